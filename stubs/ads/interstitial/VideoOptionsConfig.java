package ads.interstitial;

/*
 * Stand-in for the ads SDK's app-facing video options, as ParcelableVideoOptions reads them.
 */
public interface VideoOptionsConfig {
	boolean isBackgroundPlaybackAllowed();

	boolean isCustomRenderAllowed();

	boolean isInterruptionAllowed();
}
