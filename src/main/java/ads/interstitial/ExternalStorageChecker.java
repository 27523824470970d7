/*
 * Reports whether external storage is in the mounted state, as a Callable that an executor can
 * run.
 */
package ads.interstitial;

import android.os.Environment;

import java.util.concurrent.Callable;

final class ExternalStorageChecker implements Callable<Boolean> {
    @Override
	public final Boolean call() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
