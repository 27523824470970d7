package ads.interstitial;

/*
 * Stand-in for an object handed across the ads SDK's service boundary. The code here only passes
 * it on or ignores it, so it has no members.
 */
public interface WrappedObject {
}
