package ads.interstitial;

/*
 * Stand-in for the ads SDK's source a request handle is built from; it has no members.
 */
public interface RequestSource<T> {
}
