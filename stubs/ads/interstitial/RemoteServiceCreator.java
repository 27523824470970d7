package ads.interstitial;

import android.os.IBinder;

/*
 * Stand-in for the ads SDK's creator of objects from a remote service. That service is never
 * present here, so the named class is never loaded and asInterface is never reached.
 */
public abstract class RemoteServiceCreator {
	protected RemoteServiceCreator(String implementationClassName) {
	}

	protected abstract Object asInterface(IBinder binder);
}
