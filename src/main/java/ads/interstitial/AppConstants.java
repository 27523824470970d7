/*
 * Holds process-wide static state that the screens share: the photo being edited, the path and Uri
 * of the last saved image, image sizes, drawable id arrays, ad unit ids and the loaded
 * interstitial objects. Each loader method starts an asynchronous load and stores the ad object at
 * once, so a field holds an ad even before it is ready or after its load fails, and callers can
 * ask it whether it is loaded. Because every field is static, whichever screen writes a field last
 * decides what the others read. getRealPath and isNetworkAvailable are stateless helpers.
 */
package ads.interstitial;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import laz.mygfphotoframe.R;

/**
 * The app's shared state, ids and addresses, and the helpers both activities call.
 */
public final class AppConstants {
	/**
	 * The photo the editor works on. The tests assign it before they start MainActivity, and a
	 * gallery pick followed by a crop replaces it.
	 */
	public static Bitmap selectedBitmap;
	public static Bitmap savedBitmap;
	/**
	 * Written by the editor's save. Share_Activity decodes this path and sends savedImageUri, so
	 * both must describe the same file.
	 */
	public static String savedImagePath;
	public static Uri savedImageUri;
	/**
	 * The folder under external storage where saves go and where MyCreationActivity looks for
	 * them.
	 */
	public static String folderName = "GF Photo Frame";
	public static float imageWidth;
	public static float imageHeight;

	public static int[] girlImages = {R.drawable.girl1, R.drawable.girl2, R.drawable.girl3};
	public static int[] stickerImages = {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3, R.drawable.sticker4};

	public static String initKey = "ca-app-pub-0000000000000000~0000000000";
	public static String adAppId = "ca-app-pub-0000000000000000~0000000000";
	public static String interstitialId = "ca-app-pub-0000000000000000/0000000001";
	public static String saveInterstitialId = "ca-app-pub-0000000000000000/0000000002";
	public static String stickerInterstitialId = "ca-app-pub-0000000000000000/0000000003";
	public static String bannerUnitId = "ca-app-pub-0000000000000000/0000000004";
	public static String nativeAdPlacementId = "000000000000000_000000000000001";
	public static String girlsPlacementId = "000000000000000_000000000000002";

	/** The app-list server; the stand-in in stubs/applist serves it on this machine. */
	public static String appListUrl = "http://127.0.0.1:8765/applist.json";
	public static String privacyPolicyUrl = "https://example.org/privacy-policy";

	/**
	 * Set by initialize. It keeps the ad object even when its load fails.
	 */
	public static InterstitialAd interstitialManager;
	public static InterstitialAd saveInterstitial;
	public static InterstitialAd stickerInterstitial;
	/**
	 * A different InterstitialAd class from the other ad SDK, loaded by initAds with
	 * girlsPlacementId.
	 */
	public static com.facebook.ads.InterstitialAd girlsInterstitial;

	private AppConstants() {
	}

	/** Called by the splash screen: loads the interstitial shown over My Creations. */
	public static void initialize(Context context, String appKey) {
		// Replaces any earlier ad object. The field is set before the ad has loaded.
		interstitialManager = loadInterstitial(context, interstitialId);
	}

	/** Called by the editor: loads the interstitial shown over the girls grid. */
	public static void initAds(Context context, String appId) {
		// The application context keeps this static ad from holding a reference to the calling
		// activity, which may be destroyed while the ad lives on.
		girlsInterstitial = new com.facebook.ads.InterstitialAd(context.getApplicationContext(), girlsPlacementId);
		girlsInterstitial.loadAd();
	}

	public static void loadSaveInterstitial(Context context, String adUnitId) {
		saveInterstitial = loadInterstitial(context, adUnitId);
	}

	public static void loadStickerInterstitial(Context context, String adUnitId) {
		stickerInterstitial = loadInterstitial(context, adUnitId);
	}

	/**
	 * Builds the ad, sets its unit id and listener, starts the load and returns without waiting. A
	 * failure is only logged, under tag "AppConstants" as "Interstitial <id> failed to load:
	 * <code>". AdsTest matches that exact text.
	 */
	private static InterstitialAd loadInterstitial(Context context, final String adUnitId) {
		InterstitialAd ad = new InterstitialAd(context.getApplicationContext());
		ad.setAdUnitId(adUnitId);
		ad.setAdListener(new AdEventListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.w("AppConstants", "Interstitial " + adUnitId + " failed to load: " + errorCode);
			}
		});
		// An empty request. The result arrives later on the main thread, which is why the tests
		// idle the looper before checking.
		ad.loadAd(new AdRequestData.Builder().build());
		return ad;
	}

	/** The file path behind a file:// Uri, or the media store's path of a content:// Uri. */
	public static String getRealPath(Context context, Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		String[] projection = {MediaStore.Images.Media.DATA};
		Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		}
		// The finally block closes the cursor on both return paths, and also when
		// getColumnIndexOrThrow throws because the column is absent.
		try {
			return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * True only when there is an active network and it reports connected. With no active network,
	 * getActiveNetworkInfo returns null and the result is false.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isOnline(Context context) {
		return isNetworkAvailable(context);
	}
}
