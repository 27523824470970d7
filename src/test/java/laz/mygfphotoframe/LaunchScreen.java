/*
 * The start command, not a test. It finds the activity the manifest marks as launcher, builds it
 * through the full Robolectric lifecycle and lets posted work run. It then draws its window into a
 * PNG. The output path comes from the "screenshot" system property, defaulting to
 * target/screenshots/launch.png.
 */
package laz.mygfphotoframe;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start command, not a test (surefire skips the name): hosts the launcher activity and writes its screen as PNG. */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreen {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when no activity declares the MAIN action with the LAUNCHER category, which
        // the assertion reports.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Lets posted work, such as layout and delayed starts, finish before the window is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        File out = new File(System.getProperty("screenshot", "target/screenshots/launch.png"));
        writePng(activity, out);
        System.out.println("Started " + cls.getName() + "; screen written to " + out.getAbsolutePath());
    }

    /** Draws the activity's window into a PNG file. */
    public static void writePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view's laid-out dimensions. createBitmap throws if either is zero,
        // as happens when the window was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the output folder when it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
