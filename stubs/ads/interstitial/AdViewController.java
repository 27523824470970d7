package ads.interstitial;

import android.os.Bundle;

/*
 * Stand-in for the ads SDK's controller of an ad, as InterstitialStateRelay reads it.
 */
public abstract class AdViewController {
	final AdCorrelator correlator = new AdCorrelator();

	public abstract Bundle getTrackingData();
}
