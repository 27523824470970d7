package ads.interstitial;

/*
 * Stand-in for the ads SDK's base of ad loader builders: the calls LiteInterstitialCreator
 * implements.
 */
public abstract class AdLoaderBuilderStub {
	public abstract AdLoaderHandle createAdManager();

	public abstract void setAppInfo(AppInfoParcel info);

	public abstract void setAdListener(AdListenerHandle listener);

	public abstract void setVideoListenerHandle(VideoListenerHandle handle);

	public abstract void setCustomRenderedAdListener(CustomRenderedAdListener listener);

	public abstract void setRewardedVideoListener(RewardedVideoListener listener);

	public abstract void setPaidEventListener(PaidEventHandler handler);

	public abstract void setCorrelator(CorrelatorHandle correlator);

	public abstract void createAdLoader(AdLoaderSpec spec, AdConfigParcel config);

	public abstract void createNativeAdLoader(String adUnitId, NativeAdListener listener, NativeAdClickListener clickListener);
}
