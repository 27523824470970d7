/*
 * Public interstitial facade that records the ad unit ID, listeners and display options locally
 * and forwards them to an AdManagerService. The service is built lazily on the first loadAd call,
 * which needs the ad unit ID already set. At that point each listener stored so far is wrapped in
 * a bridge and pushed in, followed by the immersive flag. Setters called later forward straight to
 * the existing service, so listeners reach it whether they are set before or after loading.
 * RemoteExceptions are logged and swallowed. IllegalStateException comes from using the ad before
 * the service exists, or from a second setAdUnitId.
 */
package ads.interstitial;

import android.content.Context;
import android.os.RemoteException;

@AdsApi
public final class InterstitialAd {
	private final Context context;
	private final AdRequestParcelFactory requestFactory;
	private final AdCorrelator correlator = new AdCorrelator();
	/**
	 * Null until the first loadAd creates it, then kept for the life of this object;
	 * ensureAdUnitSet tests this field.
	 */
	private AdManagerService innerAd;
	/**
	 * Set at most once and read only when loadAd creates innerAd.
	 */
	private String adUnitId;
	private boolean useCache;
	private boolean immersiveMode;
	private AdEventListener adListener;
	private AppEventHandler appEventListener;
	private AdClickCallback adClickListener;
	private VideoListener videoListener;
	private RewardListener rewardListener;
	private PaidEventListener onPaidEventListener;
	private RequestOptions adRequestOptions;

	public InterstitialAd(Context context) {
		this(context, AdRequestParcelFactory.INSTANCE, null);
	}

	private InterstitialAd(Context context, AdRequestParcelFactory requestFactory, RequestOptions adRequestOptions) {
		this.context = context;
		this.requestFactory = requestFactory;
		this.adRequestOptions = adRequestOptions;
	}

	/**
	 * Throws whenever innerAd is still null and puts the caller's name into the message. It checks
	 * the service, not adUnitId, so show before any loadAd throws even with an ID set.
	 */
	private final void ensureAdUnitSet(String method) {
		if (innerAd == null) {
			throw new IllegalStateException("The ad unit ID must be set on InterstitialAd before " + method + " is called.");
		}
	}

	public final void show() {
		try {
			ensureAdUnitSet("show");
			innerAd.show();
		} catch (RemoteException e) {
			AdLog.warn("Failed to show interstitial.", e);
		}
	}

	/**
	 * The stored listener is replayed when loadAd creates the service. If the service already
	 * exists it is updated now, and passing null clears it there.
	 */
	public final void setAdListener(AdEventListener listener) {
		try {
			adListener = listener;
			if (innerAd != null) {
				innerAd.setAdListenerHandle(listener != null ? new AdListenerBridge(listener) : null);
			}
		} catch (RemoteException e) {
			AdLog.warn("Failed to set the AdListener.", e);
		}
	}

	public final void setAppEventListener(AppEventHandler appEventListener) {
		try {
			this.appEventListener = appEventListener;
			if (innerAd != null) {
				innerAd.setAppEventListenerHandle(appEventListener != null ? new AppEventListenerBridge(appEventListener) : null);
			}
		} catch (RemoteException e) {
			AdLog.warn("Failed to set the AdListener.", e);
		}
	}

	public final void setAdClickListener(AdClickCallback listener) {
		try {
			adClickListener = listener;
			if (innerAd != null) {
				innerAd.setAdClickListenerHandle(listener != null ? new AdClickListenerBridge(listener) : null);
			}
		} catch (RemoteException e) {
			AdLog.warn("Failed to set the AdClickListener.", e);
		}
	}

	/**
	 * Creates and configures the service on the first call only; every call then sends the request
	 * converted to a parcel.
	 */
	public final void loadAd(AdRequestData request) {
		try {
			if (innerAd == null) {
				if (adUnitId == null) {
					// Reached only while innerAd is null, so this always throws; a service cannot
					// be built without an ad unit ID.
					ensureAdUnitSet("loadAd");
				}
				// useCache is read only here, so enableCache has no effect after the first loadAd.
				AdConfigParcel config = useCache ? AdConfigParcel.createCached() : new AdConfigParcel();
				AdManagerFactory factory = AdClientProvider.getAdManagerFactory();
				innerAd = AdManagerFactory.create(context, false, new InterstitialManagerRequest(factory, context, config, adUnitId, correlator));
				// Replays listeners recorded before creation so none set earlier are lost; null
				// ones are skipped.
				if (adListener != null) {
					innerAd.setAdListenerHandle(new AdListenerBridge(adListener));
				}
				if (adClickListener != null) {
					innerAd.setAdClickListenerHandle(new AdClickListenerBridge(adClickListener));
				}
				if (rewardListener != null) {
					innerAd.setRewardListenerHandle(new RewardListenerBridge(rewardListener));
				}
				if (onPaidEventListener != null) {
					innerAd.setPaidEventListenerHandle(new PaidEventListenerBridge(onPaidEventListener));
				}
				if (videoListener != null) {
					innerAd.setVideoListenerHandle(videoListener.getHandle());
				}
				if (appEventListener != null) {
					innerAd.setAppEventListenerHandle(new AppEventListenerBridge(appEventListener));
				}
				// Sent unconditionally, including false, so the service starts with the stored
				// setting.
				innerAd.setImmersiveMode(immersiveMode);
			}
			// The correlator tracks the request's tracking data only when the service returns true
			// for the load.
			if (innerAd.loadAd(AdRequestParcelFactory.toParcel(context, request))) {
				correlator.track(request.getTrackingData());
			}
		} catch (RemoteException e) {
			AdLog.warn("Failed to load ad.", e);
		}
	}

	/**
	 * A second call throws even with the same value. A first call with null leaves the field null,
	 * so a later call is still allowed.
	 */
	public final void setAdUnitId(String adUnitId) {
		if (this.adUnitId != null) {
			throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
		}
		this.adUnitId = adUnitId;
	}

	public final void enableCache(boolean enableCache) {
		useCache = enableCache;
	}

	/**
	 * Returns false before the service exists and when the remote check fails.
	 */
	public final boolean isLoaded() {
		boolean ready = false;
		try {
			if (innerAd != null) {
				ready = innerAd.isReady();
			}
		} catch (RemoteException e) {
			AdLog.warn("Failed to check if ad is ready.", e);
		}
		return ready;
	}

	/**
	 * Stored for replay at service creation and forwarded at once if the service already exists.
	 */
	public final void setImmersiveMode(boolean immersiveMode) {
		try {
			this.immersiveMode = immersiveMode;
			if (innerAd != null) {
				innerAd.setImmersiveMode(immersiveMode);
			}
		} catch (RemoteException e) {
			AdLog.warn("Failed to set immersive mode", e);
		}
	}
}
