/*
 * Loader handle that never loads. Each load logs a warning and posts a LoadFailedNotifier to the
 * UI thread handler, which later reports the failure through the builder's listener. It never
 * reports ready and has no ad unit ID or adapter version.
 */
package ads.interstitial;

final class LiteInterstitialManager extends AdLoaderHandleStub {
	final LiteInterstitialCreator owner;

	LiteInterstitialManager(LiteInterstitialCreator creator) {
		owner = creator;
	}

	@Override
	public final String getAdapterVersion() {
		return null;
	}

	@Override
	public final void loadAd(AdRequestParcel request) {
		// Delegates with a count of 1; loadAds ignores the count.
		loadAds(request, 1);
	}

	@Override
	public final void loadAds(AdRequestParcel request, int count) {
		AdLog.warnMessage("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
		UiThread.HANDLER.post(new LoadFailedNotifier(this));
	}

	@Override
	public final boolean isReady() {
		return false;
	}

	@Override
	public final String getAdUnitId() {
		return null;
	}
}
