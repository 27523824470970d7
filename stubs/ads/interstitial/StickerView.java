// Small working replacement of an outside sticker library: a sticker that one finger drags, that
// reports a tap to its OnStickerClickListener, and whose controls (a frame and a delete control
// that removes it from its parent) can be shown or hidden.
package ads.interstitial;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class StickerView extends FrameLayout {
	public interface OnStickerClickListener {
		void onStickerClick(int id);
	}

	private final View frame;
	private final TextView deleteControl;
	private OnStickerClickListener clickListener;

	/**
	 * Subclasses pass their content view. The content sits inside a margin that leaves room for
	 * the frame around it and the delete control on its top right corner. Controls start shown.
	 */
	protected StickerView(Context context, View mainView) {
		super(context);
		int margin = dp(12);

		GradientDrawable border = new GradientDrawable();
		border.setColor(Color.TRANSPARENT);
		border.setStroke(dp(2), Color.rgb(33, 150, 243));
		frame = new View(context);
		frame.setBackground(border);
		LayoutParams frameParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		frameParams.setMargins(margin / 2, margin / 2, margin / 2, margin / 2);
		addView(frame, frameParams);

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
				if (parent != null)
					parent.removeView(StickerView.this);
			}
		});
		addView(deleteControl, new LayoutParams(2 * margin, 2 * margin, Gravity.TOP | Gravity.END));

		setOnTouchListener(new StickerTouchListener() {
			@Override
			protected void onTap(View view) {
				if (clickListener != null)
					clickListener.onStickerClick(getId());
			}
		});
	}

	public void setOnStickerClickListener(OnStickerClickListener listener) {
		clickListener = listener;
	}

	/** Hidden controls keep their space, so the sticker does not change size or move. */
	public void setControlsVisibility(boolean visible) {
		int visibility = visible ? View.VISIBLE : View.INVISIBLE;
		frame.setVisibility(visibility);
		deleteControl.setVisibility(visibility);
	}

	private int dp(int value) {
		return Math.round(value * getResources().getDisplayMetrics().density);
	}
}
