package ads.interstitial;

/*
 * Stand-in for the ads SDK's extra request options; InterstitialAd only keeps a null one.
 */
public final class RequestOptions {
}
