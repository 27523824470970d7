package ads.interstitial;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/*
 * Small working replacement of an image-crop library's crop screen: crops at once, with no UI, the
 * largest centred area of the requested aspect ratio and answers with the written file.
 */
public class ImageCropActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent request = getIntent();
		Uri source = request.getParcelableExtra(ImageCropper.EXTRA_INPUT_URI);
		Uri destination = request.getParcelableExtra(ImageCropper.EXTRA_OUTPUT_URI);
		float x = request.getFloatExtra(ImageCropper.EXTRA_ASPECT_RATIO_X, 0);
		float y = request.getFloatExtra(ImageCropper.EXTRA_ASPECT_RATIO_Y, 0);
		try {
			Bitmap image;
			try (InputStream in = open(source)) {
				image = BitmapFactory.decodeStream(in);
			}
			if (image == null || destination == null) {
				throw new IOException("cannot read " + source);
			}
			Bitmap cropped = crop(image, x, y);
			boolean png = destination.getPath() != null && destination.getPath().toLowerCase().endsWith(".png");
			try (OutputStream out = create(destination)) {
				cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
			}
			setResult(RESULT_OK, new Intent().putExtra(ImageCropper.EXTRA_OUTPUT_URI, destination));
		} catch (IOException | RuntimeException e) {
			setResult(RESULT_CANCELED);
		}
		finish();
	}

	private InputStream open(Uri uri) throws IOException {
		if ("file".equals(uri.getScheme())) {
			return new FileInputStream(uri.getPath());
		}
		return getContentResolver().openInputStream(uri);
	}

	private OutputStream create(Uri uri) throws IOException {
		if ("file".equals(uri.getScheme())) {
			return new FileOutputStream(uri.getPath());
		}
		return getContentResolver().openOutputStream(uri);
	}

	/** The largest centred area whose width:height is x:y; the whole image when no ratio is set. */
	static Bitmap crop(Bitmap image, float x, float y) {
		int width = image.getWidth();
		int height = image.getHeight();
		if (x <= 0 || y <= 0) {
			return image;
		}
		int w = width;
		int h = Math.round(width * y / x);
		if (h > height) {
			h = height;
			w = Math.round(height * x / y);
		}
		return Bitmap.createBitmap(image, (width - w) / 2, (height - h) / 2, w, h);
	}
}
