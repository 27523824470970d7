/*
 * Drives the editor's filter strip on a known 32×32 picture and checks exact pixels after each
 * filter. The expected numbers therefore spell out each filter's arithmetic. Every filter starts
 * from the original photo, not from the previous result. The last part checks that applying a
 * filter before the image is laid out only shows a toast.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import laz.mygfphotoframe.MainActivity;
import laz.mygfphotoframe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    private static final int LEFT = Color.rgb(100, 150, 200);
    private static final int RIGHT = Color.rgb(20, 240, 60);

    /** Left half LEFT, right half RIGHT, last row and column black. */
    private static Bitmap picture() {
        // The left half is LEFT, the right half RIGHT, and the last row and column are black.
        Bitmap b = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                b.setPixel(x, y, x == 31 || y == 31 ? Color.BLACK : x < 16 ? LEFT : RIGHT);
            }
        }
        return b;
    }

    /** Taps a view and returns the pixels then shown at a quarter, five eighths and the bottom-right corner. */
    private static int[] tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap b = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.main_image)).getDrawable()).getBitmap();
        int w = b.getWidth(), h = b.getHeight();
        // On the 32-pixel picture these are x = 8 (left half), x = 20 (right half) and the black
        // corner (31, 31).
        return new int[] {b.getPixel(w / 4, h / 2), b.getPixel(w * 5 / 8, h / 2), b.getPixel(w - 1, h - 1)};
    }

    @Test
    public void filterStripRecoloursTheShownImage() {
        AppConstants.selectedBitmap = picture();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View strip = activity.findViewById(R.id.FilterEffectView);
        assertEquals(View.GONE, strip.getVisibility());
        tap(activity, R.id.img_filter);
        assertEquals(View.VISIBLE, strip.getVisibility());

        int[] bright = tap(activity, R.id.Filter5); // brightness +30, the whole photo (its black edge too)
        // 100 + 30 = 130, 150 + 30 = 180, 200 + 30 = 230. On the right, 240 + 30 = 270 is clamped
        // to 255.
        assertEquals(Color.rgb(130, 180, 230), bright[0]);
        assertEquals(Color.rgb(50, 255, 90), bright[1]);
        // Black also gains 30 in every channel, so the edge becomes (30, 30, 30).
        assertEquals(Color.rgb(30, 30, 30), bright[2]);
        int[] blue = tap(activity, R.id.Filter12); // blue overlay, from the original photo, not stacked
        // Only blue rises, by 100 and clamped: 200 + 100 = 300 becomes 255, and 60 + 100 = 160.
        // Red 100 shows the input was the original photo, not the brightened one at 130.
        assertEquals(Color.rgb(100, 150, 255), blue[0]);
        assertEquals(Color.rgb(20, 240, 160), blue[1]);
        int[] contrast = tap(activity, R.id.Filter0); // channels twice as far from 128, held within 0..255
        // Each channel becomes (c − 128) × 2 + 128: 100 → 72, 150 → 172, 200 → 272 → 255. On the
        // right, 20 → −88 → 0 and 60 → −8 → 0.
        assertEquals(Color.rgb(72, 172, 255), contrast[0]);
        assertEquals(Color.rgb(0, 255, 0), contrast[1]);
        int[] vivid = tap(activity, R.id.Filter4); // saturation 1.2: 1.2 times as far from the grey 140.75
        // The grey is 0.299 × 100 + 0.587 × 150 + 0.114 × 200 = 140.75. Red then gives 140.75 +
        // 1.2 × (100 − 140.75) = 91.85, which rounds to 92. Green and blue give 151.85 → 152 and
        // 211.85 → 212.
        assertEquals(Color.rgb(92, 152, 212), vivid[0]);
        int[] curve = tap(activity, R.id.Filter16); // tone curve through (0, 0), (100, 159), (255, 255)
        assertEquals(159, Color.red(curve[0]));
        // A curve through (0, 0) keeps the black corner black.
        assertEquals(Color.BLACK, curve[2]);
        int[] vignette = tap(activity, R.id.Filter15); // a quarter from the edge: 1 - 0.5 * 0.5 / 2
        // The factor is 0.875: 100 × 0.875 = 87.5 → 88, 150 × 0.875 = 131.25 → 131, and 200 ×
        // 0.875 = 175.
        assertEquals(Color.rgb(88, 131, 175), vignette[0]);
        assertNull(ShadowToast.getTextOfLatestToast());

        // Only create() runs, so nothing is laid out and applyFilter has no image to work on.
        MainActivity notLaidOut = Robolectric.buildActivity(MainActivity.class).create().get();
        notLaidOut.applyFilter(notLaidOut.findViewById(R.id.Filter5));
        assertEquals("Choose image first..", ShadowToast.getTextOfLatestToast());
    }
}
