/*
 * Declares one hook that turns a request source into an AdRequestHandle.
 */
package ads.interstitial;

public interface AdRequestFactory {
	AdRequestHandle createRequest(RequestSource<?> source);
}
