/*
 * Relays each of five video lifecycle events unchanged to the VideoControl.LifecycleCallbacks
 * given at construction, fitting them to the VideoLifecycleStub type.
 */
package ads.interstitial;

public final class InterstitialVideoEvents extends VideoLifecycleStub {
	/**
	 * Not null-checked, so a null callbacks argument fails on the first event.
	 */
	private final VideoControl.LifecycleCallbacks delegate;

	public InterstitialVideoEvents(VideoControl.LifecycleCallbacks callbacks) {
		delegate = callbacks;
	}

	@Override
	public final void onVideoStart() {
		delegate.onVideoStart();
	}

	@Override
	public final void onVideoMuteChanged(boolean muted) {
		delegate.onVideoMuteChanged(muted);
	}

	@Override
	public final void onVideoEnd() {
		delegate.onVideoEnd();
	}

	@Override
	public final void onVideoPause() {
		delegate.onVideoPause();
	}

	@Override
	public final void onVideoPlay() {
		delegate.onVideoPlay();
	}
}
