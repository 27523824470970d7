package ads.interstitial;

/*
 * Stand-in for the ads SDK's ad manager interface: the calls InterstitialAd makes and the ones
 * LiteInterstitialService implements.
 */
public interface AdManagerService {
	WrappedObject getVideoController();

	AdConfigParcel getAdRequestConfig();

	AdListenerHandle getAdListenerHandle();

	RewardListenerHandle getRewardListenerHandle();

	InAppPurchaseListener getInAppPurchaseListener();

	String getMediationAdapterClassName();

	void setAppEventListenerHandle(AppEventListenerHandle handle);

	void setAdRequestConfig(AdConfigParcel config);

	void setAdClickListenerHandle(AdClickListenerHandle handle);

	void setAdListenerHandle(AdListenerHandle listener);

	void setRewardListenerHandle(RewardListenerHandle handle);

	void setVideoListenerHandle(VideoListenerHandle handle);

	void setInAppPurchaseHandler(InAppPurchaseHandler handler);

	void setVideoOptionsParcel(ParcelableVideoOptions options);

	void setPaidEventListenerHandle(PaidEventListenerHandle handle);

	void setNativeAdOptions(NativeAdOptionsParcel options);

	void setContentUrl(ContentUrlProvider provider, String url);

	void setUserId(String userId);

	boolean isReady();

	String getMediationAdapterName();

	void setManualImpressions(boolean manualImpressions);

	boolean isLoading();

	/**
	 * Returns whether the request was accepted.
	 */
	boolean loadAd(AdRequestParcel request);

	String getAdUnitId();

	void setImmersiveMode(boolean immersiveMode);

	void pause();

	void resume();

	void destroy();

	void stop();

	void start();

	void show();
}
