package ads.interstitial;

/*
 * Stand-in for the ads SDK's base of listeners that relay ad events; it adds nothing to
 * AdEventListener.
 */
public abstract class AdListenerAdapter extends AdEventListener {
}
