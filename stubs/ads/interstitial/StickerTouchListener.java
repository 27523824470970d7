package ads.interstitial;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/*
 * Small working replacement of an outside sticker touch library: one finger drags the view it is
 * set on; a tap without a drag reports the view's id to the listener set with
 * setOnStickerActionListener.
 */
public class StickerTouchListener implements View.OnTouchListener {
	public interface OnStickerActionListener {
		void onStickerAction(int id);
	}

	private static OnStickerActionListener actionListener;

	private float downX, downY, lastX, lastY;
	private boolean dragged;

	public static void setOnStickerActionListener(OnStickerActionListener listener) {
		actionListener = listener;
	}

	/**
	 * The view moves by the pointer's raw delta through its translation, which works in any
	 * parent. A gesture that stays within the touch slop from DOWN to UP is a tap.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		float x = event.getRawX();
		float y = event.getRawY();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = lastX = x;
				downY = lastY = y;
				dragged = false;
				break;
			case MotionEvent.ACTION_MOVE:
				view.setTranslationX(view.getTranslationX() + x - lastX);
				view.setTranslationY(view.getTranslationY() + y - lastY);
				lastX = x;
				lastY = y;
				if (Math.hypot(x - downX, y - downY) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
					dragged = true;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (!dragged) {
					onTap(view);
				}
				break;
		}
		return true;
	}

	/** Called on a tap; StickerView overrides it to report to its own listener. */
	protected void onTap(View view) {
		if (actionListener != null) {
			actionListener.onStickerAction(view.getId());
		}
	}
}
