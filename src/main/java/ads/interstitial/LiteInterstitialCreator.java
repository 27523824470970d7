/*
 * Builder for a loader that never loads. createAdManager returns a LiteInterstitialManager bound
 * to this builder, and among the setters only setAdListener keeps anything. The manager reads that
 * listener back through the package-private field when its posted failure report runs, so a
 * listener set before that moment is the one notified.
 */
package ads.interstitial;

public final class LiteInterstitialCreator extends AdLoaderBuilderStub {
	AdListenerHandle adListener;

	@Override
	public final AdLoaderHandle createAdManager() {
		// Each call makes a new manager, and all of them share this builder's listener field.
		return new LiteInterstitialManager(this);
	}

	@Override
	public final void setAppInfo(AppInfoParcel info) {
	}

	@Override
	public final void setAdListener(AdListenerHandle listener) {
		adListener = listener;
	}

	@Override
	public final void setVideoListenerHandle(VideoListenerHandle handle) {
	}

	@Override
	public final void setCustomRenderedAdListener(CustomRenderedAdListener listener) {
	}

	@Override
	public final void setRewardedVideoListener(RewardedVideoListener listener) {
	}

	@Override
	public final void setPaidEventListener(PaidEventHandler handler) {
	}

	@Override
	public final void setCorrelator(CorrelatorHandle correlator) {
	}

	@Override
	public final void createAdLoader(AdLoaderSpec spec, AdConfigParcel config) {
	}

	@Override
	public final void createNativeAdLoader(
			String adUnitId,
			NativeAdListener listener,
			NativeAdClickListener clickListener) {
	}
}
