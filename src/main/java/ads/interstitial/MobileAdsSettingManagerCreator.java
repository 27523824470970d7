/*
 * Remote service creator that passes an implementation class name to its base and turns a binder
 * into a settings manager creator interface.
 */
package ads.interstitial;

import android.os.IBinder;
import android.os.IInterface;

@AdsApi
public final class MobileAdsSettingManagerCreator extends RemoteServiceCreator {
	public MobileAdsSettingManagerCreator() {
		super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
	}

	@Override
    protected final Object asInterface(IBinder iBinder) {
		if (iBinder == null) {
			return null;
		}
		// A local object is used as is when it implements SettingManagerCreator; otherwise the
		// binder is wrapped in a proxy. A null binder yields null.
		IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
		return localInterface instanceof SettingManagerCreator ? localInterface : new SettingManagerCreatorProxy(iBinder);
	}
}
