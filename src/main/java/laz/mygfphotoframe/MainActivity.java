/*
 * Runs the photo-editing screen: the picture in AppConstants.selectedBitmap is fitted to the
 * screen and shown in an ImageView inside mainLayout, where the user can add colour filters, image
 * stickers from a grid and text stickers built in a dialog. A gallery pick goes through UCrop at a
 * 3:4 ratio, and onActivityResult decodes the crop back into selectedBitmap. Every filter starts
 * again from selectedBitmap through prepareSource, so filters do not stack. Saving takes
 * mainLayout's drawing cache, holding the image, any filter and the stickers, and writes it as a
 * timestamped PNG, then triggers a media scan and opens Share_Activity. State is shared through
 * AppConstants statics, and selectedBitmap must be set before this activity is created.
 */
package laz.mygfphotoframe;

import ads.interstitial.BannerRequest;
import ads.interstitial.BannerSize;
import ads.interstitial.BannerAdView;
import com.yalantis.ucrop.UCrop;
import ads.interstitial.CurvePoint;
import ads.interstitial.FilterChain;
import ads.interstitial.BrightnessFilter;
import ads.interstitial.ColorOverlayFilter;
import ads.interstitial.SaturationFilter;
import ads.interstitial.ContrastFilter;
import ads.interstitial.ToneCurveFilter;
import ads.interstitial.VignetteFilter;
import ads.interstitial.StickerGridAdapter;
import ads.interstitial.StickerTouchListener;
import ads.interstitial.AppConstants;
import ads.interstitial.TextSettings;
import ads.interstitial.ImageStickerView;
import ads.interstitial.TextStickerView;
import ads.interstitial.StickerView;
import ads.interstitial.ColorPickerView;
import android.support.v7.app.AlertDialog;
import ads.interstitial.BaseActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import laz.mygfphotoframe.Start.Share_Activity;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    static {
        // Runs once, when the class is first initialised and before any instance exists. If the
        // library can't be found, System.loadLibrary throws UnsatisfiedLinkError and the class
        // fails to load.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Both ends are included. For (100, 500000), nextInt(499901) returns 0..499900, and adding 100
     * gives 100..500000. max must be at least min, because nextInt throws IllegalArgumentException
     * when its bound is zero or negative.
     */
    public static int randomBetween(int min, int max) {
        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }

    /**
     * Created only in onCreate when the network is available and null otherwise, which is why
     * onDestroy checks it before destroying.
     */
    BannerAdView adView;
    GridView stickerGrid;
    ImageView galleryButton, girlsButton, textButton, stickerButton;
    /**
     * Callback that showColorDialog fires with the picker's colour, but only when OK is pressed.
     */
    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
    /**
     * When Done is pressed, the chosen colour, text and typeface are copied into these fields, so
     * the delayed timer can still read them a second later when it builds the TextStickerView.
     */
    private int textColor;
    private EditText textInput;
    private TextView textView;
    RelativeLayout mainLayout;
    ImageView mainImage;
    private String textString;
    Spinner textStyleSpinner;
    ImageButton textColorButton;
    private Typeface textTypeface;
    /**
     * Replaced with a new instance each time showTextDialog opens, so the font index and colour
     * start over for every new text. showColorDialog reads it, so it is only reached from inside
     * the text dialog.
     */
    private TextSettings textSettings;
    ColorPickerView colorPicker;
    private OnColorSelectedListener colorListener;
    private ViewGroup parentLayout;
    /**
     * The font spinner position is used directly as an index into this array, and TextSettings'
     * style value indexes it again when Done is pressed. Every name must exist under assets,
     * because Typeface.createFromAsset throws a RuntimeException for a missing asset.
     */
    String fontFiles[] = {"font1.ttf" ,"font2.ttf", "font3.ttf", "font4.ttf", "font5.ttf","font6.ttf","font7.ttf","font8.ttf","font9.otf","font10.otf","font11.otf","font12.ttf","font13.otf","font14.ttf","font15.ttf","font16.ttf","font17.ttf","font18.ttf","font19.ttf","font20.ttf"};
    TextStickerView textSticker;
    private Random random;
    HorizontalScrollView filterScroll;
    private RelativeLayout rootLayout;
    /**
     * Must differ from UCrop.REQUEST_CROP, which onActivityResult routes to handleCropResult.
     */
    int galleryRequestCode = 100;
    ImageView filterButton;
    RelativeLayout gridLayout;
    /**
     * Holds only the most recently added image sticker, and the next grid click overwrites it.
     * Deletion finds stickers by view id, not through this field.
     */
    ImageView stickerImage;


    /**
     * sourceBitmap is rebuilt by prepareSource before each filter from the unfiltered
     * selectedBitmap, and filteredBitmap holds the result shown on screen. Neither is written back
     * to selectedBitmap, so the next filter or crop throws away the current effect.
     */
    private Bitmap sourceBitmap, filteredBitmap;

    /**
     * A new adapter is built each time the girls or sticker button is pressed, choosing which
     * image array the grid shows.
     */
    StickerGridAdapter gridAdapter;

    /**
     * Must match the array given to the current adapter, because the grid's item-click handler
     * uses this flag to choose which array the clicked position indexes.
     */
    boolean showingGirls = false;

    /**
     * The ColorPickerView is built in code and centred inside the dialog's layout. OK sends the
     * picker's current colour to the listener and then closes the dialog; Cancel closes it without
     * any callback. Because the dialog is not cancelable, back presses and outside touches are
     * ignored, so these two buttons are the only way out.
     */
    private void showColorDialog(int color, final OnColorSelectedListener listener)
    {
        colorListener = listener;
        colorPicker = new ColorPickerView(MainActivity.this);
        textSettings.getTextColor();

        final Dialog colorDialog = new Dialog(this);
        colorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        // Starts the picker at the caller's current colour, so pressing OK without moving it
        // returns that colour unchanged.
        colorPicker.setColor(color);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);


        // setContentView has to run before the findViewById calls below, which would otherwise
        // find nothing in the dialog.
        colorDialog.setContentView(R.layout.cutom_color_dialog_valentinepf);

        RelativeLayout layout = (RelativeLayout) colorDialog.findViewById(R.id.color_Layout);
        layout.addView(colorPicker, params);
        Button cancel = (Button) colorDialog.findViewById(R.id.color_cancel);
        Button ok = (Button) colorDialog.findViewById(R.id.color_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onColorSelected(colorPicker.getColor());
                colorDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorDialog.dismiss();
            }
        });
        colorDialog.setCancelable(false);
        colorDialog.show();
    }


    private void cropImage(Uri imageUri)
    {
        // Every crop writes to the same cache file, so each new crop overwrites the previous
        // output.
        UCrop cropper = UCrop.of(imageUri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage")));
        // Fixes the crop box at 3 wide to 4 high. The result comes back to onActivityResult with
        // UCrop.REQUEST_CROP.
        cropper.withAspectRatio(3.0F, 4.0F);
        cropper.start(MainActivity.this);
    }

    /**
     * Decodes the file UCrop wrote, resolved through AppConstants.getRealPath, into
     * selectedBitmap. From then on this crop is the base image that prepareSource and every later
     * filter start from. Unlike the start-up image, it does not go through the screen-fit scaling
     * in onCreate.
     */
    private void handleCropResult(Intent result) {


        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {

            AppConstants.selectedBitmap= BitmapFactory.decodeFile(AppConstants.getRealPath(MainActivity.this, resultUri));
            mainImage.setImageBitmap(AppConstants.selectedBitmap);

        } else {
            // A success result with no output URI falls through to this toast, and selectedBitmap
            // stays as it was.
            Toast.makeText(this, R.string.cropped_imgs, Toast.LENGTH_SHORT).show();
        }
    }

    private void saveImage() {

        // Hides text-sticker handles first so they are not captured in the snapshot taken from
        // mainLayout's drawing cache.
        hideStickerControls();
        try {
            mainLayout.setDrawingCacheEnabled(true);
            // The drawing cache holds the whole layout as drawn: the photo, any filter shown and
            // all sticker children.
            AppConstants.savedBitmap =mainLayout.getDrawingCache();
            String extr = Environment.getExternalStorageDirectory().toString();
            File mFolder = new File(extr +"/" + AppConstants.folderName);
            if (!mFolder.exists()) {
                mFolder.mkdirs();
            }
            // The name includes the current time in milliseconds, so two saves in different
            // milliseconds never reuse a file; the delete below only matters if a name repeats.
            File f = new File(mFolder, "Gf_Photo" + System.currentTimeMillis() + ".png");
            AppConstants.savedImagePath=f.getPath();
            if (f.exists()) f.delete();

            try {

                if (!f.exists()) {
                    f.createNewFile();
                }


                FileOutputStream fos = new FileOutputStream(f);
                // For PNG the quality value is ignored because the format is lossless, so the 10
                // does not reduce the output. The cache is turned off only after compress, because
                // turning it off discards the cached bitmap being written.
                AppConstants.savedBitmap.compress(Bitmap.CompressFormat.PNG, 10, fos);
                mainLayout.setDrawingCacheEnabled(false);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(MainActivity.this, "Save Failed", Toast.LENGTH_SHORT).show();
                // A failed write returns here, before the media scan, the success toast and the
                // share screen.
                return;
            }

            // Asks the media scanner to index the new file so gallery apps can see it.
            Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // Both statics are set before Share_Activity starts, so that activity can find the
            // saved file through AppConstants.
            AppConstants.savedImageUri = Uri.fromFile(new File(AppConstants.savedImagePath));
            i.setData(AppConstants.savedImageUri);
            sendBroadcast(i);
            Toast.makeText(MainActivity.this, "Saved Successfully", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getApplicationContext(), Share_Activity.class));

            // The interstitial is shown only if it has already loaded, after the share screen has
            // been started.
            if (AppConstants.saveInterstitial.isLoaded()) {
                AppConstants.saveInterstitial.show();
            }

        } catch (OutOfMemoryError e) {
            // Building the drawing cache or compressing a large layout can run out of heap. The
            // error is caught here so the activity stays alive and only a toast is shown.
            Toast.makeText(getApplicationContext(), "Out Of Memory",
                    Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled. A gallery pick goes on to cropping, and the crop
        // result (UCrop.REQUEST_CROP) is decoded into the working bitmap.
        if (resultCode == RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                Uri imageUri = data.getData();
                cropImage(imageUri);
            }
            else if (requestCode == UCrop.REQUEST_CROP) {
                handleCropResult(data);
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    /**
     * Each toolbar button first hides text-sticker handles and closes whichever panel it does not
     * use, the sticker grid or the filter strip, so at most one panel is open at a time.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_gallery:
                hideStickerControls();
                gridLayout.setVisibility(View.GONE);
                filterScroll.setVisibility(View.GONE);
                Intent i = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The result arrives in onActivityResult under galleryRequestCode and is passed on
                // to cropImage.
                startActivityForResult(i, galleryRequestCode);
                break;
            case R.id.img_filter:
                hideStickerControls();
                gridLayout.setVisibility(View.GONE);
                filterScroll.setVisibility(View.VISIBLE);
                break;

            // Uses the girl image set with a tinted grid background. The adapter and showingGirls
            // are set together so that grid clicks index the same array the grid shows.
            case R.id.img_girls:
                hideStickerControls();
                filterScroll.setVisibility(View.GONE);
                gridAdapter = new StickerGridAdapter(this, AppConstants.girlImages, true);
                stickerGrid.setAdapter(gridAdapter);
                gridLayout.setVisibility(View.VISIBLE);
                gridLayout.setBackgroundColor(getResources().getColor(R.color.gridtrans));
                showingGirls = true;

                if (AppConstants.girlsInterstitial.isAdLoaded()) {
                    AppConstants.girlsInterstitial.show();
                }
                break;


            case R.id.img_text:

                hideStickerControls();
                gridLayout.setVisibility(View.GONE);
                filterScroll.setVisibility(View.GONE);
                showTextDialog();
                break;

            case R.id.img_sticker:

                // For the sticker set the interstitial is shown before the grid opens; for the
                // girls set it is shown after.
                if (AppConstants.stickerInterstitial.isLoaded())
                {
                    AppConstants.stickerInterstitial.show();
                }

                hideStickerControls();
                filterScroll.setVisibility(View.GONE);
                gridAdapter = new StickerGridAdapter(this, AppConstants.stickerImages, false);
                stickerGrid.setAdapter(gridAdapter);
                gridLayout.setVisibility(View.VISIBLE);
                gridLayout.setBackgroundColor(getResources().getColor(R.color.whitetrANS));
                // Switches grid clicks to stickerImages; this must stay in step with the adapter
                // set above.
                showingGirls = false;

                break;
        }
    }


    /**
     * Sets up ads and the banner, then scales selectedBitmap to the screen and wires the toolbar
     * and grid. selectedBitmap must already be set by the time this runs, because its width and
     * height are read right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AppConstants.initAds(this, AppConstants.adAppId);
        AppConstants.loadSaveInterstitial(this, AppConstants.saveInterstitialId);
        AppConstants.loadStickerInterstitial(this, AppConstants.stickerInterstitialId);

        // The banner is only created and added when the network is up, so adView may stay null.
        if (AppConstants.isNetworkAvailable(this)) {

            adView = new BannerAdView(this);
            adView.setAdSize(BannerSize.STANDARD);
            adView.setAdUnitId(AppConstants.bannerUnitId);

            RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.adView);
            adLayout.addView(adView);

            BannerRequest adRequest = new BannerRequest.Builder().build();
            adView.loadAd(adRequest);


        }

        // The home arrow is handled in onOptionsItemSelected, which calls onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        galleryButton = (ImageView) findViewById(R.id.img_gallery);
        galleryButton.setOnClickListener(this);

        girlsButton = (ImageView) findViewById(R.id.img_girls);
        girlsButton.setOnClickListener(this);


        filterButton = (ImageView) findViewById(R.id.img_filter);
        filterButton.setOnClickListener(this);

        textButton = (ImageView) findViewById(R.id.img_text);
        textButton.setOnClickListener(this);

        stickerButton = (ImageView) findViewById(R.id.img_sticker);
        stickerButton.setOnClickListener(this);

        mainImage = (ImageView) findViewById(R.id.main_image);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Scale the selected image to fit the screen while keeping its aspect ratio
        Float width = (float) metrics.widthPixels;
        Float height = (float) metrics.heightPixels;
        // The picture is fitted to the screen. Worked examples on a 1080x1920 screen: a 2000x1500
        // image is too wide, so it becomes 1080 wide and 1080*0.75 = 810 high. An 800x2400 image
        // is not too wide but is too tall, so it becomes 1920 high and 1920*(800/2400) = 640 wide.
        // A 600x400 image fits, so the last branch stretches it to 1080 wide and 720 high.
        AppConstants.imageWidth = AppConstants.selectedBitmap.getWidth();
        AppConstants.imageHeight = AppConstants.selectedBitmap.getHeight();

        float widthToHeight = AppConstants.imageWidth / AppConstants.imageHeight;
        float heightToWidth = AppConstants.imageHeight / AppConstants.imageWidth;
        if (AppConstants.imageWidth > width)
        {
            AppConstants.imageWidth = width;
            AppConstants.imageHeight = AppConstants.imageWidth * (heightToWidth);

        } else if (AppConstants.imageHeight > height)
        {

            AppConstants.imageHeight = height;
            AppConstants.imageWidth = AppConstants.imageHeight * (widthToHeight);
        } else
        {

            AppConstants.imageWidth = width;
            AppConstants.imageHeight = AppConstants.imageWidth * (heightToWidth);
        }

        // The casts drop the fractional part of each size, and passing false turns off bilinear
        // filtering. The scaled copy replaces selectedBitmap, so prepareSource and every filter
        // work from this screen-sized version.
        AppConstants.selectedBitmap = Bitmap.createScaledBitmap(AppConstants.selectedBitmap, (int) AppConstants.imageWidth, (int) AppConstants.imageHeight, false);
        mainImage.setImageBitmap(AppConstants.selectedBitmap);

        mainLayout = (RelativeLayout) findViewById(R.id.mainLay);
        // Once the photo is laid out, it and its layout keep that size, so a sticker wider than the
        // photo is cut off at its edge rather than widening the layout and moving the photo.
        mainImage.post(new Runnable() {
            @Override
            public void run() {
                mainImage.getLayoutParams().width = mainLayout.getLayoutParams().width = mainImage.getWidth();
                mainImage.getLayoutParams().height = mainLayout.getLayoutParams().height = mainImage.getHeight();
                mainLayout.requestLayout();
            }
        });
        // The sticker grid starts hidden and is opened only by the girls and sticker buttons.
        gridLayout = (RelativeLayout) findViewById(R.id.gridlay);
        gridLayout.setVisibility(View.GONE);
        stickerGrid = (GridView) findViewById(R.id.gird_stic);
        rootLayout = (RelativeLayout) findViewById(R.id.mRootLayout);

        filterScroll = (HorizontalScrollView) findViewById(R.id.FilterEffectView);

        // Each click creates a new ImageView sticker from the drawable at that position, gives it
        // a random id so the delete callback can find it later, and closes the grid.
        stickerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Drawable d;
                if (showingGirls)
                    d = getResources().getDrawable(AppConstants.girlImages[position]);
                else
                    d = getResources().getDrawable(AppConstants.stickerImages[position]);

                stickerImage = new ImageView(MainActivity.this);
                stickerImage.setImageDrawable(d);
                parentLayout = (ViewGroup) stickerImage.getParent();


                // Ids fall between 100 and 500000. The delete callback matches on this value.
                stickerImage.setId(randomBetween(100, 500000));
                stickerImage.setOnTouchListener(new StickerTouchListener());
                new StickerTouchListener();
                // The action listener is registered through a static method and set again on every
                // grid click, each time with the same delete-by-id logic.
                StickerTouchListener.setOnStickerActionListener(new StickerTouchListener.OnStickerActionListener() {

                    @Override
                    public void onStickerAction(int id) {
                        // Ask to delete the sticker image with the given id
                        View view = null;
                        // Every ImageView child of mainLayout is checked, and each one whose id
                        // matches the callback's id gets its own confirmation dialog.
                        for (int i = 0; i < mainLayout.getChildCount(); i++) {
                            if (mainLayout.getChildAt(i) instanceof ImageView) {
                                view = mainLayout.getChildAt(i);

                                if (view.getId() == id) {
                                    System.out.println("OK");
                                    deleteitemFromview(view);
                                }

                            }
                        }

                    }

                });

                // Added without layout params, so RelativeLayout's defaults apply: wrap_content
                // size, placed at the layout's top-left corner until the touch listener moves it.
                mainLayout.addView(stickerImage);
                gridLayout.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Asks for confirmation before removing the given view from mainLayout. "No" only closes the
     * dialog, and nothing is removed until YES is pressed.
     */
    public void deleteitemFromview(final View myview) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setMessage("Are you sure to Delete ?");
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing but close the dialog
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The view is removed from mainLayout, so it is no longer part of the snapshot
                // taken when saving.
                mainLayout.removeView(myview);
            }
        });

        // Create the AlertDialog
        AlertDialog alertDialog = builder.create();

        alertDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The menu's btn_done item is what starts saveImage, through onOptionsItemSelected.
        return true;
    }

    @Override
    protected void onDestroy() {
        // adView is null when the network was down in onCreate, so it is destroyed only if it
        // exists. girlsInterstitial is likewise checked before it is released.
        if (adView != null) {
            adView.destroy();
        }
        if (AppConstants.girlsInterstitial != null) {
            AppConstants.girlsInterstitial.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both ids are checked in turn, and the result always comes from the superclass. Home runs
        // onBackPressed, which closes the activity through the default behaviour.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        if (item.getItemId() == R.id.btn_done) {
            saveImage();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows each spinner row as the words "Add Text" set in that row's font, so the user sees a
     * preview of the typeface rather than a file name.
     */
    public class FontAdapter extends ArrayAdapter<String> {

        public FontAdapter(Context context, int textViewResourceId,
                           String[] objects) {
            super(context, textViewResourceId, objects);
        }


        /**
         * position indexes fontFiles directly, so the array given to the adapter must be fontFiles
         * or have the same length. A new row is inflated and a new typeface is loaded from assets
         * on every call, because convertView is not reused.
         */
        public View getCustomView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            View row = inflater.inflate(R.layout.spinner_row_valentinepf, parent, false);
            TextView tv = (TextView) row.findViewById(R.id.textView1);
            tv.setText("Add Text");
            Typeface myTypeface = Typeface.createFromAsset(getAssets(), fontFiles[position]);
            tv.setTypeface(myTypeface);
            return row;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // The closed spinner and its drop-down list both show the same font preview.
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }
    }

    @Override
    public void onPause() {

        super.onPause();
    }


    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * Handler for the filter buttons, chosen by view id. Each case redraws the unfiltered
     * selectedBitmap into sourceBitmap, runs a single-filter FilterChain on it and shows the
     * result. Because the source is rebuilt every time, pressing two filters in a row shows only
     * the second, never both. An id not listed here changes nothing, but sticker handles are still
     * hidden.
     */
    public void applyFilter(View view) {

        try {


            switch (view.getId()) {
                case R.id.Filter0:
                    // Every case calls prepareSource first, so the filter is applied to an
                    // unfiltered copy and never to the output of an earlier filter.
                    prepareSource();
                    FilterChain filter0 = new FilterChain();
                    filter0.addSubFilter(new ContrastFilter(2f));
                    filteredBitmap = filter0.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter1:
                    prepareSource();
                    FilterChain filter1 = new FilterChain();
                    filter1.addSubFilter(new ContrastFilter(2f));
                    filteredBitmap = filter1.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter10:
                    prepareSource();
                    FilterChain filter10 = new FilterChain();

                    filter10.addSubFilter(new ColorOverlayFilter(100, 0.8f, 0.0f, 0.5f));
                    filteredBitmap = filter10.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter11:
                    prepareSource();
                    FilterChain filter11 = new FilterChain();

                    filter11.addSubFilter(new ColorOverlayFilter(100, 1f, 0.5f, 0.0f));
                    filteredBitmap = filter11.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter12:
                    prepareSource();
                    FilterChain filter12 = new FilterChain();

                    filter12.addSubFilter(new ColorOverlayFilter(100, 0.0f, 0.0f, 1.0f));
                    filteredBitmap = filter12.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter13:
                    prepareSource();
                    FilterChain filter13 = new FilterChain();
                    filter13.addSubFilter(new ColorOverlayFilter(100, 1f, 0.5f, 0.0f));
                    filteredBitmap = filter13.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter14:
                    prepareSource();
                    FilterChain filter14 = new FilterChain();
                    filter14.addSubFilter(new ColorOverlayFilter(100, 0.3f, 0.0f, 0.8f));
                    filteredBitmap = filter14.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter15:
                    prepareSource();
                    FilterChain filter15 = new FilterChain();
                    filter15.addSubFilter(new VignetteFilter(getApplicationContext(), 500));
                    filteredBitmap = filter15.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter16:
                    prepareSource();
                    FilterChain filter16 = new FilterChain();

                    // The other three curve arguments are null; only the first array of points is
                    // given.
                    filter16.addSubFilter(new ToneCurveFilter(new CurvePoint[]{
                            new CurvePoint(0f, 0f),
                            new CurvePoint(100f, 159f),
                            new CurvePoint(255f, 255f)
                    }, null, null, null));
                    filteredBitmap = filter16.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter17:
                    prepareSource();
                    FilterChain filter17 = new FilterChain();
                    filter17.addSubFilter(new ColorOverlayFilter(100, 0.8f, 0.0f, 0.0f));
                    filteredBitmap = filter17.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter18:
                    prepareSource();
                    FilterChain filter18 = new FilterChain();
                    filter18.addSubFilter(new ColorOverlayFilter(100, 0.0f, 0.6f, 0.0f));
                    filteredBitmap = filter18.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter19:
                    prepareSource();
                    FilterChain filter19 = new FilterChain();

                    filter19.addSubFilter(new ToneCurveFilter(new CurvePoint[]{
                            new CurvePoint(0f, 0f),
                            new CurvePoint(100f, 200f),
                            new CurvePoint(255f, 255f)
                    }, null, null, null));
                    filteredBitmap = filter19.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter2:
                    prepareSource();
                    FilterChain filter2 = new FilterChain();
                    filter2.addSubFilter(new ColorOverlayFilter(80, 0.6f, 0.4f, 0.5f));
                    filteredBitmap = filter2.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter20:
                    prepareSource();
                    FilterChain filter20 = new FilterChain();
                    filter20.addSubFilter(new ContrastFilter(4.3f));
                    filteredBitmap = filter20.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter3:
                    prepareSource();
                    FilterChain filter3 = new FilterChain();
                    filter3.addSubFilter(new ColorOverlayFilter(100, 0.2f, 0.2f, 0.0f));
                    filteredBitmap = filter3.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter4:
                    prepareSource();
                    FilterChain filter4 = new FilterChain();
                    filter4.addSubFilter(new SaturationFilter(1.2f));
                    filteredBitmap = filter4.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter5:
                    prepareSource();
                    FilterChain filter5 = new FilterChain();
                    filter5.addSubFilter(new BrightnessFilter(30));
                    filteredBitmap = filter5.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter6:
                    prepareSource();
                    FilterChain filter6 = new FilterChain();
                    filter6.addSubFilter(new ColorOverlayFilter(100, 0.0f, 0.4f, 1.0f));
                    filteredBitmap = filter6.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter7:
                    prepareSource();
                    FilterChain filter7 = new FilterChain();
                    filter7.addSubFilter(new ColorOverlayFilter(100, 0.5f, 0.5f, 0.5f));
                    filteredBitmap = filter7.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter8:
                    prepareSource();
                    FilterChain filter8 = new FilterChain();
                    filter8.addSubFilter(new ColorOverlayFilter(100, 0.1f, 1.0f, 0.8f));
                    filteredBitmap = filter8.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
                case R.id.Filter9:
                    prepareSource();
                    FilterChain filter9 = new FilterChain();
                    filter9.addSubFilter(new ColorOverlayFilter(100, 0.3f, 0.5f, 0.0f));
                    filteredBitmap = filter9.processFilter(sourceBitmap);
                    mainImage.setImageBitmap(filteredBitmap);

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in building the source or running the filter, such as a zero-size
            // ImageView making createBitmap throw, ends up in this toast.
            Toast.makeText(MainActivity.this, "Choose image first..", Toast.LENGTH_SHORT).show();
        }

        // Runs whether or not the filter succeeded.
        hideStickerControls();
    }

    /**
     * First resets the ImageView to the unfiltered selectedBitmap. It then draws that drawable
     * into a new ARGB_8888 bitmap the size of the view. The view must already be laid out: a width
     * or height of zero makes createBitmap throw IllegalArgumentException, which applyFilter
     * catches.
     */
    public void prepareSource() {
        mainImage.setImageBitmap(AppConstants.selectedBitmap);

        mainImage.getHeight();
        mainImage.getWidth();
        Drawable drawable = mainImage.getDrawable();
        sourceBitmap = Bitmap.createBitmap(mainImage.getWidth(), mainImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(sourceBitmap);
        // The drawable is drawn using its own bounds; the ImageView's draw matrix is not applied
        // to this canvas.
        drawable.draw(canvas);

    }

    /**
     * Only TextStickerView children lose their handles here; ImageStickerView children are left as
     * they are. Saving, every toolbar button and every filter call this first.
     */
    public void hideStickerControls() {
        for (int i = 0; i < mainLayout.getChildCount(); i++) {
            if (mainLayout.getChildAt(i) instanceof TextStickerView) {
                ((TextStickerView) mainLayout.getChildAt(i)).setControlsVisibility(false);
            }
        }
    }


    /**
     * Opens a dialog that can't be cancelled, for entering text, choosing a font and choosing a
     * colour. Done builds the text sticker after a one-second delay and only then closes the
     * dialog, while Cancel just closes it.
     */
    public void showTextDialog() {
        final Dialog textdialog = new Dialog(MainActivity.this);
        textdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        textdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        textdialog.setContentView(R.layout.text_custom_dialog_valentinepf);
        textdialog.setCancelable(false);
        textInput = (EditText) textdialog.findViewById(R.id.et_view);

        textdialog.setTitle("Text Appearance");
        textdialog.show();


        textStyleSpinner = (Spinner) textdialog.findViewById(R.id.spinner_text_style);
        textColorButton = (ImageButton) textdialog.findViewById(R.id.ibtn_color_text);


        textStyleSpinner.setAdapter(new FontAdapter(MainActivity.this, R.layout.spinner_row_valentinepf, fontFiles));

        // Spinner selection callbacks are delivered during layout, after this method returns, so
        // textSettings has already been replaced below by the time the first selection arrives.
        textStyleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                textSettings.setTextStyle(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Created after the listener above is set but before anything can call it. The colour
        // button's starting background comes from this new instance's default colour.
        textSettings = new TextSettings();
        textColorButton.setBackgroundColor(textSettings.getTextColor());
        textColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The colour dialog opens over the text dialog. The chosen colour updates both the
                // button's background and textSettings, which Done reads.
                showColorDialog(textSettings.getTextColor(), new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        textColorButton.setBackgroundColor(color);
                        textSettings.setTextColor(color);

                    }
                });
            }
        });

        Button cancel = (Button) textdialog.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textdialog.dismiss();
            }
        });

        Button done = (Button) textdialog.findViewById(R.id.btn_ok);
        done.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each press of Done builds a new TextView from the current settings; textView
                // always refers to the newest one.
                textView = null;
                textView = new TextView(MainActivity.this);
                textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                textView.setTextColor(textSettings.getTextColor());
                textColor=textSettings.getTextColor();
                textView.setTypeface(Typeface.createFromAsset(getAssets(), fontFiles[textSettings.getTextStyle()]));
                textTypeface=Typeface.createFromAsset(getAssets(), fontFiles[textSettings.getTextStyle()]);
                textView.setTextSize(60);
                textString=textInput.getText().toString().trim();
                Log.e("et text",textString );
                // The text is padded with a space on each side, so the emptiness check below trims
                // again to ignore the padding. For example, input of two spaces trims to "",
                // becomes " " + "" + " ", and trims back to length 0, which shows the snackbar and
                // keeps the dialog open.
                textView.setText(" " + textString + " ");

                if (textView.getText().toString().trim().length() == 0) {

                    Snackbar snackbar = Snackbar.make(rootLayout, "Please Enter Text", Snackbar.LENGTH_LONG);
                    //Setting snackbar background color
                    snackbar.getView().setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    snackbar.show();

                } else {
                    // The TextView is added to mainLayout while invisible: it takes up layout
                    // space but is not drawn.
                    textView.setVisibility(View.INVISIBLE);
                    textView.setDrawingCacheEnabled(false);
                    mainLayout.addView(textView);
                    // Add the text sticker after a short delay
                    new CountDownTimer(1000, 1000) {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Do Nothing
                        }

                        @Override
                        public void onFinish() {
                            // Runs once after 1000 ms. It builds the visible TextStickerView from
                            // the copied fields, using the trimmed text without the padding
                            // spaces, adds it to mainLayout and then closes the text dialog.
                            textView.setDrawingCacheEnabled(true);
                            textView.buildDrawingCache();
                            textSticker = new TextStickerView(MainActivity.this);
                            textSticker.setText(textString);
                            textSticker.setColor(textColor);
                            textSticker.setFontType(textTypeface);

                            random = new Random();
                            // Ids run from 0 to 999. The click listener below uses the id to
                            // decide which sticker shows its handles.
                            int id = random.nextInt(1000);
                            textSticker.setId(id);


                            mainLayout.addView(textSticker);

                            // A click on any sticker shows handles on the child whose id matches
                            // and hides them on every other text or image sticker, so only one
                            // sticker shows handles at a time.
                            textSticker.setOnStickerClickListener(new StickerView.OnStickerClickListener() {
                                @Override
                                public void onStickerClick(int id) {
                                    // Show controls only on the clicked sticker
                                    for (int i = 0; i < mainLayout.getChildCount(); i++) {
                                        if (mainLayout.getChildAt(i) instanceof TextStickerView) {

                                            if (mainLayout.getChildAt(i).getId() == id)
                                                ((TextStickerView) mainLayout.getChildAt(i)).setControlsVisibility(true);
                                            else
                                                ((TextStickerView) mainLayout.getChildAt(i)).setControlsVisibility(false);

                                        }
                                        if (mainLayout.getChildAt(i) instanceof ImageStickerView) {

                                            if (mainLayout.getChildAt(i).getId() == id) {
                                                ((ImageStickerView) mainLayout.getChildAt(i)).setControlsVisibility(true);
                                            } else
                                                ((ImageStickerView) mainLayout.getChildAt(i)).setControlsVisibility(false);

                                        }
                                    }
                                }
                            });
                            // The dialog is closed only here, when the timer finishes, so it stays
                            // on screen during the one-second delay.
                            textdialog.dismiss();
                        }
                    }.start();
                }

            }
        });

    }

}
