/*
 * Parcelable holder of one ad unit ID, written as a string under field id 15 and read back by
 * ParcelableAdUnitCreator.
 */
package ads.interstitial;

import android.os.Parcel;
import android.os.Parcelable;

@AdsApi
public final class ParcelableAdUnit extends ParcelableBase {
	public static final Parcelable.Creator<ParcelableAdUnit> CREATOR = new ParcelableAdUnitCreator();
	public final String adUnitId;

	public ParcelableAdUnit(AdUnitInfo adUnit) {
		adUnitId = adUnit.getId();
	}

	/**
	 * Package-private for the creator, where the ID stays null if the parcel has no field 15.
	 */
	ParcelableAdUnit(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		final int start = ParcelWriter.beginObject(parcel);
		ParcelWriter.writeString(parcel, 15, adUnitId, false);
		ParcelWriter.finishObject(parcel, start);
	}
}
