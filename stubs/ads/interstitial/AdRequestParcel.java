package ads.interstitial;

/*
 * Stand-in for the ads SDK's ad request as sent to a manager. The managers here never read it, so
 * it carries nothing.
 */
public final class AdRequestParcel {
}
