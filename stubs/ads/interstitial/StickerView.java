package ads.interstitial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/*
 * Small working replacement of an outside sticker library: a sticker that one finger drags, that
 * reports a tap to its OnStickerClickListener, and whose controls (a frame and a delete control
 * that removes it from its parent) can be shown or hidden.
 */
public abstract class StickerView extends FrameLayout {
	public interface OnStickerClickListener {
		void onStickerClick(int id);
	}

	private final GradientDrawable frame;
	private final TextView deleteControl;
	private final int margin;
	private boolean controlsVisible = true;
	private OnStickerClickListener clickListener;

	/**
	 * Subclasses pass their content view. The content sits inside a margin that leaves room for
	 * the frame drawn around it and the delete control on its top right corner. Controls start
	 * shown. The frame is drawn, not a child: a match_parent child would make the sticker as
	 * large as its parent.
	 */
	protected StickerView(Context context, View mainView) {
		super(context);
		margin = dp(12);

		frame = new GradientDrawable();
		frame.setColor(Color.TRANSPARENT);
		frame.setStroke(dp(2), Color.rgb(33, 150, 243));

		LayoutParams mainParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mainParams.setMargins(margin, margin, margin, margin);
		addView(mainView, mainParams);

		GradientDrawable dot = new GradientDrawable();
		dot.setShape(GradientDrawable.OVAL);
		dot.setColor(Color.RED);
		deleteControl = new TextView(context);
		deleteControl.setText("X");
		deleteControl.setTextColor(Color.WHITE);
		deleteControl.setGravity(Gravity.CENTER);
		deleteControl.setBackground(dot);
		deleteControl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewGroup parent = (ViewGroup) getParent();
				if (parent != null) {
					parent.removeView(StickerView.this);
				}
			}
		});
		addView(deleteControl, new LayoutParams(2 * margin, 2 * margin, Gravity.TOP | Gravity.END));

		setOnTouchListener(new StickerTouchListener() {
			@Override
			protected void onTap(View view) {
				if (clickListener != null) {
					clickListener.onStickerClick(getId());
				}
			}
		});
	}

	public void setOnStickerClickListener(OnStickerClickListener listener) {
		clickListener = listener;
	}

	/** Hidden controls keep their space, so the sticker does not change size or move. */
	public void setControlsVisibility(boolean visible) {
		controlsVisible = visible;
		deleteControl.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (controlsVisible) {
			frame.setBounds(margin / 2, margin / 2, getWidth() - margin / 2, getHeight() - margin / 2);
			frame.draw(canvas);
		}
		super.dispatchDraw(canvas);
	}

	private int dp(int value) {
		return Math.round(value * getResources().getDisplayMetrics().density);
	}
}
