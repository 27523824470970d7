package ads.interstitial;

/*
 * Stand-in for the ads SDK's bridge that passes its managers' events to the app's AdEventListener.
 */
public final class AdListenerBridge implements AdListenerHandle {
	private final AdEventListener listener;

	public AdListenerBridge(AdEventListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		listener.onAdFailedToLoad(errorCode);
	}
}
