package ads.interstitial;

import android.content.Context;
import android.widget.ImageView;

/*
 * Small working replacement of an outside sticker library: a sticker whose content is an image. The
 * app only hides or shows its controls and never creates one.
 */
public class ImageStickerView extends StickerView {
	public ImageStickerView(Context context) {
		super(context, new ImageView(context));
	}
}
