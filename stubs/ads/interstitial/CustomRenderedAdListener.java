package ads.interstitial;

/*
 * Stand-in for the ads SDK's listener for custom-rendered ads. The code here only passes it on or
 * ignores it, so it has no members.
 */
public interface CustomRenderedAdListener {
}
