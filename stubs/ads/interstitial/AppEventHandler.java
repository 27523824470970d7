package ads.interstitial;

/*
 * Stand-in for the ads SDK's app-facing app event listener. No ad is served here, so it never
 * hears of an event and has no members.
 */
public interface AppEventHandler {
}
