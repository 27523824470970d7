package ads.interstitial;

/*
 * Stand-in for the ads SDK's base of ad manager implementations; it adds nothing to
 * AdManagerService.
 */
public abstract class AdManagerServiceStub implements AdManagerService {
}
