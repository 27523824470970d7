package ads.interstitial;

/*
 * Stand-in for the ads SDK's description of the app. The code here ignores it, so it has no
 * members.
 */
public final class AppInfoParcel {
}
