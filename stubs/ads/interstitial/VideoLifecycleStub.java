package ads.interstitial;

/*
 * Stand-in for the ads SDK's base of video lifecycle receivers: the events
 * InterstitialVideoEvents passes on.
 */
public abstract class VideoLifecycleStub {
	public abstract void onVideoStart();

	public abstract void onVideoMuteChanged(boolean muted);

	public abstract void onVideoEnd();

	public abstract void onVideoPause();

	public abstract void onVideoPlay();
}
