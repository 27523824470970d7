package ads.interstitial;

/*
 * Small working replacement of an image-filter library: adds a colour to every pixel. Each
 * component (0..1) is scaled by depth, so depth 100 and red 0.8 add 80 to red; held within 0..255.
 */
public class ColorOverlayFilter extends SubFilter {
	private final int addRed;
	private final int addGreen;
	private final int addBlue;

	public ColorOverlayFilter(int depth, float red, float green, float blue) {
		addRed = Math.round(depth * red);
		addGreen = Math.round(depth * green);
		addBlue = Math.round(depth * blue);
	}

	@Override
	void apply(int[] pixels, int width, int height) {
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			pixels[i] = withRgb(p, clamp(((p >> 16) & 0xFF) + addRed), clamp(((p >> 8) & 0xFF) + addGreen), clamp((p & 0xFF) + addBlue));
		}
	}
}
