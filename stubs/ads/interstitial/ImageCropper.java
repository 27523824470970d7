package ads.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/*
 * Small working replacement of an image-crop library: builds the request for ImageCropActivity and
 * reads its answer.
 */
public class ImageCropper {

	public static final int REQUEST_CROP = 69;
	public static final String EXTRA_INPUT_URI = "ads.interstitial.InputUri";
	public static final String EXTRA_OUTPUT_URI = "ads.interstitial.OutputUri";
	public static final String EXTRA_ASPECT_RATIO_X = "ads.interstitial.AspectRatioX";
	public static final String EXTRA_ASPECT_RATIO_Y = "ads.interstitial.AspectRatioY";

	private final Uri source;
	private final Uri destination;
	private float aspectX;
	private float aspectY;

	private ImageCropper(Uri source, Uri destination) {
		this.source = source;
		this.destination = destination;
	}

	public static ImageCropper of(Uri source, Uri destination) {
		return new ImageCropper(source, destination);
	}

	/** Width to height of the crop; without it the crop keeps the whole image. */
	public ImageCropper withAspectRatio(float x, float y) {
		aspectX = x;
		aspectY = y;
		return this;
	}

	public void start(Activity activity) {
		Intent intent = new Intent(activity, ImageCropActivity.class);
		intent.putExtra(EXTRA_INPUT_URI, source);
		intent.putExtra(EXTRA_OUTPUT_URI, destination);
		intent.putExtra(EXTRA_ASPECT_RATIO_X, aspectX);
		intent.putExtra(EXTRA_ASPECT_RATIO_Y, aspectY);
		activity.startActivityForResult(intent, REQUEST_CROP);
	}

	public static Uri getOutput(Intent result) {
		return result == null ? null : (Uri) result.getParcelableExtra(EXTRA_OUTPUT_URI);
	}
}
