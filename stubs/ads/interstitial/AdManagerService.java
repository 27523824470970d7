package ads.interstitial;

import android.os.RemoteException;

/*
 * Stand-in for the ads SDK's ad manager interface: the calls InterstitialAd makes and the ones
 * LiteInterstitialService implements. As on a binder interface, each call may throw
 * RemoteException.
 */
public interface AdManagerService {
	WrappedObject getVideoController() throws RemoteException;

	AdConfigParcel getAdRequestConfig() throws RemoteException;

	AdListenerHandle getAdListenerHandle() throws RemoteException;

	RewardListenerHandle getRewardListenerHandle() throws RemoteException;

	InAppPurchaseListener getInAppPurchaseListener() throws RemoteException;

	String getMediationAdapterClassName() throws RemoteException;

	void setAppEventListenerHandle(AppEventListenerHandle handle) throws RemoteException;

	void setAdRequestConfig(AdConfigParcel config) throws RemoteException;

	void setAdClickListenerHandle(AdClickListenerHandle handle) throws RemoteException;

	void setAdListenerHandle(AdListenerHandle listener) throws RemoteException;

	void setRewardListenerHandle(RewardListenerHandle handle) throws RemoteException;

	void setVideoListenerHandle(VideoListenerHandle handle) throws RemoteException;

	void setInAppPurchaseHandler(InAppPurchaseHandler handler) throws RemoteException;

	void setVideoOptionsParcel(ParcelableVideoOptions options) throws RemoteException;

	void setPaidEventListenerHandle(PaidEventListenerHandle handle) throws RemoteException;

	void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException;

	void setContentUrl(ContentUrlProvider provider, String url) throws RemoteException;

	void setUserId(String userId) throws RemoteException;

	boolean isReady() throws RemoteException;

	String getMediationAdapterName() throws RemoteException;

	void setManualImpressions(boolean manualImpressions) throws RemoteException;

	boolean isLoading() throws RemoteException;

	/**
	 * Returns whether the request was accepted.
	 */
	boolean loadAd(AdRequestParcel request) throws RemoteException;

	String getAdUnitId() throws RemoteException;

	void setImmersiveMode(boolean immersiveMode) throws RemoteException;

	void pause() throws RemoteException;

	void resume() throws RemoteException;

	void destroy() throws RemoteException;

	void stop() throws RemoteException;

	void start() throws RemoteException;

	void show() throws RemoteException;
}
