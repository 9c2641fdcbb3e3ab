// Stand-in for AndEngine's RatioResolutionPolicy: takes the ratio and keeps nothing; no measuring.
package org.andengine.engine.options.resolutionpolicy;

/**
 * Would keep the game view at the given width to height ratio.
 */
public class RatioResolutionPolicy implements IResolutionPolicy {

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
