/*
 * Checks the editor's done action. It renders the photo and its stickers into a PNG in the save
 * folder, named Gf_Photo followed by digits. It broadcasts a media scan for each file, toasts and
 * starts Share_Activity. Sticker control frames must not appear in the output, and adding a text
 * sticker wider than the photo must not move the photo. When the folder path is taken by a plain
 * file, the save fails with a toast and no share screen. The share screen must then show that
 * saved file and send its file Uri.
 */
package laz.mygfphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.interstitial.AppConstants;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import laz.mygfphotoframe.Start.Share_Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
    /**
     * Two clearly different colours let the left and right halves be told apart in the saved
     * output.
     */
    private static final int LEFT = Color.rgb(200, 40, 90), RIGHT = Color.rgb(30, 120, 60);
    /**
     * Finding this colour anywhere in a saved file would mean the controls were drawn into it.
     */
    private static final int FRAME_BLUE = Color.rgb(33, 150, 243); // a shown sticker control's frame

    /** The editor opened on a 30x40 photo, left half LEFT, right half RIGHT. */
    private static MainActivity editor() {
        // 30×40 is already 3:4.
        Bitmap photo = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 30; x++) {
            for (int y = 0; y < 40; y++) {
                photo.setPixel(x, y, x < 15 ? LEFT : RIGHT);
            }
        }
        AppConstants.selectedBitmap = photo;
        MainActivity editor = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks posted for now without advancing the clock.
        idle(Duration.ZERO);
        return editor;
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** "done"; returns the saved file and checks the Share screen was started. */
    private static File save(MainActivity editor) {
        shadowOf(editor).clickMenuItem(R.id.btn_done);
        idle(Duration.ZERO);
        assertEquals(Share_Activity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        return new File(AppConstants.savedImagePath);
    }

    @Test
    public void doneSavesThePhotoWithItsStickersControlsHidden() throws Exception {
        MainActivity editor = editor();
        View photo = editor.findViewById(R.id.mainLay);
        int place = photo.getLeft();
        editor.findViewById(R.id.img_sticker).performClick(); // the heart, at the top left
        GridView grid = editor.findViewById(R.id.gird_stic);
        // Position 0 is the heart sticker, sticker1.
        grid.performItemClick(null, 0, 0);
        editor.findViewById(R.id.img_text).performClick(); // a text sticker, its controls shown
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_view)).setText("Happy Valentine's Day my love"); // wider than the photo
        dialog.findViewById(R.id.btn_ok).performClick();
        // Advancing a second lets delayed layout and animation settle before positions are read.
        idle(Duration.ofSeconds(1));

        // The wide text sticker must not push the photo's layout sideways.
        assertEquals(place, photo.getLeft());
        File first = save(editor);
        // The clock moves two seconds before the second save, and the two files must differ.
        idle(Duration.ofSeconds(2));
        File second = save(editor);
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(new File(Environment.getExternalStorageDirectory(), AppConstants.folderName), first.getParentFile());
        assertNotEquals(first, second);
        // Every broadcast must be a media scan. Together they must be exactly the two saved files,
        // in save order.
        List<Uri> scanned = new ArrayList<>();
        for (Intent i : shadowOf(editor.getApplication()).getBroadcastIntents()) {
            assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, i.getAction());
            scanned.add(i.getData());
        }
        assertEquals(List.of(Uri.fromFile(first), Uri.fromFile(second)), scanned);

        View image = editor.findViewById(R.id.main_image);
        // A row two pixels above the image's bottom, sampled a quarter of the way in from each
        // side.
        int y = image.getBottom() - 2, left = image.getLeft() + image.getWidth() / 4;
        // The heart's own pixel at (80, 80). The saved file must match it at the same point, so
        // the heart is drawn at the image's top left at its natural size.
        int heart = BitmapFactory.decodeResource(editor.getResources(), R.drawable.sticker1).getPixel(80, 80);
        for (File f : new File[] {first, second}) {
            assertTrue(f.getName(), f.getName().matches("Gf_Photo\\d+\\.png"));
            Bitmap saved = BitmapFactory.decodeFile(f.getPath());
            // The output has the size of the main_image view, not of the 30×40 photo.
            assertEquals(image.getWidth(), saved.getWidth());
            assertEquals(image.getHeight(), saved.getHeight());
            assertEquals(LEFT, saved.getPixel(0, y));
            assertEquals(RIGHT, saved.getPixel(saved.getWidth() - 1, y));
            assertEquals(LEFT, saved.getPixel(left, y));
            assertEquals(RIGHT, saved.getPixel(image.getRight() - image.getWidth() / 4, y));
            assertEquals(heart, saved.getPixel(80, 80));
            // Scans every pixel so a control frame drawn anywhere fails the test.
            for (int x = 0; x < saved.getWidth(); x++) {
                for (int yy = 0; yy < saved.getHeight(); yy++) {
                    assertNotEquals(FRAME_BLUE, saved.getPixel(x, yy));
                }
            }
        }

        File folder = first.getParentFile(); // a file where the folder should be: the save fails
        // A folder can be deleted only once empty, so its files go first.
        for (File f : folder.listFiles()) {
            f.delete();
        }
        assertTrue(folder.delete() && folder.createNewFile());
        shadowOf(editor).clickMenuItem(R.id.btn_done);
        idle(Duration.ZERO);
        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
        // A failed save must not open the share screen.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void shareScreenShowsTheSavedImageAndSendsItsUri() {
        MainActivity editor = editor();
        File saved = save(editor);
        // Started without an intent: it reads the path and Uri from AppConstants, which the save
        // just set.
        Share_Activity share = Robolectric.buildActivity(Share_Activity.class).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.share_image)).getDrawable()).getBitmap();
        // sameAs compares the two bitmaps pixel by pixel.
        assertTrue(shown.sameAs(BitmapFactory.decodeFile(saved.getPath())));

        share.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The shared stream is the file Uri of the saved file.
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
