package ads.interstitial;

/*
 * Stand-in for the ads SDK's internal app event listener. No ad is served here, so it has no
 * members.
 */
public interface AppEventListenerHandle {
}
