package ads.interstitial;

/*
 * Stand-in for the ads SDK's ad loader specification. The code here ignores it, so it has no
 * members.
 */
public final class AdLoaderSpec {
}
