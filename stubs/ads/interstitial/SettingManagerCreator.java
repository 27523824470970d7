package ads.interstitial;

/*
 * Stand-in for the ads SDK's remote settings manager creator; nothing here calls it, so it has no
 * members.
 */
public interface SettingManagerCreator {
}
