package ads.interstitial;

/*
 * Stand-in for the ads SDK's bridge from RewardListener to RewardListenerHandle. No reward ever
 * fires here, so the listener is not kept.
 */
public final class RewardListenerBridge implements RewardListenerHandle {
	public RewardListenerBridge(RewardListener listener) {
	}
}
