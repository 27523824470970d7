/*
 * Rebuilds ParcelableVideoOptions by reading tagged fields until the end position taken from the
 * object header.
 */
package ads.interstitial;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableVideoOptionsCreator implements Parcelable.Creator<ParcelableVideoOptions> {
	@Override
	public final ParcelableVideoOptions createFromParcel(Parcel parcel) {
		final int end = ParcelReader.readHeader(parcel);
		// Each flag defaults to false, so a parcel without a given id yields false for that flag.
		boolean allowBackgroundPlayback = false;
		boolean allowCustomRender = false;
		boolean allowInterruption = false;
		while (parcel.dataPosition() < end) {
			final int header = parcel.readInt();
			// The low 16 bits of the header pick the field, so a header with low bits 3 sets
			// allowCustomRender. Unknown ids are skipped, and for a repeated id the last value
			// wins.
			switch (0xffff & header) {
				default:
					ParcelReader.skipUnknownField(parcel, header);
					break;
				case 2:
					allowBackgroundPlayback = ParcelReader.readBoolean(parcel, header);
					break;
				case 3:
					allowCustomRender = ParcelReader.readBoolean(parcel, header);
					break;
				case 4:
					allowInterruption = ParcelReader.readBoolean(parcel, header);
					break;
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new ParcelableVideoOptions(allowBackgroundPlayback, allowCustomRender, allowInterruption);
	}

	@Override
	public final ParcelableVideoOptions[] newArray(int size) {
		return new ParcelableVideoOptions[size];
	}
}
