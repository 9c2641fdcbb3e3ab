// Stand-in for the legacy Google ads SDK's AdSize: only the banner constant the project names, 320x50 dp.
package com.google.ads;

/**
 * The size of an ad banner, in dp.
 */
public class AdSize {

	/** The standard 320x50 banner, under the name the project's AdBannerFactory uses. */
	public static final AdSize g = new AdSize(320, 50);

	private final int width;
	private final int height;

	public AdSize(int pWidth, int pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
