package ads.interstitial;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for the ads SDK's ad format and size configuration. Only formatName (field 2), height
 * (field 3) and width (field 6) are parceled; CREATOR reads those back and leaves the rest at their
 * defaults.
 */
public class AdConfigParcel extends ParcelableBase {
	public static final Parcelable.Creator<AdConfigParcel> CREATOR = new Parcelable.Creator<AdConfigParcel>() {
		@Override
		public AdConfigParcel createFromParcel(Parcel parcel) {
			final int end = ParcelReader.readHeader(parcel);
			String formatName = null;
			int height = 0;
			int width = 0;
			while (parcel.dataPosition() < end) {
				final int header = parcel.readInt();
				switch (header & 0xffff) {
					case 2:
						formatName = ParcelReader.readString(parcel, header);
						break;
					case 3:
						height = ParcelReader.readInt(parcel, header);
						break;
					case 6:
						width = ParcelReader.readInt(parcel, header);
						break;
					default:
						ParcelReader.skipUnknownField(parcel, header);
						break;
				}
			}
			ParcelReader.ensureAtEnd(parcel, end);
			return new AdConfigParcel(formatName, height, 0, false, width, 0, null, false, false, false);
		}

		@Override
		public AdConfigParcel[] newArray(int size) {
			return new AdConfigParcel[size];
		}
	};

	public final String formatName;
	public final int height;
	public final int heightPixels;
	public final boolean interstitial;
	public final int width;
	public final int widthPixels;
	public final AdConfigParcel[] supportedSizes;
	public final boolean nativeFormat;
	public final boolean fluid;
	public final boolean flexible;

	/**
	 * An interstitial: it fills the screen, so it has no size of its own.
	 */
	public AdConfigParcel() {
		this("interstitial", 0, 0, true, 0, 0, null, false, false, false);
	}

	public AdConfigParcel(String formatName, int height, int heightPixels, boolean interstitial, int width, int widthPixels, AdConfigParcel[] supportedSizes, boolean nativeFormat, boolean fluid, boolean flexible) {
		this.formatName = formatName;
		this.height = height;
		this.heightPixels = heightPixels;
		this.interstitial = interstitial;
		this.width = width;
		this.widthPixels = widthPixels;
		this.supportedSizes = supportedSizes;
		this.nativeFormat = nativeFormat;
		this.fluid = fluid;
		this.flexible = flexible;
	}

	/**
	 * An interstitial that may be served from a cache.
	 */
	public static AdConfigParcel createCached() {
		return new AdConfigParcel("interstitial_cached", 0, 0, true, 0, 0, null, false, false, false);
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		final int start = ParcelWriter.beginObject(parcel);
		ParcelWriter.writeString(parcel, 2, formatName, false);
		ParcelWriter.writeInt(parcel, 3, height);
		ParcelWriter.writeInt(parcel, 6, width);
		ParcelWriter.finishObject(parcel, start);
	}
}
