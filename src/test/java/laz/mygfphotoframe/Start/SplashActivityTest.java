package laz.mygfphotoframe.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.interstitial.AppConstants;
import ads.interstitial.AppItem;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;

import laz.mygfphotoframe.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The splash screen's jobs, the app grid against the app-list stand-in served on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The python3 process started in startServer and destroyed in stopServer, shared by every test
     * in the class.
     */
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ProcessBuilder("python3", "-m", "http.server", "8765", "--bind", "127.0.0.1",
                "--directory", "stubs/applist").redirectErrorStream(true).redirectOutput(new File("target/applist-server.log")).start();
        // Polls up to 100 times, 100 ms apart (about ten seconds), and returns as soon as a socket
        // connects, so no test runs before the server listens.
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket("127.0.0.1", 8765)) {
                return;
            } catch (Exception e) {
                // A refused connection throws, so the loop waits 100 ms and tries again.
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    /**
     * Both storage permissions. The grant-result arrays passed to onRequestPermissionsResult pair
     * with this array index by index.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void clearListsAndGrant() {
        // These lists are static, so entries from one test's load would reach the next test unless
        // cleared here.
        SplashActivity.popularApps.clear();
        SplashActivity.moreApps.clear();
        // Granting storage by default means open() raises no permission request; the one test that
        // needs a request denies them first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    private static void setOnline(boolean online) {
        // Shadows both the per-type Wi-Fi entry and the active network, so a check by either route
        // sees the same state; offline sets both to null.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected, available Wi-Fi NetworkInfo with subtype 0.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, online ? wifi : null);
        shadowOf(manager).setActiveNetworkInfo(online ? wifi : null);
    }

    /** Idles the main looper until the condition holds: the fetches run on real threads. */
    public static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds. The sleep lets background threads
        // progress, the idle runs whatever they posted to the main thread, and the loop ends early
        // once the condition holds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more so that running out of rounds fails the test instead of returning
        // quietly.
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static SplashActivity open() {
        // setup() runs create, start, post-create, resume and visible in one call.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs main-looper tasks posted during those lifecycle callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void opensAndAsksForStoragePermissions() {
        // With the permissions denied, the activity asks on start, using request code 101; the
        // calls below feed results for that code.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        SplashActivity activity = open();
        assertNotNull(activity.findViewById(R.id.start));
        assertNotNull(activity.findViewById(R.id.creation));
        assertNotNull(activity.findViewById(R.id.rate));
        assertNotNull(activity.findViewById(R.id.menuitem));
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);

        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        // One denied result out of two gives no toast; the toast appears only once both are
        // granted.
        activity.onRequestPermissionsResult(101, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(ShadowToast.getLatestToast());
        activity.onRequestPermissionsResult(101, STORAGE, granted);
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());

        // With both permissions held, a fresh activity makes no request at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void appGridShowsFirstEightAndKeepsTheRest() throws Exception {
        final SplashActivity activity = open();
        final GridView grid = activity.findViewById(R.id.gridview11);
        // The list arrives from the local server on a background thread, so the test waits until
        // the adapter holds eight items.
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 8);
        assertEquals("Sample App 1", ((AppItem) grid.getAdapter().getItem(0)).getName());
        // Entries beyond the first eight stay in moreApps, four here. Each part is saved to
        // preferences under its own key.
        assertEquals(4, SplashActivity.moreApps.size());
        assertEquals(8, SplashActivity.loadSavedList(activity, SplashActivity.prefKeyAppList).size());
        assertEquals(4, SplashActivity.loadSavedList(activity, SplashActivity.prefKeyAppGridBack).size());

        // Icons arrive later than the list; a BitmapDrawable in the first cell shows the first
        // icon has loaded.
        final ImageView icon = grid.getChildAt(0).findViewById(R.id.app_icon);
        idleUntil(() -> icon.getDrawable() instanceof BitmapDrawable);

        // Tapping position 2, the third app, opens its store page, sample.app3.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=sample.app3", open.getDataString());

        // Offline, the same tap shows a toast instead.
        setOnline(false);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals("Start Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsTheSavedListAndANetworkChangeReloadsIt() throws Exception {
        ArrayList<AppItem> saved = new ArrayList<>();
        AppItem item = new AppItem();
        item.setName("Saved App");
        saved.add(item);
        // A first, online activity loads the live list. saveList then overwrites the saved popular
        // list with one item, so a later offline start has a known list to fall back on.
        org.robolectric.android.controller.ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        idleUntil(() -> SplashActivity.popularApps.size() == 8);
        first.get().saveList(first.get(), saved, SplashActivity.prefKeyAppList);
        // Destroying the first activity and clearing popularApps leaves only the saved list.
        first.destroy();
        SplashActivity.popularApps.clear();

        setOnline(false);
        // Offline, the grid is filled from the saved list, with no fetch to wait for.
        SplashActivity activity = open();
        GridView grid = activity.findViewById(R.id.gridview11);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("Saved App", ((AppItem) grid.getAdapter().getItem(0)).getName());

        setOnline(true);
        // Both broadcasts announce a network change after the network comes back.
        activity.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        activity.sendBroadcast(new Intent("android.net.wifi.WIFI_STATE_CHANGED")); // one load for both
        // After three seconds of looper time popularApps is still empty, so the reload has not
        // filled it by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, SplashActivity.popularApps.size());
        // One more second of looper time, then real waiting while the background fetch fills the
        // grid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> grid.getAdapter().getCount() >= 8);
        // An extra second gives any later load time to land before the count must be exactly
        // eight.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, grid.getAdapter().getCount());
    }

    @Test
    public void rateAndMenuOpenTheirPagesOrSayOffline() throws Exception {
        SplashActivity activity = open();
        // Waits for the startup fetch to finish before clicking.
        idleUntil(() -> SplashActivity.popularApps.size() == 8);
        activity.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=laz.mygfphotoframe", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=laz.mygfphotoframe";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        activity.findViewById(R.id.rate).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
        // Turns the resolution check back off for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        activity.findViewById(R.id.menuitem).performClick();
        // The menu button shows a popup; its listener is then called directly with each item.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.more));
        assertEquals("https://example.org/developer/sample", shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.privacy_policy));
        assertEquals(AppConstants.privacyPolicyUrl, shadowOf(activity).getNextStartedActivity().getDataString());

        // Offline, rate and both menu items only show toasts.
        setOnline(false);
        activity.findViewById(R.id.rate).performClick();
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.more));
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.privacy_policy));
        assertEquals("No Internet Conection Available", ShadowToast.getTextOfLatestToast());
        // Every intent started earlier was already taken with getNextStartedActivity, so null here
        // means the offline clicks started none.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void myCreationsShowsTheSavedImages() throws Exception {
        SplashActivity activity = open();
        // The creation button opens MyCreationActivity; the same intent builds that activity
        // below.
        activity.findViewById(R.id.creation).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), intent.getComponent().getClassName());

        MyCreationActivity empty = Robolectric.buildActivity(MyCreationActivity.class, intent).setup().get();
        // Before any file is written, the grid is empty.
        assertEquals(0, ((GridView) empty.findViewById(R.id.creation_grid)).getAdapter().getCount());

        // Writes two PNGs into the folder under external storage named by AppConstants.folderName.
        File folder = new File(Environment.getExternalStorageDirectory(), AppConstants.folderName);
        folder.mkdirs();
        for (String name : new String[]{"Gf_Photo1.png", "Gf_Photo2.png"}) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(30, 40, android.graphics.Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                // PNG is lossless, so the quality value 10 is ignored.
                bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 10, out);
            }
        }
        // A second activity built after the files exist lists both of them.
        MyCreationActivity two = Robolectric.buildActivity(MyCreationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = two.findViewById(R.id.creation_grid);
        assertEquals(2, grid.getAdapter().getCount());
        // Each cell is an ImageView; the second one has an image set.
        assertNotNull(((ImageView) grid.getChildAt(1)).getDrawable());
    }

    @Test
    public void backAsksToLeave() {
        SplashActivity activity = open();
        // Back starts Exit_Activity and leaves the splash screen running.
        activity.onBackPressed();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Exit_Activity.class.getName(), intent.getComponent().getClassName());
        assertTrue(!activity.isFinishing());

        Exit_Activity no = Robolectric.buildActivity(Exit_Activity.class, intent).setup().get();
        // Both answers finish Exit_Activity; each is tried on its own fresh instance.
        no.findViewById(R.id.btn_no).performClick();
        assertTrue(no.isFinishing());

        Exit_Activity yes = Robolectric.buildActivity(Exit_Activity.class, intent).setup().get();
        yes.findViewById(R.id.btn_yes).performClick();
        assertTrue(yes.isFinishing());
    }
}
