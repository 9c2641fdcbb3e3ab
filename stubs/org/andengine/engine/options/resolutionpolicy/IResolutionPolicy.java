// Stand-in for AndEngine's IResolutionPolicy: a marker; the stand-in's view measures like any plain View.
package org.andengine.engine.options.resolutionpolicy;

/**
 * How the game view would be sized on the screen.
 */
public interface IResolutionPolicy {
}
