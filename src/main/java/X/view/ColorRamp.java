package X.view;

import java.awt.Color;

/**
 * A utility class to simplify creating linear color gradients
 **/
final class ColorRamp {

	static final int RED_INDEX = 0;
	static final int GREEN_INDEX = 1;
	static final int BLUE_INDEX = 2;
	static final int ALPHA_INDEX = 3;


	/**
	 * Both arrays are indexed by the *_INDEX constants.
	 */
	final int[] startRgba;
	final int[] endRgba;


	public ColorRamp(Color start, Color end) {
		startRgba = new int[] {
			start.getRed(),start.getGreen(),start.getBlue(),start.getAlpha()};
		endRgba = new int[] {
			end.getRed(),end.getGreen(),end.getBlue(),end.getAlpha()};
	}


	/**
	 * Returns a linear interpolation of the {@link Color} values
	 * for a given percentage between 0 and 1.
	 * For example, for value==0 this method returns the start color
	 * and for 1 the end color.
	 **/
	public Color colorAt(double val) {
		double lerpHigh = val;
		// A val outside 0 to 1 extrapolates and can push a component outside 0 to 255, which makes
		// the Color constructor throw IllegalArgumentException.
		double lerpLow = 1.0f-val;

		// The cast truncates. For example, start 0, end 255 and val 0.5 give 127.5, which becomes
		// 127.
		int r = (int)(startRgba[RED_INDEX]*lerpLow+endRgba[RED_INDEX]*lerpHigh);
		int g = (int)(startRgba[GREEN_INDEX]*lerpLow+endRgba[GREEN_INDEX]*lerpHigh);
		int b = (int)(startRgba[BLUE_INDEX]*lerpLow+endRgba[BLUE_INDEX]*lerpHigh);
		int a = (int)(startRgba[ALPHA_INDEX]*lerpLow+endRgba[ALPHA_INDEX]*lerpHigh);

		return new Color(r,g,b,a);
	}

	static ColorRamp createRamp(Color low, Color high) {
		// A missing color is replaced by a fully transparent copy of the other, so the ramp
		// changes only alpha. Two nulls give null.
		if (null != low) {
			if (null != high) {
				return new ColorRamp(low,high);
			}
			else {
				return new ColorRamp(low,transparentOf(low));
			}
		}
		else {
			if (null != high) {
				return new ColorRamp(transparentOf(high),high);
			}
		}
		return null;
	}

	private static Color transparentOf(Color c) {
		return new Color(c.getRed(),c.getGreen(),c.getBlue(),0);
	}
}

/* end of file */
