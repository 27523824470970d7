/*
 * Listener adapter that, on load failure or on close, has the owning controller's correlator track
 * its tracking data, then passes the event to the base adapter.
 */
package ads.interstitial;

final class InterstitialStateRelay extends AdListenerAdapter {
	private AdViewController owner;

	InterstitialStateRelay(AdViewController ad) {
		owner = ad;
	}

	@Override
	public final void onAdFailedToLoad(int errorCode) {
		owner.correlator.track(owner.getTrackingData());
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public final void onAdClosed() {
		owner.correlator.track(owner.getTrackingData());
		super.onAdClosed();
	}
}
