package ads.interstitial;

import android.content.Context;

/*
 * Small working replacement of an image-filter library: darkens a picture toward its edges. A
 * pixel's colour is scaled by 1 - strength * d * d, where d is its distance from the centre with
 * the corners at 1 and strength is alpha / 255 (alpha held within 0..255): the centre is left as
 * it is and the corners are darkened most.
 */
public class VignetteFilter extends SubFilter {
	private final float strength;

	public VignetteFilter(Context context, int alpha) {
		strength = Math.max(0, Math.min(alpha, 255)) / 255f;
	}

	/** The factor for a pixel at (x, y) in a picture of width by height. */
	static float shade(int x, int y, int width, int height, float strength) {
		float cx = (width - 1) / 2f;
		float cy = (height - 1) / 2f;
		float dx = cx == 0 ? 0 : (x - cx) / cx;
		float dy = cy == 0 ? 0 : (y - cy) / cy;
		return 1 - strength * (dx * dx + dy * dy) / 2;
	}

	@Override
	void apply(int[] pixels, int width, int height) {
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int i = y * width + x;
				int p = pixels[i];
				float f = shade(x, y, width, height, strength);
				pixels[i] = withRgb(p, clamp(((p >> 16) & 0xFF) * f), clamp(((p >> 8) & 0xFF) * f), clamp((p & 0xFF) * f));
			}
		}
	}
}
