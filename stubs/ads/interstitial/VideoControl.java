package ads.interstitial;

/*
 * Stand-in for the ads SDK's video controller, holding only its app-facing lifecycle callbacks.
 */
public final class VideoControl {
	private VideoControl() {
	}

	/**
	 * The app overrides the events it wants.
	 */
	public abstract static class LifecycleCallbacks {
		public void onVideoStart() {
		}

		public void onVideoMuteChanged(boolean muted) {
		}

		public void onVideoEnd() {
		}

		public void onVideoPause() {
		}

		public void onVideoPlay() {
		}
	}
}
