package com.rensavo.hockeydroid.f;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Manages the current theme. Themes are just a bundle of images that are
 * displayed in the game. Themes live in the assets/gfx/themes directory.
 */
public class ThemeManager {
	/** Constants for currently available themes. */
	public static final String DEFAULT_THEME = "default";
	/**
	 * This is the only theme that can be locked.
	 */
	public static final String FACEBOOK_THEME = "facebook";
	
	private static final String PREFS_NAME = "themes";
	private static final String PREF_CURRENT_THEME = "currentTheme";
	private static final String THEMES_PATH = "gfx/themes";
	private static final String UNLOCKED_SUFFIX = "Unlocked";
	
	/**
	 * listThemes replaces the default list with what the assets directory holds.
	 */
	private static String[] themeNames;  // null until we have a Context
	private static String currentTheme = DEFAULT_THEME;
	/**
	 * Themes listed here need a stored unlock flag before they can be used.
	 */
	private static String[] unlockedThemes = { FACEBOOK_THEME };
	private static AssetManager assets;
	private static Context context;
	
	/**
	 * Initializes the ThemeManager. It needs a Context to load the available
	 * themes from assets.
	 * @param context The Context used for assets and preferences.
	 */
	public static void init(final Context context) {
		ThemeManager.context = context;
		ThemeManager.assets = context.getAssets();
		// Must run after assets is set, since listThemes reads it.
		ThemeManager.themeNames = listThemes();
		SharedPreferences prefs = context.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE);
		
		// Set current theme to whatever theme we had last before.
		setCurrentTheme(prefs.getString(PREF_CURRENT_THEME, DEFAULT_THEME));
		// A stored theme missing from assets is replaced through the preference whose key is
		// DEFAULT_THEME, which falls back to "default".
		if (!isThemeAvailable(currentTheme))
			setCurrentTheme(prefs.getString(DEFAULT_THEME, DEFAULT_THEME));
		
		saveDefaults(prefs);
	}
	
	private static void saveDefaults(SharedPreferences prefs) {
		SharedPreferences.Editor prefEditor = prefs.edit();
		
		// Writes the locked flag only once, so an unlock is never overwritten.
		if (!prefs.contains(unlockedKey(FACEBOOK_THEME)))
			prefEditor.putBoolean(unlockedKey(FACEBOOK_THEME), false);
		
		// Commit is written synchronously before the locked check reads the same preferences.
		prefEditor.commit();
		
		// Fall back to the default theme if the current one is locked
		if (isThemeLocked(currentTheme))
			setCurrentTheme(DEFAULT_THEME);
	}
	
	public static boolean isThemeAvailable(String themeName) {
		// The result of listThemes is dropped here, so themeNames stays null.
		if (themeNames == null)
			listThemes();
		
		return Arrays.asList(themeNames).contains(themeName);
	}
	
	/**
	 * Returns a list of themes in the assets/gfx/themes directory.
	 * @return A String[] representing the themes in the themes directory.
	 */
	public static String[] listThemes() {
		String[] availableThemes = new String[] { DEFAULT_THEME };
		try {
			// assets must be set by init first; an IOException keeps the list as just the default
			// theme.
			availableThemes = assets.list(THEMES_PATH);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return availableThemes;
	}
	
	/**
	 * Reads and returns the current theme.
	 * @return The name of the current theme.
	 */
	public static String getCurrentTheme() { return currentTheme; }
	
	/**
	 * Saves the current theme to SharedPreferences.
	 * @param context The Context launching this operation.
	 */
	public static void saveCurrentTheme(final Context context) {
		SharedPreferences prefs = context.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = prefs.edit();
		
		prefEditor.putString(PREF_CURRENT_THEME, getCurrentTheme());
		prefEditor.commit();
	}
	
	/**
	 * Sets the current theme to the given theme name.
	 * @param name The name of the theme.
	 */
	public static void setCurrentTheme(String name) {
		ThemeManager.currentTheme = name;
	}
	
	/**
	 * Gets the background path for the current theme.
	 */
	public static String getBackgroundPath() {
		return backgroundPath(getCurrentTheme());
	}
	
	/**
	 * Gets the background path for the given theme.
	 */
	public static String backgroundPath(final String theme) {
		return theme + "/background.jpg";
	}
	
	/**
	 * Gets the player blue path for the current theme.
	 */
	public static String getPlayerBluePath() {
		return playerBluePath(getCurrentTheme());
	}
	
	/**
	 * Gets the player blue path for the given theme.
	 */
	public static String playerBluePath(final String theme) {
		return theme + "/player_blue.png";
	}
	
	/**
	 * Gets the puck path for the current theme.
	 */
	public static String getPuckPath() {
		return puckPath(getCurrentTheme());
	}
	
	/**
	 * Gets the puck path for the given theme.
	 */
	public static String puckPath(final String theme) {
		return theme + "/puck.png";
	}
	
	/**
	 * Gets the reason path for the current theme.
	 */
	public static String getReasonPath() {
		return reasonPath(getCurrentTheme());
	}
	
	/**
	 * Gets the reason path for the given theme.
	 */
	public static String reasonPath(final String theme) {
		return theme + "/reason.png";
	}
	
	/**
	 * Gets the player red path for the given theme.
	 */
	public static String playerRedPath(final String theme) {
		return theme + "/player_red.png";
	}
	
	/**
	 * Checks if the given theme is a lockable theme that is still locked.
	 */
	public static boolean isThemeLocked(String themeName) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		
		// Themes not in unlockedThemes are never locked; a missing flag reads as unlocked.
		return Arrays.asList(unlockedThemes).contains(themeName) &&
				!prefs.getBoolean(unlockedKey(themeName), true);
	}
	
	/**
	 * Loads a bitmap from the given path.
	 * @param assetPath The path relative to the themes directory.
	 * @return The bitmap, or a 1x1 bitmap if it could not be read.
	 */
	public static Bitmap loadBitmap(final String assetPath) {
		Bitmap bitmap;
		
		try {
			// Paths are relative to gfx/themes, e.g. "default/puck.png" opens
			// "gfx/themes/default/puck.png".
			InputStream stream = assets.open(THEMES_PATH + "/" + assetPath);
			bitmap = BitmapFactory.decodeStream(stream);
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
			// A failed read yields a 1x1 bitmap so drawing still works.
			bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		}
		
		return bitmap;
	}
	
	/**
	 * Unlocks the specified theme.
	 * @param themeName The theme to unlock.
	 */
	public static void unlockTheme(final String themeName) {
		SharedPreferences prefs = context.getSharedPreferences(
				PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = prefs.edit();
		
		// The unlock is stored only; a theme already reset to default stays default.
		prefEditor.putBoolean(unlockedKey(themeName), true);
		prefEditor.commit();
	}
	
	/**
	 * Concatenates the appropriate notation to the given themeName for external
	 * storage.
	 * @param themeName The theme name.
	 * @return The preference key for the theme's unlocked state.
	 */
	private static String unlockedKey(final String themeName) {
		// For example, "facebook" gives the key "facebookUnlocked".
		return themeName + UNLOCKED_SUFFIX;
	}
}
