package ads.interstitial;

/*
 * Small working replacement of an image-filter library: adds a value to the red, green and blue
 * of every pixel, held within 0..255.
 */
public class BrightnessFilter extends SubFilter {
	private final int value;

	public BrightnessFilter(int value) {
		this.value = value;
	}

	static int brighten(int channel, int value) {
		return clamp(channel + value);
	}

	@Override
	void apply(int[] pixels, int width, int height) {
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			pixels[i] = withRgb(p, brighten((p >> 16) & 0xFF, value), brighten((p >> 8) & 0xFF, value), brighten(p & 0xFF, value));
		}
	}
}
