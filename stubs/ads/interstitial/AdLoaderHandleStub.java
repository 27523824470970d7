package ads.interstitial;

/*
 * Stand-in for the ads SDK's base of ad loader implementations; it adds nothing to AdLoaderHandle.
 */
public abstract class AdLoaderHandleStub implements AdLoaderHandle {
}
