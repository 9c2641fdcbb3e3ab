/*
 * Integer constants that name each animation resource by id; the values rise by one in the order
 * listed, so every name maps to a distinct number.
 */
package com.rensavo.hockeydroid;

/**
 * auto-generated id class for animations.
 */
public final class AnimationIds {

	public static final int appear = 0x7F040000;
	public static final int gdk_hold = 0x7F040001;
	public static final int gdk_slide_in_down = 0x7F040002;
	public static final int gdk_slide_in_up = 0x7F040003;
	public static final int gdk_slide_out_down = 0x7F040004;
	public static final int gdk_slide_out_up = 0x7F040005;
	public static final int layout = 0x7F040006;
	public static final int slide_in_right = 0x7F040007;
	public static final int slide_out_left = 0x7F040008;
}
