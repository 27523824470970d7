package ads.interstitial;

import android.content.Context;

/*
 * Stand-in for the ads SDK's ad manager factory. The remote ad service is never present here, so
 * every request gets the first commit's LiteInterstitialService, whose loads fail.
 */
public final class AdManagerFactory {
	/**
	 * Only false is passed for remoteOnly: a local manager is allowed.
	 */
	public static AdManagerService create(Context context, boolean remoteOnly, InterstitialManagerRequest request) {
		return new LiteInterstitialService();
	}
}
