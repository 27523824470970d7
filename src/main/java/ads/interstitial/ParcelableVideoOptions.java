/*
 * Parcelable copy of three video playback flags, taken from a VideoOptionsConfig or passed
 * directly. They are written as booleans under field ids 2, 3 and 4, in constructor order.
 */
package ads.interstitial;

import android.os.Parcel;
import android.os.Parcelable;

@AdsApi
public final class ParcelableVideoOptions extends ParcelableBase {
	public static final Parcelable.Creator<ParcelableVideoOptions> CREATOR = new ParcelableVideoOptionsCreator();
	public final boolean allowBackgroundPlayback;
	public final boolean allowCustomRender;
	public final boolean allowInterruption;

	/**
	 * Reads the flags in the same order as the three-argument constructor's parameters: background
	 * playback, custom render, interruption.
	 */
	public ParcelableVideoOptions(VideoOptionsConfig options) {
		this(options.isBackgroundPlaybackAllowed(), options.isCustomRenderAllowed(), options.isInterruptionAllowed());
	}

	public ParcelableVideoOptions(boolean allowBackgroundPlayback, boolean allowCustomRender, boolean allowInterruption) {
		this.allowBackgroundPlayback = allowBackgroundPlayback;
		this.allowCustomRender = allowCustomRender;
		this.allowInterruption = allowInterruption;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// These ids must match ParcelableVideoOptionsCreator: 2 background playback, 3 custom
		// render, 4 interruption. Renumbering only one side would put values into the wrong flags
		// on read.
		final int start = ParcelWriter.beginObject(parcel);
		ParcelWriter.writeBoolean(parcel, 2, allowBackgroundPlayback);
		ParcelWriter.writeBoolean(parcel, 3, allowCustomRender);
		ParcelWriter.writeBoolean(parcel, 4, allowInterruption);
		ParcelWriter.finishObject(parcel, start);
	}
}
