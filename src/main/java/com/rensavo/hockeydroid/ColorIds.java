package com.rensavo.hockeydroid;

/**
 * auto-generated id class for colors.
 */
public final class ColorIds {

	/**
	 * Color resource id; the value must match the packaged resources.
	 */
	public static final int black_overlay = 0x7F080000;
}
