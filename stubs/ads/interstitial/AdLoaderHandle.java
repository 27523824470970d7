package ads.interstitial;

/*
 * Stand-in for the ads SDK's ad loader interface: the calls LiteInterstitialManager implements.
 */
public interface AdLoaderHandle {
	String getAdapterVersion();

	void loadAd(AdRequestParcel request);

	void loadAds(AdRequestParcel request, int count);

	boolean isReady();

	String getAdUnitId();
}
