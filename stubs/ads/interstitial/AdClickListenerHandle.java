package ads.interstitial;

/*
 * Stand-in for the ads SDK's internal ad click listener. No ad is served here, so it has no
 * members.
 */
public interface AdClickListenerHandle {
}
