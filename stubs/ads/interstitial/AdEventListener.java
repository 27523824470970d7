package ads.interstitial;

/*
 * Stand-in for the ads SDK's app-facing ad listener: the app overrides the events it wants.
 */
public abstract class AdEventListener {
	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
