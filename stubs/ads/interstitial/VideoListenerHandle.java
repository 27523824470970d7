package ads.interstitial;

/*
 * Stand-in for the ads SDK's internal video listener. No video plays here, so it has no members.
 */
public interface VideoListenerHandle {
}
