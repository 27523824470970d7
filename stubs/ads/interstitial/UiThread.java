package ads.interstitial;

import android.os.Handler;
import android.os.Looper;

/*
 * Stand-in for the ads SDK's main-thread helper: a Handler on the main looper.
 */
public final class UiThread {
	public static final Handler HANDLER = new Handler(Looper.getMainLooper());

	private UiThread() {
	}
}
