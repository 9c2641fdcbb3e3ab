/*
 * Integer constants that name each drawable resource by id, so code refers to images by name
 * instead of raw numbers. The values rise by one in the order listed, which is alphabetical by
 * name. Most button images come as a pair: a normal image and one suffixed _pressed.
 */
package com.rensavo.hockeydroid;

/**
 * auto-generated id class for drawables.
 */
public final class DrawableIds {

	/**
	 * Each _pressed id is its partner's id plus one. back and back_pressed show this here, and the
	 * same holds for the main-menu, one-player, single-game and themes pairs below.
	 */
	public static final int back = 0x7F020000;
	public static final int back_pressed = 0x7F020001;
	public static final int facebook = 0x7F020002;
	public static final int gdk_toast_shape = 0x7F020003;
	public static final int giftiz_background_land = 0x7F020004;
	public static final int giftiz_background_port = 0x7F020005;
	public static final int giftiz_btn_discover = 0x7F020006;
	public static final int giftiz_discover = 0x7F020007;
	public static final int giftiz_discover_top_land = 0x7F020008;
	public static final int giftiz_discover_top_port = 0x7F020009;
	public static final int giftiz_gifts = 0x7F02000A;
	public static final int giftiz_logo = 0x7F02000B;
	public static final int giftiz_logo_badge = 0x7F02000C;
	public static final int giftiz_logo_warning = 0x7F02000D;
	public static final int giftiz_missions = 0x7F02000E;
	public static final int giftiz_toast_logo = 0x7F02000F;
	public static final int googleplus = 0x7F020010;
	public static final int ic_launcher = 0x7F020011;
	public static final int mainmenu = 0x7F020012;
	public static final int mainmenu_about = 0x7F020013;
	public static final int mainmenu_about_pressed = 0x7F020014;
	/**
	 * mainmenu_blurred has no _pressed partner, unlike the other mainmenu_ entries.
	 */
	public static final int mainmenu_blurred = 0x7F020015;
	public static final int mainmenu_oneplayer = 0x7F020016;
	public static final int mainmenu_oneplayer_pressed = 0x7F020017;
	public static final int mainmenu_options = 0x7F020018;
	public static final int mainmenu_options_pressed = 0x7F020019;
	public static final int mainmenu_themes = 0x7F02001A;
	public static final int mainmenu_themes_pressed = 0x7F02001B;
	public static final int mainmenu_twoplayers = 0x7F02001C;
	public static final int mainmenu_twoplayers_pressed = 0x7F02001D;
	/**
	 * nomojo and nomojo_small are separate resources with adjacent ids, not a normal/pressed pair.
	 */
	public static final int nomojo = 0x7F02001E;
	public static final int nomojo_small = 0x7F02001F;
	public static final int ok = 0x7F020020;
	public static final int oneplayer_singlegame = 0x7F020021;
	public static final int oneplayer_singlegame_pressed = 0x7F020022;
	public static final int oneplayer_tournament = 0x7F020023;
	public static final int oneplayer_tournament_pressed = 0x7F020024;
	/**
	 * The easy, hard and medium entries follow name order rather than difficulty order, so hard
	 * sits between easy and medium.
	 */
	public static final int singlegame_easy = 0x7F020025;
	public static final int singlegame_easy_pressed = 0x7F020026;
	public static final int singlegame_hard = 0x7F020027;
	public static final int singlegame_hard_pressed = 0x7F020028;
	public static final int singlegame_medium = 0x7F020029;
	public static final int singlegame_medium_pressed = 0x7F02002A;
	public static final int themes_apply = 0x7F02002B;
	public static final int themes_apply_pressed = 0x7F02002C;
	public static final int themes_back = 0x7F02002D;
	public static final int themes_back_pressed = 0x7F02002E;
	public static final int themes_next = 0x7F02002F;
	public static final int themes_next_pressed = 0x7F020030;
	public static final int themes_previous = 0x7F020031;
	public static final int themes_previous_pressed = 0x7F020032;
	public static final int twitter = 0x7F020033;
}
