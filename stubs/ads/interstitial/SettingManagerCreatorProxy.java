package ads.interstitial;

import android.os.IBinder;

/*
 * Stand-in for the ads SDK's proxy to a remote settings manager creator. It is never made here,
 * since no remote service is present, so the binder is not kept.
 */
public final class SettingManagerCreatorProxy implements SettingManagerCreator {
	public SettingManagerCreatorProxy(IBinder binder) {
	}
}
