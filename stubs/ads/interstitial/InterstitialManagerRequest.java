package ads.interstitial;

import android.content.Context;

/*
 * Stand-in for the ads SDK's request for an interstitial manager. Only a remote ad service would
 * read its arguments, and there is none here, so they are not kept.
 */
public final class InterstitialManagerRequest {
	public InterstitialManagerRequest(AdManagerFactory factory, Context context, AdConfigParcel config, String adUnitId, AdCorrelator correlator) {
	}
}
