/*
 * Robolectric tests for ad handling. In this environment every interstitial load fails with code
 * 1, which is logged under "AppConstants", and the screens that would show those ads still
 * navigate. The tests also round-trip the ad parcelables and check that LiteInterstitialCreator
 * reports a failed load later on the main looper. AppConstants fields are static, so each test
 * sets the ones it depends on before building an activity.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import laz.mygfphotoframe.MainActivity;
import laz.mygfphotoframe.R;
import laz.mygfphotoframe.Start.MyCreationActivity;
import laz.mygfphotoframe.Start.SplashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Looks for the message loadInterstitial logs for this unit id with error code 1.
     */
    private static boolean failureLogged(String adUnitId) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppConstants")) {
            if (item.msg.contains(adUnitId + " failed to load: 1")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void splashInterstitialFailsToLoadAndMyCreationsOpensWithoutIt() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the posted work so the asynchronous failure callback has fired before the log is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failureLogged(AppConstants.interstitialId));
        assertFalse(AppConstants.interstitialManager.isLoaded());

        // The creations button must start MyCreationActivity even though its interstitial never
        // loaded.
        splash.findViewById(R.id.creation).performClick();
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MyCreationActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void editorLoadsSaveAndStickerInterstitialsAndOpensStickersWithoutThem() {
        // MainActivity reads selectedBitmap while it is created, so the bitmap is set first.
        AppConstants.selectedBitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        MainActivity editor = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(failureLogged(AppConstants.saveInterstitialId));
        assertTrue(failureLogged(AppConstants.stickerInterstitialId));
        assertFalse(AppConstants.saveInterstitial.isLoaded());
        assertFalse(AppConstants.stickerInterstitial.isLoaded());

        // The sticker button opens the sticker grid even though its interstitial failed.
        editor.findViewById(R.id.img_sticker).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.gridlay).getVisibility());
    }

    /**
     * Writes the value, rewinds, and reads it back with the given creator. It then asserts the
     * reader consumed exactly the bytes written, which catches a field written but not read, or
     * read twice.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            @SuppressWarnings("unchecked")
            T copy = (T) creator.createFromParcel(parcel);
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void parcelablesComeBackAsWritten() {
        ParcelableAdUnit unit = roundTrip(new ParcelableAdUnit(AppConstants.interstitialId), ParcelableAdUnit.CREATOR);
        assertEquals(AppConstants.interstitialId, unit.adUnitId);
        // A null unit id must come back as null, not as an empty string.
        assertNull(((ParcelableAdUnit) roundTrip(new ParcelableAdUnit((String) null), ParcelableAdUnit.CREATOR)).adUnitId);

        ParcelableVideoOptions options = roundTrip(new ParcelableVideoOptions(true, false, true), ParcelableVideoOptions.CREATOR);
        assertTrue(options.allowBackgroundPlayback);
        assertFalse(options.allowCustomRender);
        assertTrue(options.allowInterruption);

        AdConfigParcel banner = new AdConfigParcel("320x50_mb", 50, 150, false, 320, 960, null, false, false, false);
        // The copy is read back by AdConfigParcel's creator. AdRequestCopy must therefore write
        // the same fields in the same order as AdConfigParcel.
        AdConfigParcel config = roundTrip(new AdRequestCopy(banner), AdConfigParcel.CREATOR);
        assertEquals("320x50_mb", config.formatName);
        assertEquals(50, config.height);
        assertEquals(320, config.width);
    }

    @Test
    public void liteCreatorsManagerReportsFailedLoadOnMainLooper() {
        final List<Integer> errors = new ArrayList<>();
        LiteInterstitialCreator creator = new LiteInterstitialCreator();
        creator.setAdListener(errors::add);
        AdLoaderHandle manager = creator.createAdManager();
        manager.loadAd(new AdRequestParcel());
        // Right after loadAd nothing has been reported yet, because the failure is posted rather
        // than delivered inline.
        assertTrue(errors.isEmpty());
        assertFalse(manager.isReady());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, exactly one error, code 1, has arrived.
        assertEquals(List.of(1), errors);
    }
}
