package ads.interstitial;

/*
 * Small working replacement of an image-filter library: one point of a tone curve, input x to
 * output y, both on the 0..255 scale.
 */
public class CurvePoint {
	final float x;
	final float y;

	public CurvePoint(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
