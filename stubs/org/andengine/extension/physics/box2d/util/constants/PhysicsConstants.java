// Stand-in for AndEngine's Box2D extension PhysicsConstants: the pixel to meter ratio only.
package org.andengine.extension.physics.box2d.util.constants;

/**
 * Physics constants.
 */
public interface PhysicsConstants {

	/** Pixels in one physics meter. */
	public static final float PIXEL_TO_METER_RATIO_DEFAULT = 32.0f;
}
