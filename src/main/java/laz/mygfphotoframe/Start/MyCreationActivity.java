/*
 * Lists, once in onCreate, the files in the save folder under external storage, sorts them, and
 * shows each in a grid through an anonymous adapter. Cells are 160 dp tall, centre-cropped
 * thumbnails decoded at reduced resolution. The list is fixed at creation, so an image saved later
 * appears only when the activity is created again.
 */
package laz.mygfphotoframe.Start;

import ads.interstitial.AppConstants;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import laz.mygfphotoframe.R;

/**
 * Shows in a grid the images the editor saved under external storage in AppConstants.folderName.
 */
public class MyCreationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        final List<File> images = new ArrayList<>();
        // listFiles returns null when the folder does not exist, is not a directory or can't be
        // read. The list then stays empty and the grid shows nothing.
        File[] files = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName).listFiles();
        if (files != null) {
            // File ordering compares path strings, so Gf_Photo10.png sorts before Gf_Photo9.png.
            Arrays.sort(files);
            images.addAll(Arrays.asList(files));
        }

        ((GridView) findViewById(R.id.creation_grid)).setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast holds because this adapter only ever hands out ImageViews it created
                // itself.
                ImageView cell = convertView != null ? (ImageView) convertView : new ImageView(MyCreationActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (160 * getResources().getDisplayMetrics().density)));
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 4 decodes every fourth pixel each way: a 1080×1440 file becomes
                // 270×360, a sixteenth of the memory. A file that isn't an image decodes to null
                // and leaves its cell blank.
                options.inSampleSize = 4;
                cell.setImageBitmap(BitmapFactory.decodeFile(images.get(position).getPath(), options));
                return cell;
            }
        });
    }
}
