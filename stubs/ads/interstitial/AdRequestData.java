package ads.interstitial;

import android.os.Bundle;

/*
 * Stand-in for the ads SDK's app-facing ad request. A built request holds no targeting, so its
 * tracking data is empty.
 */
public final class AdRequestData {
	private final Bundle trackingData = new Bundle();

	private AdRequestData() {
	}

	public Bundle getTrackingData() {
		return trackingData;
	}

	public static final class Builder {
		public AdRequestData build() {
			return new AdRequestData();
		}
	}
}
