package ads.interstitial;

/*
 * Stand-in for the ads SDK's handle of a built request. The code here only passes it on or
 * ignores it, so it has no members.
 */
public interface AdRequestHandle {
}
