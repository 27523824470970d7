package ads.interstitial;

import android.os.Environment;

import java.util.concurrent.Callable;

final class ExternalStorageChecker implements Callable {
    @Override
	public final Object call() {
		// True only for the read-write mounted state; a read-only mount gives false.
		return "mounted".equals(Environment.getExternalStorageState());
	}
}
