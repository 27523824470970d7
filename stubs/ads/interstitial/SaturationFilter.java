package ads.interstitial;

/*
 * Small working replacement of an image-filter library: moves each colour away from (factor above
 * 1) or toward (below 1) its grey, the luminance 0.299 R + 0.587 G + 0.114 B.
 */
public class SaturationFilter extends SubFilter {
	private final float factor;

	public SaturationFilter(float factor) {
		this.factor = factor;
	}

	static float luminance(int red, int green, int blue) {
		return 0.299f * red + 0.587f * green + 0.114f * blue;
	}

	static int saturate(int channel, float grey, float factor) {
		return clamp(grey + (channel - grey) * factor);
	}

	@Override
	void apply(int[] pixels, int width, int height) {
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			int r = (p >> 16) & 0xFF;
			int g = (p >> 8) & 0xFF;
			int b = p & 0xFF;
			float grey = luminance(r, g, b);
			pixels[i] = withRgb(p, saturate(r, grey, factor), saturate(g, grey, factor), saturate(b, grey, factor));
		}
	}
}
