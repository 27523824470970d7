package ads.interstitial;

/*
 * Stand-in for the ads SDK's native ad options. The code here ignores it, so it has no members.
 */
public final class NativeAdOptionsParcel {
}
