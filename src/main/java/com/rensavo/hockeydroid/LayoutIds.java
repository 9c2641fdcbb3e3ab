/*
 * Integer constants that name each layout resource by id; the values rise by one in the order
 * listed.
 */
package com.rensavo.hockeydroid;

/**
 * auto-generated id class for layouts.
 */
public final class LayoutIds {

	public static final int about = 0x7F030000;
	public static final int gdk_discover = 0x7F030001;
	public static final int gdk_toast = 0x7F030002;
	public static final int gdk_webview = 0x7F030003;
	public static final int options = 0x7F030004;
	public static final int themes = 0x7F030005;
}
