package ads.interstitial;

import android.content.Context;

/*
 * Stand-in for the ads SDK's start-up call. No ad service is reached here, so there is nothing to
 * set up.
 */
public final class AdsManager {
	private AdsManager() {
	}

	public static void init(Context context) {
	}
}
