/*
 * Integer constants that name each view by id, used to look views up by name. Unlike the other id
 * classes, the listing order here does not follow the numeric order of the values.
 */
package com.rensavo.hockeydroid;

/**
 * auto-generated id class for views.
 */
public final class ViewIds {

	/**
	 * btnNext (0x7F060014) comes before btnApply (0x7F060015) numerically, and btnPrevious is
	 * lower still, so no id can be inferred from a neighbour in this list.
	 */
	public static final int btnApply = 0x7F060015;
	public static final int btnBack = 0x7F060016;
	public static final int btnNext = 0x7F060014;
	public static final int btnPrevious = 0x7F060011;
	public static final int cbBonus = 0x7F060010;
	public static final int cbSounds = 0x7F06000E;
	public static final int cbVibrate = 0x7F06000F;
	/**
	 * etNbMaxPoints, cbSounds, cbVibrate and cbBonus hold four consecutive ids, in that numeric
	 * order.
	 */
	public static final int etNbMaxPoints = 0x7F06000D;
	public static final int gdk_giftiz_button = 0x7F060000;
	public static final int gdk_giftiz_discover = 0x7F060004;
	public static final int gdk_giftiz_do_missions = 0x7F060005;
	public static final int gdk_giftiz_gifts = 0x7F060006;
	public static final int gdk_loading_view = 0x7F06000B;
	public static final int gdk_toast = 0x7F060008;
	public static final int gdk_toast_text = 0x7F060009;
	public static final int gdk_webview = 0x7F06000A;
	public static final int gdk_webview_discover = 0x7F060003;
	public static final int gdk_webview_discover_btn = 0x7F060007;
	public static final int gdk_webview_giftiz_logo = 0x7F06000C;
	public static final int imageView = 0x7F060001;
	public static final int menu_settings = 0x7F060017;
	public static final int preview = 0x7F060012;
	public static final int selected = 0x7F060013;
	public static final int tvAbout = 0x7F060002;
}
