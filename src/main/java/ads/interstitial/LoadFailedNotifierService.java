/*
 * Runnable posted by LiteInterstitialService. When run, it reports a load failure with code 1 to
 * the service's listener, skips a null listener and logs a RemoteException.
 */
package ads.interstitial;

import android.os.RemoteException;

final class LoadFailedNotifierService implements Runnable {
	private LiteInterstitialService owner;

	LoadFailedNotifierService(LiteInterstitialService service) {
		owner = service;
	}

	@Override
	public final void run() {
		if (owner.adListener != null) {
			try {
				owner.adListener.onAdFailedToLoad(1);
			} catch (RemoteException e) {
				AdLog.warn("Could not notify onAdFailedToLoad event.", e);
			}
		}
	}
}
