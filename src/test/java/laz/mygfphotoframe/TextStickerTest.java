/*
 * Robolectric tests of the text dialog in MainActivity. type() opens the dialog and sets its text
 * and font, pickColour() works the nested colour dialog, done() presses OK, and addText() chains
 * all three and returns the newest TextStickerView in mainLay. The dialog field is set by type()
 * and read by the later helpers, so type() must run first. A sticker appears only one second after
 * OK, and oneSecond() covers that delay with idleFor on the main looper.
 */
package laz.mygfphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.interstitial.ColorPickerView;
import ads.interstitial.TextStickerView;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Text: the text dialog with its fonts and colour picker adds text stickers whose controls a tap shows. */
@RunWith(RobolectricTestRunner.class)
public class TextStickerTest {
    private MainActivity activity;
    private ViewGroup mainLay;
    /**
     * The text dialog opened by the last type() call; pickColour and done act on it.
     */
    private Dialog dialog;

    @Before
    public void openEditor() {
        activity = StickerTest.editor();
        mainLay = activity.findViewById(R.id.mainLay);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the text dialog, types text and picks the font at position fontIndex. */
    private void type(String text, int fontIndex) {
        activity.findViewById(R.id.img_text).performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_view)).setText(text);
        ((Spinner) dialog.findViewById(R.id.spinner_text_style)).setSelection(fontIndex);
        idle();
    }

    /** Opens the colour dialog, touches the picker at x and closes it with ok or cancel; returns the picked colour. */
    private int pickColour(float x, boolean ok) {
        dialog.findViewById(R.id.ibtn_color_text).performClick();
        idle();
        Dialog colours = ShadowDialog.getLatestDialog();
        // The picker view is the first child of color_Layout.
        ColorPickerView picker = (ColorPickerView) ((ViewGroup) colours.findViewById(R.id.color_Layout)).getChildAt(0);
        // A tap at (x, 100). The tests rely on x=20 and x=150 giving different colours.
        StickerTest.gesture(picker, x, 100, x, 100);
        colours.findViewById(ok ? R.id.color_ok : R.id.color_cancel).performClick();
        idle();
        assertFalse(colours.isShowing());
        // Returns the picker's colour even after cancel, so a caller can compare it with what the
        // text actually shows.
        return picker.getColor();
    }

    private void done() {
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();
    }

    private static void oneSecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private TextStickerView addText(String text, int fontIndex, float colourX, boolean ok) {
        type(text, fontIndex);
        pickColour(colourX, ok);
        done();
        // The sticker is added one second after OK.
        oneSecond();
        List<TextStickerView> all = stickers();
        // The newest sticker is the last TextStickerView in mainLay.
        return all.get(all.size() - 1);
    }

    private List<TextStickerView> stickers() {
        List<TextStickerView> found = new ArrayList<>();
        for (int i = 0; i < mainLay.getChildCount(); i++)
            if (mainLay.getChildAt(i) instanceof TextStickerView) found.add((TextStickerView) mainLay.getChildAt(i));
        return found;
    }

    private static TextView content(TextStickerView sticker) {
        for (int i = 0; ; i++)
            if (sticker.getChildAt(i) instanceof TextView) return (TextView) sticker.getChildAt(i);
    }

    private static View deleteControl(TextStickerView sticker) {
        // The delete control is the sticker's last child.
        return sticker.getChildAt(sticker.getChildCount() - 1);
    }

    private Typeface font(int index) {
        // Callers compare this with assertSame, so the tests expect one Typeface instance per
        // asset path.
        return Typeface.createFromAsset(activity.getAssets(), activity.fontFiles[index]);
    }

    @Test
    public void doneAddsTheTextStickerOneSecondLater() {
        type("Hello", 4);
        int colour = pickColour(20, true);
        done();
        // Straight after OK, nothing has been added and the dialog is still showing.
        assertTrue(stickers().isEmpty());
        assertTrue(dialog.isShowing());
        oneSecond();
        assertFalse(dialog.isShowing());
        TextView text = content(stickers().get(0));
        assertEquals("Hello", text.getText().toString());
        // A sticker that wraps its text stays well under half the layout's height.
        assertTrue("the sticker wraps its text", stickers().get(0).getHeight() < mainLay.getHeight() / 2);
        // The colour picked at x=20 is not black, so the check below can tell a picked colour from
        // the default.
        assertNotEquals(Color.BLACK, colour);
        assertEquals(colour, text.getCurrentTextColor());
        assertSame(font(4), text.getTypeface());
    }

    @Test
    public void tapOnATextStickerShowsOnlyItsControls() {
        TextStickerView first = addText("One", 2, 20, true);
        TextStickerView second = addText("Two", 15, 150, true);
        // Flipping the lowest bit, for example 42 to 43, always yields a different id.
        if (second.getId() == first.getId()) second.setId(first.getId() ^ 1); // random ids 0..999 may meet
        assertSame(font(15), content(second).getTypeface());
        assertNotEquals(content(first).getCurrentTextColor(), content(second).getCurrentTextColor());
        StickerTest.gesture(first, 10, 10, 10, 10);
        // Tapping the first sticker shows its delete control and keeps the other's hidden; tapping
        // the second hides the first's again.
        assertEquals(View.VISIBLE, deleteControl(first).getVisibility());
        assertEquals(View.INVISIBLE, deleteControl(second).getVisibility());
        StickerTest.gesture(second, 10, 10, 10, 10);
        assertEquals(View.INVISIBLE, deleteControl(first).getVisibility());
    }

    @Test
    public void emptyOrBlankDoneShowsTheSnackbar() {
        type("   ", 0);
        done();
        TextView message = activity.findViewById(android.support.design.R.id.snackbar_text);
        // Text made only of spaces counts as empty: a snackbar with this message appears and the
        // dialog stays open.
        assertEquals("Please Enter Text", message.getText().toString());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancel).performClick();
        // Even after the one-second delay, cancel has added nothing.
        oneSecond();
        assertTrue(stickers().isEmpty());
    }

    @Test
    public void cancelClosesTheDialog() {
        type("Hello", 0);
        dialog.findViewById(R.id.btn_cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Only mainLay's original child remains.
        assertEquals(1, mainLay.getChildCount());
    }

    @Test
    public void onlyOkAppliesAColourAndEachDialogStartsAfresh() {
        addText("Red", 7, 20, true);
        // The first sticker gets an OK'd colour, but the second cancels its pick. Its text is the
        // default black, so neither a cancelled pick nor the earlier dialog's colour carries over.
        TextView plain = content(addText("Plain", 0, 150, false));
        assertEquals(Color.BLACK, plain.getCurrentTextColor());
    }
}
