package ads.interstitial;

/*
 * Small working replacement of an image-filter library: spreads every colour channel away from
 * the middle value 128 by a factor (below 1 it pulls them toward it), held within 0..255.
 */
public class ContrastFilter extends SubFilter {
	private final float factor;

	public ContrastFilter(float factor) {
		this.factor = factor;
	}

	static int contrast(int channel, float factor) {
		return clamp((channel - 128) * factor + 128);
	}

	@Override
	void apply(int[] pixels, int width, int height) {
		int[] table = new int[256];
		for (int c = 0; c < 256; c++) {
			table[c] = contrast(c, factor);
		}
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			pixels[i] = withRgb(p, table[(p >> 16) & 0xFF], table[(p >> 8) & 0xFF], table[p & 0xFF]);
		}
	}
}
