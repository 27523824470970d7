package ads.interstitial;

/*
 * Stand-in for the ads SDK's app-facing video listener.
 */
public interface VideoListener {
	VideoListenerHandle getHandle();
}
