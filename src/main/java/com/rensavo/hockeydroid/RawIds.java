package com.rensavo.hockeydroid;

/**
 * auto-generated id class for raw resources.
 */
public final class RawIds {

	/**
	 * Raw resource ids; the values must match the packaged resources.
	 */
	public static final int gdk_plip = 0x7F050000;
	public static final int giftiz = 0x7F050001;
}
