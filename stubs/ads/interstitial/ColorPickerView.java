package ads.interstitial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/*
 * Small working replacement of an outside colour-picker library: a palette on which a touch picks
 * the colour under the finger, with a swatch of the current colour below it.
 */
public class ColorPickerView extends View {
	private static final int SIZE = 300;

	private final Paint paint = new Paint();
	private Bitmap palette;
	private int color = Color.BLACK;

	public ColorPickerView(Context context) {
		super(context);
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	public int getColor() {
		return color;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize(SIZE, widthMeasureSpec), resolveSize(SIZE, heightMeasureSpec));
	}

	/** The palette fills the top five sixths of the view, the swatch the rest. */
	private int paletteHeight() {
		return getHeight() * 5 / 6;
	}

	/**
	 * Hue runs from left to right. Down the palette the colour goes from white (top row) to the
	 * full hue (middle row) to black (bottom row).
	 */
	private int colorAt(float x, float y) {
		float hue = 360f * Math.max(0, Math.min(x, getWidth() - 1)) / getWidth();
		float t = Math.max(0, Math.min(y, paletteHeight() - 1)) / (paletteHeight() - 1);
		if (t < 0.5f) {
			return Color.HSVToColor(new float[] { hue, t * 2, 1 });
		}
		return Color.HSVToColor(new float[] { hue, 1, (1 - t) * 2 });
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		palette = null;
		int ph = paletteHeight();
		if (w < 1 || ph < 2) {
			return;
		}
		int[] pixels = new int[w * ph];
		for (int y = 0; y < ph; y++) {
			for (int x = 0; x < w; x++) {
				pixels[y * w + x] = colorAt(x, y);
			}
		}
		palette = Bitmap.createBitmap(pixels, w, ph, Bitmap.Config.ARGB_8888);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (palette != null) {
			canvas.drawBitmap(palette, 0, 0, null);
		}
		paint.setColor(color);
		canvas.drawRect(0, paletteHeight(), getWidth(), getHeight(), paint);
	}

	/** A touch that starts on the swatch is ignored; a drag from the palette stays on its edges. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (paletteHeight() < 2) {
			return false;
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN && event.getY() >= paletteHeight()) {
			return false;
		}
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
			setColor(colorAt(event.getX(), event.getY()));
		}
		return true;
	}
}
