/*
 * Runnable posted by LiteInterstitialManager. When run, it reports a load failure with code 1 to
 * the builder's ad listener, skips a null listener and logs a RemoteException.
 */
package ads.interstitial;

import android.os.RemoteException;

final class LoadFailedNotifier implements Runnable {
	private LiteInterstitialManager owner;

	LoadFailedNotifier(LiteInterstitialManager manager) {
		owner = manager;
	}

	@Override
	public final void run() {
		if (owner.owner.adListener != null) {
			try {
				owner.owner.adListener.onAdFailedToLoad(1);
			} catch (RemoteException e) {
				AdLog.warn("Could not notify onAdFailedToLoad event.", e);
			}
		}
	}
}
