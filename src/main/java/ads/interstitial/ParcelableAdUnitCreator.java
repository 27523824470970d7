/*
 * Rebuilds a ParcelableAdUnit by reading tagged fields up to the end position given by the object
 * header.
 */
package ads.interstitial;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableAdUnitCreator implements Parcelable.Creator<ParcelableAdUnit> {
	@Override
	public final ParcelableAdUnit createFromParcel(Parcel parcel) {
		final int end = ParcelReader.readHeader(parcel);
		String adUnitId = null;
		// Each field starts with an int header whose low 16 bits are its id. Id 15 fills the ad
		// unit ID and any other id is skipped, so extra fields don't stop reading; a repeated id
		// 15 keeps the last value.
		while (parcel.dataPosition() < end) {
			final int header = parcel.readInt();
			switch (0xffff & header) {
				default:
					ParcelReader.skipUnknownField(parcel, header);
					break;
				case 15:
					adUnitId = ParcelReader.readString(parcel, header);
					break;
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new ParcelableAdUnit(adUnitId);
	}

	@Override
	public final ParcelableAdUnit[] newArray(int size) {
		return new ParcelableAdUnit[size];
	}
}
