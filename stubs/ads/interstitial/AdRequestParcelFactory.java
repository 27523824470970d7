package ads.interstitial;

import android.content.Context;

/*
 * Stand-in for the ads SDK's converter of app requests into AdRequestParcel.
 */
public final class AdRequestParcelFactory {
	public static final AdRequestParcelFactory INSTANCE = new AdRequestParcelFactory();

	private AdRequestParcelFactory() {
	}

	public static AdRequestParcel toParcel(Context context, AdRequestData request) {
		return new AdRequestParcel();
	}
}
