package ads.interstitial;

import android.content.Context;
import android.widget.FrameLayout;

/*
 * Stand-in for the ads SDK's banner view. No ad is ever served, so it stays an empty frame and its
 * calls do nothing.
 */
public class BannerAdView extends FrameLayout {
	public BannerAdView(Context context) {
		super(context);
	}

	public void setAdSize(BannerSize size) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(BannerRequest request) {
	}

	public void destroy() {
	}
}
