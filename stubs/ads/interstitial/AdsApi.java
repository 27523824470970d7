package ads.interstitial;

/*
 * Stand-in for the ads SDK's marker of its public API classes. It has no members.
 */
public @interface AdsApi {
}
