package ads.interstitial;

import android.os.RemoteException;

/*
 * Stand-in for the ads SDK's internal ad listener, the one its managers report to.
 */
public interface AdListenerHandle {
	void onAdFailedToLoad(int errorCode) throws RemoteException;
}
