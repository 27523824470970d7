package com.facebook.ads;

/*
 * Stand-in for an ad network's ad listener, with the events the splash screen overrides (b and c
 * are its obfuscated click and impression events).
 */
public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void b(Ad ad);

    void c(Ad ad);
}
