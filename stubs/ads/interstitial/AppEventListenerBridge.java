package ads.interstitial;

/*
 * Stand-in for the ads SDK's bridge from AppEventHandler to AppEventListenerHandle. No app event
 * ever fires here, so the listener is not kept.
 */
public final class AppEventListenerBridge implements AppEventListenerHandle {
	public AppEventListenerBridge(AppEventHandler listener) {
	}
}
