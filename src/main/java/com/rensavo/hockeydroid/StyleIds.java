package com.rensavo.hockeydroid;

/**
 * auto-generated id class for style attributes.
 */
public final class StyleIds {

	/**
	 * Style attribute ids; the values must match the packaged resources.
	 */
	public static final int buttonBarButtonStyle = 0x7F010001;
	public static final int buttonBarStyle = 0x7F010000;
}
