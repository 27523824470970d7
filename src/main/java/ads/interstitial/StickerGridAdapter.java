/*
 * Adapts an array of drawable resource ids to a grid. The item and the item id are both the
 * drawable id itself. Each cell is a plain ImageView, full width, 130 dp tall for girl images or
 * 90 dp for stickers, with the image fitted and centred.
 */
package ads.interstitial;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The editor's grid of girl images or stickers, given as drawable ids; girl images get taller
 * cells.
 */
public class StickerGridAdapter extends BaseAdapter {
	private final Context context;
	private final int[] images;
	private final boolean girls;

	public StickerGridAdapter(Context context, int[] images, boolean girls) {
		this.context = context;
		this.images = images;
		this.girls = girls;
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return images[position];
	}

	@Override
	public long getItemId(int position) {
		// Returning the resource id lets an item-click listener use its id argument directly as
		// the drawable to show.
		return images[position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A convertView is reused only when it is an ImageView. Anything else is replaced by a new
		// one.
		ImageView cell = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		float density = context.getResources().getDisplayMetrics().density;
		// Converts dp to pixels: at density 2, girl cells are 260 px and sticker cells 180 px. The
		// cast truncates, so 1.5 × 90 gives 135.
		cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((girls ? 130 : 90) * density)));
		cell.setScaleType(ImageView.ScaleType.FIT_CENTER);
		cell.setImageResource(images[position]);
		return cell;
	}
}
