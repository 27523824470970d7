package ads.interstitial;

/*
 * Stand-in for the ads SDK's provider of content URLs. The code here only passes it on or
 * ignores it, so it has no members.
 */
public interface ContentUrlProvider {
}
