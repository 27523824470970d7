package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/*
 * Stand-in for an ad network's native ad renderer. No native ad ever loads, so it is not reached;
 * it would give an empty view.
 */
public final class NativeAdView {
    public enum Type {
        HEIGHT_300
    }

    private NativeAdView() {
    }

    public static View render(Context context, NativeAd ad, Type type) {
        return new FrameLayout(context);
    }
}
