package ads.interstitial;

import java.util.List;

/*
 * Stand-in for the ads SDK's list normalizer, which NullSafeListProvider implements.
 */
public interface ListNormalizer {
	List<String> orEmpty(List<String> list);
}
