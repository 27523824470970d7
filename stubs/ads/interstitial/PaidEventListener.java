package ads.interstitial;

/*
 * Stand-in for the ads SDK's app-facing paid event listener. No ad is served here, so it never
 * hears of an event and has no members.
 */
public interface PaidEventListener {
}
