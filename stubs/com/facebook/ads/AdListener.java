package com.facebook.ads;

/*
 * Stand-in for an ad network's ad listener, with the events the splash screen overrides.
 */
public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
