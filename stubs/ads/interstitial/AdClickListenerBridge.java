package ads.interstitial;

/*
 * Stand-in for the ads SDK's bridge from AdClickCallback to AdClickListenerHandle. No ad click
 * ever fires here, so the listener is not kept.
 */
public final class AdClickListenerBridge implements AdClickListenerHandle {
	public AdClickListenerBridge(AdClickCallback listener) {
	}
}
