package ads.interstitial;

import android.util.Log;

/*
 * Stand-in for the ads SDK's logger: warnings go to the Android log.
 */
public final class AdLog {
	private static final String TAG = "Ads";

	private AdLog() {
	}

	public static void warn(String message, Throwable error) {
		Log.w(TAG, message, error);
	}

	public static void warnMessage(String message) {
		Log.w(TAG, message);
	}
}
