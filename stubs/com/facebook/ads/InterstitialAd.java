package com.facebook.ads;

import android.content.Context;

/*
 * Stand-in for an ad network's interstitial. It never loads, so it is never shown.
 */
public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
