package ads.interstitial;

/*
 * Stand-in for the ads SDK's holder of its client-side factories.
 */
public final class AdClientProvider {
	private static final AdManagerFactory AD_MANAGER_FACTORY = new AdManagerFactory();

	private AdClientProvider() {
	}

	public static AdManagerFactory getAdManagerFactory() {
		return AD_MANAGER_FACTORY;
	}
}
