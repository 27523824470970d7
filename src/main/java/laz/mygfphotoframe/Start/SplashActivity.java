/*
 * Serves as the launch screen. It loads a native ad, wires three buttons and a popup menu, and
 * fills a grid with promoted app entries. AppListLoader fetches the entries as JSON off the main
 * thread, splits them into two static lists, and saves each list as JSON in the default shared
 * preferences. When the device is offline at start, the grid is filled from the saved copy
 * instead. A connectivity receiver retries the fetch four seconds after the network returns. A
 * gallery pick goes through a 3:4 crop, and the decoded result is put in
 * AppConstants.selectedBitmap before MainActivity starts.
 */
package laz.mygfphotoframe.Start;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yalantis.ucrop.UCrop;
import ads.interstitial.AppConstants;
import ads.interstitial.AppItem;
import ads.interstitial.AppListFetcher;
import ads.interstitial.AppGridAdapter;
import ads.interstitial.AdsManager;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.appevents.AppEventsLogger;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import laz.mygfphotoframe.MainActivity;
import laz.mygfphotoframe.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity implements View.OnClickListener {


    ImageView startButton, creationButton, rateButton;
    /**
     * Set true in onPostExecute when the fetch returned a response, and reset to false by the
     * receiver; together with appListLoading it decides whether a delayed reload in
     * scheduleAppLoad runs.
     */
    boolean appListLoaded;
    /**
     * True from onPreExecute until onPostExecute, so a delayed reload does not start a second
     * fetch while one is in flight.
     */
    boolean appListLoading;
    /**
     * Static, so it outlives this activity instance: a recreated screen that finds it non-empty
     * binds the grid directly instead of fetching. It holds the first eight fetched entries, and
     * entry 0 also supplies the account link used by the "more" menu item.
     */
    public static ArrayList<AppItem> popularApps = new ArrayList<>();
    /**
     * Receives the entries from the ninth onward; it is reshuffled after every add.
     */
    public static ArrayList<AppItem> moreApps = new ArrayList<>();
    /**
     * Keys read from each object in the response's data array; a missing key makes getString throw
     * and stops the parse.
     */
    static String keyData = "data";
    static String keyName = "name";
    static String keyAppLink = "app_link";
    static String keyIcon = "icon";
    static String keyAccountLink = "account_link";

    /**
     * Preference keys under which saveList stores the Gson JSON of popularApps and moreApps.
     */
    public static String prefKeyAppList = "applistmain";
    public static String prefKeyAppGridBack = "appgridback";
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    BroadcastReceiver networkReceiver;
    boolean networkRestored = false;
    private File tempPhotoFile;
private GridView gridView;
    private AppGridAdapter appAdapter;


    private NativeAd nativeAd;
    private InterstitialAd interstitialAd;


    /**
     * Returns null when nothing was ever stored under prefKey, because Gson returns null for a
     * null JSON string; callers must check for that before binding the result.
     */
    public static ArrayList<AppItem> loadSavedList(Context context, String prefKey) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = preferences.getString(prefKey, null);
        ArrayList<AppItem> list;
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds AppItem
        // objects rather than generic maps.
        Type type = new TypeToken<ArrayList<AppItem>>() {
        }.getType();
        list = new Gson().fromJson(json, type);

        return list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash1);

        AppConstants.initialize(SplashActivity.this, AppConstants.initKey);




        loadNativeAd();
        AdsManager.init(getApplicationContext());

        AppEventsLogger.activateApp(this);


        startButton = (ImageView) findViewById(R.id.start);
        creationButton = (ImageView) findViewById(R.id.creation);
        rateButton = (ImageView) findViewById(R.id.rate);
        startButton.setOnClickListener(this);
        creationButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);

        // The request is asynchronous: onCreate carries on at once, and the answer arrives in
        // onRequestPermissionsResult under code 101.
        if (!hasStoragePermissions()) {
            requestStoragePermissions();
        }
        SpannableString content = new SpannableString("Privacy Policy");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);



        networkRestored = true;

        // Must run before any grid binding below, because it is what assigns gridView, which
        // showAppGrid and showSavedGrid use.
        setupGridClicks();



        // Three cases: empty list and online starts a network load; empty list and offline falls
        // back to the saved list if one exists; a non-empty list from an earlier instance is bound
        // at once.
        if (popularApps.size() == 0) {

            if (isNetworkAvailable(SplashActivity.this)) {
                new AppListLoader(AppConstants.appListUrl, SplashActivity.this).execute();

            } else {
                appListLoaded = false;

                // When nothing was saved, the grid is left without an adapter until a delayed
                // reload triggered by the receiver fills it.
                if (loadSavedList(SplashActivity.this, prefKeyAppList) != null) {
                    System.out.println("DD-" + loadSavedList(SplashActivity.this, prefKeyAppList));
                    showSavedGrid(SplashActivity.this);

                }



            }
        } else {
            showAppGrid(this);
        }

        // The filter takes both Wi‑Fi state and connectivity broadcasts, and each broadcast that
        // passes the receiver's checks schedules its own delayed load.
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);


        // The temp file goes on external storage only when it is mounted; otherwise it falls back
        // to the app's private files directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempPhotoFile
                    = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempPhotoFile
                    = new File(this.getFilesDir(), "temp_photo.jpg");
        }

        final ImageView menuButton = (ImageView)findViewById(R.id.menuitem);
        // A fresh PopupMenu is built on every tap, anchored on the menu icon.
        findViewById(R.id.menuitem).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(SplashActivity.this, menuButton);

                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menu_main_, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch(menuItem.getItemId()) {
                            case R.id.more:
                                if (AppConstants.isOnline(SplashActivity.this)) {

                                    try {
                                        // When popularApps is empty, get(0) throws; the catch
                                        // below absorbs it and the tap does nothing.
                                        Uri uri = Uri.parse(popularApps.get(0).getAccountLink().toString());
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    } catch (Exception ex) {

                                    }
                                } else {

                                    Toast.makeText(getApplicationContext(), "No Internet Connection Available", Toast.LENGTH_SHORT).show();

                                }
                                break;

                            case R.id.privacy_policy:
                                if (AppConstants.isOnline(SplashActivity.this)) {




                                    try {
                                        Uri uri = Uri.parse(AppConstants.privacyPolicyUrl);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        // Only a missing handler for the URL produces a toast; any
                                        // other exception reaches the outer catch silently.
                                        try{
                                            startActivity(intent);
                                        }catch(ActivityNotFoundException ex) {
                                            Toast.makeText(getApplicationContext()," unable to find market app", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception ex) {

                                    }
                                } else {

                                    Toast.makeText(getApplicationContext(), "No Internet Conection Available", Toast.LENGTH_SHORT).show();

                                }
                                break;

                        }
                        // Returns true for every item, so each click counts as handled, including
                        // ids the switch does not match.
                        return true;
                    }
                });

                popup.show();
            }
        });


    }



    private void loadNativeAd()
    {
        // Once loading finishes, the listener renders the ad with the 300-high template and
        // appends it to native_ad_container; load errors are ignored and leave the container as it
        // is.
        nativeAd = new NativeAd(this, AppConstants.nativeAdPlacementId);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {

                View adView = NativeAdView.render(SplashActivity.this, nativeAd, NativeAdView.Type.HEIGHT_300);
                // Add the ad view to the activity layout
                LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad){

            }
        });

        nativeAd.loadAd();
    }



    private void handleCropResult(Intent result) {
        // getOutput reads the destination URI that startCrop passed to UCrop; it is null when the
        // crop produced no output.
        Uri resultUri = UCrop.getOutput(result);

        if (resultUri != null) {

            // The cropped file is decoded at full size and stored in the static field before
            // MainActivity starts, so it is in place when that screen opens.
            AppConstants.selectedBitmap = BitmapFactory.decodeFile(AppConstants.getRealPath(this, resultUri));


            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);


        } else {
            Toast.makeText(SplashActivity.this, R.string.cropped_imgs, Toast.LENGTH_SHORT).show();
        }
    }

    private void startCrop(Uri imageUri) {
        // The crop writes to one fixed cache file, so each crop overwrites the previous one.
        UCrop cropper = UCrop.of(imageUri,Uri.fromFile(new File(getCacheDir(), "SampleCropImage")));

        cropper.withAspectRatio(3.0f, 4.0f);

        cropper.start(SplashActivity.this);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {




        // Cancelled or failed results are ignored. Code 100 is the gallery pick started in
        // onClick, and UCrop.REQUEST_CROP comes back from cropper.start.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {



                Uri imageUri = result.getData();
                startCrop(imageUri);

            } else if (requestCode == UCrop.REQUEST_CROP) {


                handleCropResult(result);

            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start:
                // Opens a picker over external images; the chosen image returns to
                // onActivityResult under request code 100.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 100);
                break;
            case R.id.creation:
                startActivity(new Intent(SplashActivity.this,MyCreationActivity.class));
                // The interstitial is shown only if it has already loaded; otherwise the creation
                // screen opens without one.
                if (AppConstants.interstitialManager.isLoaded()) {
                    AppConstants.interstitialManager.show();
                }
                break;
            case R.id.rate:

                if (isNetworkAvailable(SplashActivity.this)) {
                    final String appPackageName = getApplicationContext().getPackageName();
                    final Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
                    final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, marketUri);

                    // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with
                    // MULTIPLE_TASK opens it as a separate task.
                    rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(rateAppIntent);
                    } catch (ActivityNotFoundException e) {
                        // Used when no app handles the market: scheme; this web URL carries the
                        // same package id.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" +
                                        getApplicationContext().getPackageName())));
                    }
                }
                else

                {

                    Toast.makeText(getApplicationContext(), "No Internet Connection Available", Toast.LENGTH_SHORT).show();

                }
                break;

        }


    }

    void showAppGrid(Context context) {
        // A new adapter is built over the static popularApps on every call, so the grid shows the
        // list's current contents.
        appAdapter = new AppGridAdapter(context, popularApps);
        gridView.setAdapter(appAdapter);

    }

    private void setupGridClicks() {
        // Each grid tap opens the tapped entry's store link if the device is online; otherwise it
        // shows a toast.
        gridView = (GridView) findViewById(R.id.gridview11);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {


                if (AppConstants.isOnline(SplashActivity.this)) {
                    try {
                        // position indexes the list the grid shows (popularApps or the saved
                        // list); any failure while building or launching the intent is ignored.
                        Uri uri = Uri.parse(((AppItem) parent.getItemAtPosition(position)).getLink().toString());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } catch (Exception ex) {

                    }
                } else {

                    Toast.makeText(SplashActivity.this, "Start Internet Connection", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Serializes the whole list each time and commit writes it synchronously. Because it is called
     * from onPostExecute, that write happens on the main thread.
     */
    void saveList(Context context, ArrayList<AppItem> myList, String prefKey) {


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        String json = new Gson().toJson(myList);
        editor.putString(prefKey, json);
        editor.commit();

    }


    void showSavedGrid(Context context) {

        // Reads the popular-list key only; the shuffled back list saved under prefKeyAppGridBack
        // is not used here.
        AppGridAdapter gridAdapter = new AppGridAdapter(context,loadSavedList(SplashActivity.this, prefKeyAppList));
        gridView.setAdapter(gridAdapter);


    }

    /**
     * onPreExecute and onPostExecute run on the main thread and touch the static lists and the
     * flags; only the fetch runs in doInBackground.
     */
    class AppListLoader extends AsyncTask<String, JSONObject, JSONObject> {

        String url;
        private JSONArray apps = new JSONArray();
        Context context;

        AppListLoader(String mainUlr, Context mainContext) {
            url = mainUlr;
            context = mainContext;
        }

        protected void onPreExecute() {

            super.onPreExecute();
            appListLoading = true;
            // Both lists are cleared before the fetch, so if it fails they stay empty.
            popularApps.clear();
            moreApps.clear();
        }

        protected JSONObject doInBackground(String... args) {
            AppListFetcher jParser = new AppListFetcher();
            // A null result counts as failure in onPostExecute.
            JSONObject json = jParser.fetch(url);
            return json;
        }

        protected void onPostExecute(JSONObject json) {
            appListLoading = false;
            if (json != null) {
                appListLoaded = true;
                try {
                    // Expects an object whose data array holds objects with name, app_link,
                    // account_link and icon. A JSONException stops the loop, keeping any entries
                    // already added.
                    apps = json.getJSONArray(keyData);


                    for (int i = 0; i < apps.length(); i++) {

                        AppItem popularModel = new AppItem();
                        JSONObject catObj = apps.getJSONObject(i);

                        String myName = catObj.getString(keyName);


                        String myAppLink = catObj.getString(keyAppLink);


                        String myAccountLink = catObj.getString(keyAccountLink);
                        String myIcon = catObj.getString(keyIcon);


                        popularModel.setName(myName);
                        popularModel.setLink(myAppLink);


                        popularModel.setAccountLink(myAccountLink);
                        popularModel.setIcon(myIcon);

                        // the first eight entries fill the main grid, the rest are shuffled into the back list
                        if (i < 8) {


                            popularApps.add(popularModel);
                            // The list is saved after every add, so the stored JSON grows entry by
                            // entry. With ten entries, the popular list is written eight times and
                            // the back list twice.
                            saveList(context, popularApps, prefKeyAppList);


                        } else if (i > 7) {
                            moreApps.add(popularModel);
                            Collections.shuffle(moreApps);
                            saveList(context, moreApps, prefKeyAppGridBack);


                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Runs even when json is null, binding whatever popularApps holds; after a failed
            // fetch that is an empty grid, replacing any saved list shown before.
            showAppGrid(context);

        }

    }


    public class NetworkChangeReceiver extends BroadcastReceiver {
        /**
         * Kept per receiver instance: only the first broadcast after registration sets
         * networkRestored.
         */
        boolean firstReceive = true;

        @Override
        public void onReceive(final Context context, final Intent intent) {


            Log.d("Network Available ", "Flag No 11");
            if (firstReceive) {
                firstReceive = false;
                networkRestored = true;
                Log.d("Network Available ", "Flag No 22");
            }
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // A network of either type must first report itself available, and isNetworkAvailable
            // then also requires an active connection before a reload is scheduled.
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);


            if ((wifiNetwork != null && wifiNetwork.isAvailable())
                    || (mobileNetwork != null && mobileNetwork.isAvailable())) {

                Log.d("Network Available ", "Flag No 1");

                if (isNetworkAvailable(context)) {


                    Log.d("Network Available ", "Flag No 2");


                    // The load runs 4 seconds later, after appListLoaded has been reset to false
                    // below, so only the popularApps check and a load still running decide in
                    // the runnable whether to fetch.
                    scheduleAppLoad(context);
                    networkRestored = false;
                    // Reset right after scheduling, so when the runnable fires the fetch is
                    // blocked only by a load still in flight.
                    appListLoaded = false;

                }


            }
        }
    }

    /**
     * The Handler is created on the calling thread, here the main thread from onReceive, and posts
     * the check 4000 ms later. Each call posts its own runnable and nothing here cancels them.
     */
    public void scheduleAppLoad(final Context context) {
        System.out.println("SA-okok");


        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the reload when an earlier load already parsed a response or one is still
                // running.
                if (!appListLoaded && !appListLoading) {

                    if (isNetworkAvailable(context)) {


                        try {


                            // A non-empty list means an earlier load filled it, so the grid is
                            // only rebound rather than fetched again.
                            if (popularApps.size() == 0) {
                                new AppListLoader(AppConstants.appListUrl, context).execute();
                            } else {
                                showAppGrid(context);
                            }
                        }

                        catch (Exception ex)

                        {


                        }


                    }

                }
            }
        }, 4000);


    }


    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A connecting network counts as available, so a fetch can start before the link is
        // usable; the fetcher's null result then leaves an empty grid.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }






    @Override
    public void onBackPressed() {

        // Back does not finish this screen. It opens the exit activity, and CLEAR_TOP reuses an
        // existing instance and removes activities above it.
        Intent intent = new Intent(SplashActivity.this, Exit_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);


    }




    private void requestStoragePermissions() {




        // The request code 101 must match the case in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(SplashActivity.this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                101);

    }




    public boolean hasStoragePermissions() {
        int readExternal = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeExternal = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Returns true only when both read and write are granted; either one alone is not enough.
        if (readExternal == PackageManager.PERMISSION_GRANTED && writeExternal == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }






    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 101:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    // grantResults follows the order of the requested array: index 0 is read and
                    // index 1 is write. A denial produces no message.
                    boolean readExternal = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeExternal = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                    if (readExternal && writeExternal) {
                        Toast.makeText(SplashActivity.this, "Permission Granted",

                                Toast.LENGTH_LONG).show();
                    }



                }

                return;
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the ads and the receiver registered in onCreate before super.onDestroy; the
        // receiver's delayed runnables are not removed here.
        if(nativeAd!=null)
        {
            nativeAd.destroy();
        }
        unregisterReceiver(networkReceiver);
        if(interstitialAd!=null)
        {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
