/*
 * Copies every field of an AdConfigParcel into a new instance, but its parcel form carries only
 * three of them: the format name under field id 2, height under id 3 and width under id 6.
 */
package ads.interstitial;

import android.os.Parcel;

@AdsApi
public final class AdRequestCopy extends AdConfigParcel {
	public AdRequestCopy(AdConfigParcel source) {
		super(source.formatName, source.height, source.heightPixels, source.interstitial, source.width, source.widthPixels, source.supportedSizes, source.nativeFormat, source.fluid, source.flexible);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int start = ParcelWriter.beginObject(parcel);
		ParcelWriter.writeString(parcel, 2, formatName, false);
		ParcelWriter.writeInt(parcel, 3, height);
		// Width goes under id 6; ids 4 and 5 are not written by this class.
		ParcelWriter.writeInt(parcel, 6, width);
		ParcelWriter.finishObject(parcel, start);
	}
}
