package com.rensavo.hockeydroid.f;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Fetches image resources for various screens used in the game. Images are
 * loaded from the given theme.
 */
public class ThemeImageFactory {
	private static final int SCREEN_WIDTH = 480;
	private static final int SCREEN_HEIGHT = 800;
	
	/**
	 * Composes a simple background from the theme's background, players
	 * and puck images.
	 * @param theme The theme to load the images from.
	 * @return The composed 480x800 image.
	 */
	public static Bitmap composeBackground(final String theme) {
		// Fixed 480x800 canvas; theme images are drawn at fixed offsets, not scaled.
		Bitmap composedImage = Bitmap.createBitmap(SCREEN_WIDTH, SCREEN_HEIGHT, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(composedImage);
		Paint paint = new Paint();
		
		Bitmap backgroundImage = ThemeManager.loadBitmap(ThemeManager.backgroundPath(theme));
		Bitmap blueImage = ThemeManager.loadBitmap(ThemeManager.playerBluePath(theme));
		Bitmap redImage = ThemeManager.loadBitmap(ThemeManager.playerRedPath(theme));
		Bitmap puckImage = ThemeManager.loadBitmap(ThemeManager.puckPath(theme));
		
		// The background goes first so the later images draw over it.
		canvas.drawBitmap(backgroundImage, 0, 0, paint);
		canvas.drawBitmap(blueImage, 100, 100, paint);
		canvas.drawBitmap(redImage, 200, 650, paint);
		canvas.drawBitmap(puckImage, 240, 400, paint);
		
		return composedImage;
	}
	
	/**
	 * Creates a background and adds "tint" and action image.
	 * @param theme The theme to load the images from.
	 * @return The composed image with the centered reason image.
	 */
	public static Bitmap createReasonScreen(final String theme) {
		Bitmap reasonScreen = composeBackground(theme);
		Canvas canvas = new Canvas(reasonScreen);
		Paint paint = new Paint();
		
		// Alpha 150 of 255 darkens the composed background to about 59%.
		paint.setARGB(150, 0, 0, 0);
		canvas.drawRect(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, paint);
		Bitmap reason = ThemeManager.loadBitmap(ThemeManager.reasonPath(theme));
		// Centred on (240, 400), the middle of the 480x800 screen.
		canvas.drawBitmap(reason, 240 - reason.getWidth() / 2,
				400 - reason.getHeight() / 2, new Paint());
		
		return reasonScreen;
	}
}
