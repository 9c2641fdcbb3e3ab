// Stand-in for AndEngine's Color: the BLACK and WHITE constants and getABGRPackedInt(); no setters or other
// colours.
package org.andengine.util.adt.color;

/**
 * A colour with components from 0 to 1.
 */
public class Color {

	public static final Color WHITE = new Color(1, 1, 1, 1);
	public static final Color BLACK = new Color(0, 0, 0, 1);

	private final float red;
	private final float green;
	private final float blue;
	private final float alpha;

	public Color(float pRed, float pGreen, float pBlue, float pAlpha) {
		red = pRed;
		green = pGreen;
		blue = pBlue;
		alpha = pAlpha;
	}

	/**
	 * The colour packed as alpha, blue, green, red bytes, high to low.
	 */
	public int getABGRPackedInt() {
		return ((int) (alpha * 255) << 24) | ((int) (blue * 255) << 16) | ((int) (green * 255) << 8)
				| (int) (red * 255);
	}
}
