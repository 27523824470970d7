package ads.interstitial;

/*
 * Stand-in for the ads SDK's app-facing ad click listener. No ad is served here, so it never
 * hears of an event and has no members.
 */
public interface AdClickCallback {
}
