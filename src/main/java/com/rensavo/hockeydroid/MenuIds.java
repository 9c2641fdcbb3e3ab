package com.rensavo.hockeydroid;

/**
 * auto-generated id class for menus.
 */
public final class MenuIds {

	/**
	 * Menu resource id; the value must match the packaged resources.
	 */
	public static final int activity_main = 0x7F0A0000;
}
