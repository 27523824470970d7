package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    private static final int LEFT = Color.rgb(100, 150, 200);
    private static final int RIGHT = Color.rgb(20, 240, 60);

    /** Left half LEFT, right half RIGHT, last row and column black. */
    private static Bitmap picture() {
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
        assertEquals(Color.rgb(130, 180, 230), bright[0]);
        assertEquals(Color.rgb(50, 255, 90), bright[1]);
        assertEquals(Color.rgb(30, 30, 30), bright[2]);
        int[] blue = tap(activity, R.id.Filter12); // blue overlay, from the original photo, not stacked
        assertEquals(Color.rgb(100, 150, 255), blue[0]);
        assertEquals(Color.rgb(20, 240, 160), blue[1]);
        assertNull(ShadowToast.getTextOfLatestToast());

        MainActivity notLaidOut = Robolectric.buildActivity(MainActivity.class).create().get();
        notLaidOut.applyFilter(notLaidOut.findViewById(R.id.Filter5));
        assertEquals("Choose image first..", ShadowToast.getTextOfLatestToast());
    }

    /** The given filters applied by a FilterChain to a one-pixel picture. */
    private static int run(int argb, SubFilter... filters) {
        FilterChain chain = new FilterChain();
        for (SubFilter f : filters) {
            chain.addSubFilter(f);
        }
        Bitmap b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        b.setPixel(0, 0, argb);
        return chain.processFilter(b).getPixel(0, 0);
    }

    @Test
    public void eachFilterChangesPixelsAsItSays() {
        assertEquals(Color.rgb(130, 255, 30), run(Color.rgb(100, 240, 0), new BrightnessFilter(30)));
        assertEquals(Color.rgb(72, 128, 192), run(Color.rgb(100, 128, 160), new ContrastFilter(2f)));
        // saturation 1.2 around the grey 124.2; a grey stays grey
        assertEquals(Color.rgb(215, 95, 35), run(Color.rgb(200, 100, 50), new SaturationFilter(1.2f)));
        assertEquals(Color.rgb(90, 90, 90), run(Color.rgb(90, 90, 90), new SaturationFilter(1.2f)));
        assertEquals(Color.rgb(90, 20, 80), run(Color.rgb(10, 20, 30), new ColorOverlayFilter(100, 0.8f, 0f, 0.5f)));

        CurvePoint[] curve16 = {new CurvePoint(0f, 0f), new CurvePoint(100f, 159f), new CurvePoint(255f, 255f)};
        assertEquals(Color.rgb(0, 159, 255), run(Color.rgb(0, 100, 255), new ToneCurveFilter(curve16, null, null, null)));
        assertEquals(Color.rgb(159, 100, 100), run(Color.rgb(100, 100, 100), new ToneCurveFilter(null, curve16, null, null)));

        // in order: +100 then x2 clips; x2 then +100 does not; alpha is kept
        assertEquals(Color.rgb(255, 255, 255), run(Color.rgb(100, 100, 100), new BrightnessFilter(100), new ContrastFilter(2f)));
        assertEquals(Color.rgb(172, 172, 172), run(Color.rgb(100, 100, 100), new ContrastFilter(2f), new BrightnessFilter(100)));
        assertEquals(0x80, Color.alpha(run(Color.argb(0x80, 100, 100, 100), new BrightnessFilter(30), new SaturationFilter(2f))));

        Bitmap grey = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.rgb(200, 200, 200));
        FilterChain vignette = new FilterChain();
        vignette.addSubFilter(new VignetteFilter(RuntimeEnvironment.getApplication(), 500));
        Bitmap v = vignette.processFilter(grey);
        int centre = Color.red(v.getPixel(4, 4)), edge = Color.red(v.getPixel(0, 4)), corner = Color.red(v.getPixel(8, 8));
        assertEquals(200, centre);
        assertTrue(corner + " < " + edge + " < " + centre, corner < edge && edge < centre);
    }
}
