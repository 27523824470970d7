package ads.interstitial;

/*
 * Small working replacement of an image-filter library: the common type of the filters that a
 * FilterChain applies. A filter works on the ARGB pixels of a whole picture, row by row.
 */
public abstract class SubFilter {
	/** Changes the pixels in place; width and height give their layout. Alpha must stay as it is. */
	abstract void apply(int[] pixels, int width, int height);

	static int clamp(int value) {
		return value < 0 ? 0 : Math.min(value, 255);
	}

	static int clamp(float value) {
		return clamp(Math.round(value));
	}

	/** Keeps the alpha of argb and puts in the given colour channels (already 0..255). */
	static int withRgb(int argb, int red, int green, int blue) {
		return (argb & 0xFF000000) | (red << 16) | (green << 8) | blue;
	}
}
