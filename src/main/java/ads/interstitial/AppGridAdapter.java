/*
 * Fills a GridView from a list of AppItem entries. Each cell is a reused or inflated app_grid_item
 * showing the app's name, and an IconLoader fetches the icon bitmap from its address on a
 * background thread. The ImageView's tag records which address the cell currently wants. A loader
 * that finishes after its cell was recycled for a different app therefore drops its bitmap instead
 * of showing the wrong icon.
 */
package ads.interstitial;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import laz.mygfphotoframe.R;

/**
 * The splash screen's app grid: each cell shows the app's icon, loaded from its address, and its
 * name.
 */
public class AppGridAdapter extends BaseAdapter {
	private final Context context;
	private final List<AppItem> apps;

	public AppGridAdapter(Context context, List<AppItem> apps) {
		this.context = context;
		this.apps = apps;
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		return apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.app_grid_item, parent, false);
		AppItem app = apps.get(position);
		((TextView) cell.findViewById(R.id.app_name)).setText(app.getName());
		ImageView icon = (ImageView) cell.findViewById(R.id.app_icon);
		// Clearing first keeps a recycled cell from showing the previous app's icon while the new
		// one downloads. The tag is set before the load starts, so onPostExecute can compare
		// against it.
		icon.setImageDrawable(null);
		icon.setTag(app.getIcon());
		// The thread-pool executor lets several icons download at once instead of queueing on
		// AsyncTask's default serial executor.
		new IconLoader(icon, app.getIcon()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		return cell;
	}

	/** Loads one icon off the main thread; a cell reused for another app meanwhile is left alone. */
	static class IconLoader extends AsyncTask<Void, Void, Bitmap> {
		private final ImageView view;
		private final String address;

		IconLoader(ImageView view, String address) {
			this.view = view;
			this.address = address;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			// Any failure returns null and leaves the cell empty: a malformed or null address, an
			// I/O error, or data BitmapFactory can't decode.
			try (InputStream in = new URL(address).openStream()) {
				return BitmapFactory.decodeStream(in);
			} catch (Exception e) {
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap icon) {
			// The tag now holds the address of whatever app the cell shows. A mismatch means the
			// cell was reused, so this result is stale.
			if (icon != null && address.equals(view.getTag())) {
				view.setImageBitmap(icon);
			}
		}
	}
}
