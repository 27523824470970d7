/*
 * Runs the whole pick-crop-edit flow. The activity starts an ACTION_PICK for request 100, and the
 * test answers with a content Uri backed by PNG bytes it registered. The activity then starts
 * UCropActivity for request 69. The test runs the real crop screen, taps its crop action and hands
 * the result back. It checks that the resulting selectedBitmap is 3:4, that the editor scales it
 * to screen width, and that its colour survives. It also checks that a cancelled pick, or a crop
 * result without output, changes nothing.
 */
package laz.mygfphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import ads.interstitial.AppConstants;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import laz.mygfphotoframe.Start.SplashActivity;
import laz.mygfphotoframe.Start.SplashActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Pick a picture from the gallery, crop it at 3:4 and edit it; pick another in the editor. */
@RunWith(RobolectricTestRunner.class)
public class PickCropTest {

    @Before
    public void grantStorage() {
        // Granted before each test so permission checks in the pick and crop flow pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Answers the activity's gallery pick with a picture of the given size, and runs the crop it asks for. */
    private static void pickAndCrop(Activity activity, int width, int height) throws Exception {
        // The pick must be the very next activity started for a result by the button just pressed.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(100, pick.requestCode);

        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A solid colour keeps every pixel the same wherever the crop lands, so the colour checks
        // after cropping and scaling hold.
        picture.eraseColor(Color.rgb(40, 90, 200));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Including the width makes each pick's Uri distinct, so two picks in one test don't
        // collide.
        Uri uri = Uri.parse("content://media/external/images/media/" + width);
        // When the app opens this Uri through the content resolver, it reads these PNG bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        ImageView cropImage = cropper.findViewById(com.yalantis.ucrop.R.id.image_view_crop);
        // uCrop loads its image asynchronously, so the crop action is tapped only once the image
        // is shown.
        SplashActivityTest.idleUntil(() -> cropImage.getDrawable() != null);
        shadowOf(cropper).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        SplashActivityTest.idleUntil(cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // Forwards the cropper's result intent to the original activity, as if the user had
        // returned from it.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
    }

    @Test
    public void startPicksCropsAndOpensTheEditor() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.start).performClick();
        pickAndCrop(splash, 1200, 900);
        // A 1200×900 landscape picture still comes out at width/height 0.75, within 0.01.
        assertEquals(3f / 4, (float) AppConstants.selectedBitmap.getWidth() / AppConstants.selectedBitmap.getHeight(), 0.01f);

        Intent edit = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), edit.getComponent().getClassName());
        MainActivity editor = Robolectric.buildActivity(MainActivity.class, edit).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int screenWidth = editor.getResources().getDisplayMetrics().widthPixels;
        // The editor scales the photo to the screen width, with height width × 4 / 3. On a
        // 480-pixel screen that is 480×640, allowing 4 pixels for rounding.
        assertEquals(screenWidth, AppConstants.selectedBitmap.getWidth());
        assertEquals(screenWidth * 4 / 3, AppConstants.selectedBitmap.getHeight(), 4);
        ImageView shown = editor.findViewById(R.id.main_image);
        // The view must show the very bitmap object stored in AppConstants, not a copy.
        assertSame(AppConstants.selectedBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        int pixel = AppConstants.selectedBitmap.getPixel(10, 10);
        // The tolerance of 3 allows small channel shifts from cropping and scaling.
        assertEquals(200, Color.blue(pixel), 3);
        assertEquals(40, Color.red(pixel), 3);
        // The editor's action bar shows the up arrow.
        assertEquals(true, (editor.getSupportActionBar().getDisplayOptions() & android.support.v7.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void galleryInTheEditorReplacesThePhoto() throws Exception {
        AppConstants.selectedBitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        MainActivity editor = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.img_gallery).performClick();
        // A tall 600×1600 picture is likewise cropped to 3:4.
        pickAndCrop(editor, 600, 1600);
        ImageView shown = editor.findViewById(R.id.main_image);
        Bitmap replaced = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertSame(AppConstants.selectedBitmap, replaced);
        assertEquals(3f / 4, (float) replaced.getWidth() / replaced.getHeight(), 0.01f);
    }

    @Test
    public void cancelledPicksAndLostCropsChangeNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.start).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(splash).getNextStartedActivityForResult();
        // A cancelled pick must not start the crop screen.
        shadowOf(splash).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(splash).getNextStartedActivityForResult());

        Intent crop = new Intent(splash, UCropActivity.class);
        splash.startActivityForResult(crop, 69);
        // Drops the crop just started by hand, so only activities started in response to the
        // result are counted.
        shadowOf(splash).clearNextStartedActivities();
        // An empty result intent carries no cropped output. The activity must toast cropped_imgs
        // and open no editor.
        shadowOf(splash).receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertEquals(splash.getString(R.string.cropped_imgs), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
