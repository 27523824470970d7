package ads.interstitial;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/*
 * Small working replacement of an outside sticker library: a sticker whose content is a text drawn
 * in its colour and font.
 */
public class TextStickerView extends StickerView {
	private final TextView textView;

	public TextStickerView(Context context) {
		this(context, new TextView(context));
	}

	private TextStickerView(Context context, TextView textView) {
		super(context, textView);
		this.textView = textView;
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
	}

	public void setText(String text) {
		textView.setText(text);
	}

	public void setColor(int color) {
		textView.setTextColor(color);
	}

	public void setFontType(Typeface typeface) {
		textView.setTypeface(typeface);
	}
}
