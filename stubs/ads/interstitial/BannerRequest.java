package ads.interstitial;

/*
 * Stand-in for the ads SDK's banner request; a built request holds nothing.
 */
public final class BannerRequest {
	private BannerRequest() {
	}

	public static final class Builder {
		public BannerRequest build() {
			return new BannerRequest();
		}
	}
}
