// Stand-in for AndEngine's IEaseFunction: the easing contract only.
package org.andengine.util.modifier.ease;

/**
 * Maps time spent to the share of a change done.
 */
public interface IEaseFunction {

	/**
	 * @return the share done, 0 at the start and 1 at pDuration.
	 */
	float getPercentage(float pSecondsElapsed, float pDuration);
}
