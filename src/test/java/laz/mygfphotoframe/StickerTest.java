/*
 * Robolectric tests of the image stickers in MainActivity. Each test opens the editor with
 * editor(), adds girls or stickers from the shared grid with add(), drives touches with gesture()
 * and reads the delete prompt with prompt(). Touch events are built with MotionEvent.obtain and
 * dispatched straight to the sticker view. The main looper is idled after each step so posted work
 * runs before any assertion. editor() and gesture() are package-visible and static, and
 * TextStickerTest reuses them.
 */
package laz.mygfphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.interstitial.AppConstants;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Girls and stickers: the grid adds an image sticker that one finger drags and a tap offers to delete. */
@RunWith(RobolectricTestRunner.class)
public class StickerTest {
    private MainActivity activity;
    /**
     * The layout that receives every added sticker as its newest child; it holds one child before
     * anything is added.
     */
    private ViewGroup mainLay;

    /** The editor, laid out, on a blank 300x400 photo. */
    static MainActivity editor() {
        // Set before the build, since setup() runs the activity's lifecycle at once.
        AppConstants.selectedBitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        MainActivity editor = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return editor;
    }

    @Before
    public void openEditor() {
        activity = editor();
        mainLay = activity.findViewById(R.id.mainLay);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the girls or sticker grid with its tool button and taps the cell at position. */
    private ImageView add(int tool, int position) {
        activity.findViewById(tool).performClick();
        ((GridView) activity.findViewById(R.id.gird_stic)).performItemClick(null, position, position);
        idle();
        // The sticker just added is the last child of mainLay.
        return (ImageView) mainLay.getChildAt(mainLay.getChildCount() - 1);
    }

    /** One finger: down at the first point, moves through the others, up at the last. */
    static void gesture(View view, float... xy) {
        // Every event in the gesture shares this down time.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first pair is DOWN, the last pair UP and any pair between them MOVE. Two points
            // make a tap; a single point would send only DOWN.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event time grows 2 ms per point because i advances by two; metaState is 0.
            MotionEvent e = MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0);
            view.dispatchTouchEvent(e);
            // Returns the event to MotionEvent's pool once dispatched.
            e.recycle();
        }
        idle();
    }

    /** The delete prompt raised by the last tap, or null when none is showing. */
    private static AlertDialog prompt() {
        // getLatestDialog still returns a dialog after it closes, so isShowing filters out one
        // that was dismissed.
        return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    private static boolean shows(ImageView sticker, int drawable) {
        Bitmap expected = BitmapFactory.decodeResource(sticker.getResources(), drawable);
        // sameAs compares the size, config and every pixel against the decoded resource.
        return ((BitmapDrawable) sticker.getDrawable()).getBitmap().sameAs(expected);
    }

    @Test
    public void gridTapAddsTheGirlOrStickerOntoThePhoto() {
        ImageView girl = add(R.id.img_girls, 1);
        ImageView sticker = add(R.id.img_sticker, 3);
        // mainLay starts with one child; the two additions make three.
        assertEquals(3, mainLay.getChildCount());
        assertTrue(shows(girl, AppConstants.girlImages[1]));
        assertTrue(shows(sticker, AppConstants.stickerImages[3]));
        // Choosing a cell hides the grid panel.
        assertEquals(View.GONE, activity.findViewById(R.id.gridlay).getVisibility());
    }

    @Test
    public void oneFingerDragsASticker() {
        ImageView sticker = add(R.id.img_sticker, 0);
        // Down at (10,10), moves through (60,30) and (110,70), up at (110,70). The total move is
        // 110-10=100 across and 70-10=60 down, which the translation must equal.
        gesture(sticker, 10, 10, 60, 30, 110, 70, 110, 70);
        assertEquals(100f, sticker.getTranslationX(), 0.01f);
        assertEquals(60f, sticker.getTranslationY(), 0.01f);
        assertNull("a drag is no tap", prompt());
    }

    @Test
    public void tapThenYesDeletesThatStickerOnly() {
        ImageView first = add(R.id.img_girls, 0);
        ImageView second = add(R.id.img_sticker, 1);
        // Down and up at the same point make a tap on the first sticker.
        gesture(first, 10, 10, 10, 10);
        AlertDialog dialog = prompt();
        assertEquals("Are you sure to Delete ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Yes removes the tapped sticker from its parent, while the other stays in mainLay.
        assertNull(first.getParent());
        assertSame(mainLay, second.getParent());
    }

    @Test
    public void tapThenNoKeepsTheSticker() {
        ImageView sticker = add(R.id.img_sticker, 2);
        gesture(sticker, 10, 10, 10, 10);
        AlertDialog dialog = prompt();
        // No dismisses the prompt and the sticker stays.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertSame(mainLay, sticker.getParent());
    }
}
