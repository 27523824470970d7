package ads.interstitial;

import android.os.Bundle;

/*
 * Stand-in for the ads SDK's request correlator. Correlating requests matters only to an ad
 * server, and none is reached here, so nothing is kept.
 */
public final class AdCorrelator {
	public void track(Bundle trackingData) {
	}
}
