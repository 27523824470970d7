package ads.interstitial;

import android.graphics.Color;

/**
 * The text dialog's choices: the text colour and the style, an index into the editor's fonts.
 */
public class TextSettings {
	private int textColor = Color.BLACK;
	private int textStyle = 0;

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public int getTextStyle() {
		return textStyle;
	}

	public void setTextStyle(int textStyle) {
		this.textStyle = textStyle;
	}
}
