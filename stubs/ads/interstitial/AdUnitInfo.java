package ads.interstitial;

/*
 * Stand-in for the ads SDK's ad unit, as ParcelableAdUnit reads it.
 */
public interface AdUnitInfo {
	String getId();
}
