/*
 * Inert ad manager service. Its getters return null or false, every setter except
 * setAdListenerHandle discards its argument, and lifecycle calls such as show, pause and destroy
 * do nothing. loadAd logs a warning, posts a LoadFailedNotifierService to the UI thread handler
 * and returns false, so a caller that checks the result sees the load as not accepted. The posted
 * runnable reads adListener when it runs, not when it is posted, so a listener set after loadAd
 * but before the handler runs still receives the failure.
 */
package ads.interstitial;

public final class LiteInterstitialService extends AdManagerServiceStub {
	/**
	 * The only state this class keeps. It is package-private so LoadFailedNotifierService can read
	 * it, and null means the failure report is skipped.
	 */
	AdListenerHandle adListener;

	@Override
	public final WrappedObject getVideoController() {
		return null;
	}

	@Override
	public final AdConfigParcel getAdRequestConfig() {
		return null;
	}

	@Override
	public final AdListenerHandle getAdListenerHandle() {
		return null;
	}

	@Override
	public final RewardListenerHandle getRewardListenerHandle() {
		return null;
	}

	@Override
	public final InAppPurchaseListener getInAppPurchaseListener() {
		return null;
	}

	@Override
	public final String getMediationAdapterClassName() {
		return null;
	}

	@Override
	public final void setAppEventListenerHandle(AppEventListenerHandle handle) {
	}

	@Override
	public final void setAdRequestConfig(AdConfigParcel config) {
	}

	@Override
	public final void setAdClickListenerHandle(AdClickListenerHandle handle) {
	}

	/**
	 * Replaces any earlier listener; passing null suppresses failure reports that have not run
	 * yet.
	 */
	@Override
	public final void setAdListenerHandle(AdListenerHandle listener) {
		adListener = listener;
	}

	@Override
	public final void setRewardListenerHandle(RewardListenerHandle handle) {
	}

	@Override
	public final void setVideoListenerHandle(VideoListenerHandle handle) {
	}

	@Override
	public final void setInAppPurchaseHandler(InAppPurchaseHandler handler) {
	}

	@Override
	public final void setVideoOptionsParcel(ParcelableVideoOptions options) {
	}

	@Override
	public final void setPaidEventListenerHandle(PaidEventListenerHandle handle) {
	}

	@Override
	public final void setNativeAdOptions(NativeAdOptionsParcel options) {
	}

	@Override
	public final void setContentUrl(ContentUrlProvider provider, String url) {
	}

	@Override
	public final void setUserId(String userId) {
	}

	/**
	 * Always false, because no load here ever completes.
	 */
	@Override
	public final boolean isReady() {
		return false;
	}

	@Override
	public final String getMediationAdapterName() {
		return null;
	}

	@Override
	public final void setManualImpressions(boolean manualImpressions) {
	}

	@Override
	public final boolean isLoading() {
		return false;
	}

	@Override
	public final boolean loadAd(AdRequestParcel request) {
		AdLog.warnMessage("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
		// Posting instead of calling directly means the listener runs on the handler's thread
		// rather than inside loadAd.
		UiThread.HANDLER.post(new LoadFailedNotifierService(this));
		return false;
	}

	@Override
	public final String getAdUnitId() {
		return null;
	}

	@Override
	public final void setImmersiveMode(boolean immersiveMode) {
	}

	@Override
	public final void pause() {
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void destroy() {
	}

	@Override
	public final void stop() {
	}

	@Override
	public final void start() {
	}

	/**
	 * Empty, so showing after the failed load has no effect.
	 */
	@Override
	public final void show() {
	}
}
