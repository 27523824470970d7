/*
 * Turns a null string list into an immutable empty list and returns any other list as the same
 * instance.
 */
package ads.interstitial;

import java.util.Collections;
import java.util.List;

@AdsApi
public final class NullSafeListProvider implements ListNormalizer {
	@Override
	public final List<String> orEmpty(List<String> list) {
		if (list == null) {
			return Collections.emptyList();
		}
		return list;
	}
}
