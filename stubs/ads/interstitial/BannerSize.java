package ads.interstitial;

/*
 * Stand-in for the ads SDK's banner sizes.
 */
public enum BannerSize {
	STANDARD
}
