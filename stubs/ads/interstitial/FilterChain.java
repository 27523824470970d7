package ads.interstitial;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/*
 * Small working replacement of an image-filter library: a list of filters applied in the order
 * they were added.
 */
public class FilterChain {
	private final List<SubFilter> filters = new ArrayList<>();

	public void addSubFilter(SubFilter filter) {
		filters.add(filter);
	}

	/** Returns a new ARGB_8888 bitmap: the input with every filter applied; the input is unchanged. */
	public Bitmap processFilter(Bitmap bitmap) {
		Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		int width = result.getWidth();
		int height = result.getHeight();
		int[] pixels = new int[width * height];
		result.getPixels(pixels, 0, width, 0, 0, width, height);
		for (SubFilter filter : filters) {
			filter.apply(pixels, width, height);
		}
		result.setPixels(pixels, 0, width, 0, 0, width, height);
		return result;
	}
}
