package ads.interstitial;

/*
 * Small working replacement of an image-filter library: tone curves through given points (in
 * increasing x), each a monotone cubic (Fritsch-Carlson) that passes exactly through its points
 * and is flat beyond the first and last. The rgb curve acts on all three channels, then each
 * channel's own curve; a null curve leaves its channel as it is.
 */
public class ToneCurveFilter extends SubFilter {
	private final int[] redTable;
	private final int[] greenTable;
	private final int[] blueTable;

	public ToneCurveFilter(CurvePoint[] rgb, CurvePoint[] red, CurvePoint[] green, CurvePoint[] blue) {
		int[] all = table(rgb);
		redTable = compose(all, table(red));
		greenTable = compose(all, table(green));
		blueTable = compose(all, table(blue));
	}

	/** The curve through points as a 256-entry lookup table; null gives the identity. */
	static int[] table(CurvePoint[] points) {
		int[] table = new int[256];
		float[] slopes = points == null ? null : tangents(points);
		for (int i = 0; i < 256; i++) {
			table[i] = points == null ? i : clamp(curve(points, slopes, i));
		}
		return table;
	}

	private static int[] compose(int[] first, int[] then) {
		int[] table = new int[256];
		for (int i = 0; i < 256; i++) {
			table[i] = then[first[i]];
		}
		return table;
	}

	/** The monotone cubic through points, with the given tangents, evaluated at x. */
	static float curve(CurvePoint[] points, float[] slopes, float x) {
		int n = points.length;
		if (x <= points[0].x) {
			return points[0].y;
		}
		if (x >= points[n - 1].x) {
			return points[n - 1].y;
		}
		int k = 0;
		while (x > points[k + 1].x) {
			k++;
		}
		float h = points[k + 1].x - points[k].x;
		float t = (x - points[k].x) / h;
		float t2 = t * t;
		float t3 = t2 * t;
		return (2 * t3 - 3 * t2 + 1) * points[k].y
				+ (t3 - 2 * t2 + t) * h * slopes[k]
				+ (-2 * t3 + 3 * t2) * points[k + 1].y
				+ (t3 - t2) * h * slopes[k + 1];
	}

	/** Tangents at the points, limited so that the curve never overshoots between them. */
	private static float[] tangents(CurvePoint[] points) {
		int n = points.length;
		float[] secants = new float[n - 1];
		for (int k = 0; k < n - 1; k++) {
			secants[k] = (points[k + 1].y - points[k].y) / (points[k + 1].x - points[k].x);
		}
		float[] m = new float[n];
		m[0] = secants[0];
		m[n - 1] = secants[n - 2];
		for (int k = 1; k < n - 1; k++) {
			m[k] = secants[k - 1] * secants[k] <= 0 ? 0 : (secants[k - 1] + secants[k]) / 2;
		}
		for (int k = 0; k < n - 1; k++) {
			if (secants[k] == 0) {
				m[k] = 0;
				m[k + 1] = 0;
				continue;
			}
			float a = m[k] / secants[k];
			float b = m[k + 1] / secants[k];
			float s = a * a + b * b;
			if (s > 9) {
				float tau = 3 / (float) Math.sqrt(s);
				m[k] = tau * a * secants[k];
				m[k + 1] = tau * b * secants[k];
			}
		}
		return m;
	}

	@Override
	void apply(int[] pixels, int width, int height) {
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			pixels[i] = withRgb(p, redTable[(p >> 16) & 0xFF], greenTable[(p >> 8) & 0xFF], blueTable[p & 0xFF]);
		}
	}
}
