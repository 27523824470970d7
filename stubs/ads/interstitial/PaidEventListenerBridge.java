package ads.interstitial;

/*
 * Stand-in for the ads SDK's bridge from PaidEventListener to PaidEventListenerHandle. No paid
 * event ever fires here, so the listener is not kept.
 */
public final class PaidEventListenerBridge implements PaidEventListenerHandle {
	public PaidEventListenerBridge(PaidEventListener listener) {
	}
}
