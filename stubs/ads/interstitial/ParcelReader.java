package ads.interstitial;

import android.os.Parcel;

/*
 * Small working replacement of the ads SDK's parcel field reader, for the format ParcelWriter
 * writes. Each read* method is given the field's header int, already read by the caller, and leaves
 * the parcel just past the field.
 */
public final class ParcelReader {
	private ParcelReader() {
	}

	/**
	 * Reads an object header and returns the position just past the object's fields.
	 */
	public static int readHeader(Parcel parcel) {
		final int header = parcel.readInt();
		final int size = readSize(parcel, header);
		final int start = parcel.dataPosition();
		if ((header & 0xffff) != ParcelWriter.OBJECT_ID || size < 0 || start + size > parcel.dataSize()) {
			throw new IllegalStateException("No object header before position " + start);
		}
		return start + size;
	}

	public static void skipUnknownField(Parcel parcel, int header) {
		final int size = readSize(parcel, header);
		parcel.setDataPosition(parcel.dataPosition() + size);
	}

	public static String readString(Parcel parcel, int header) {
		final int size = readSize(parcel, header);
		if (size == 0) {
			return null;
		}
		final int start = parcel.dataPosition();
		final String value = parcel.readString();
		parcel.setDataPosition(start + size);
		return value;
	}

	public static int readInt(Parcel parcel, int header) {
		readSize(parcel, header, 4);
		return parcel.readInt();
	}

	public static boolean readBoolean(Parcel parcel, int header) {
		readSize(parcel, header, 4);
		return parcel.readInt() != 0;
	}

	public static void ensureAtEnd(Parcel parcel, int end) {
		if (parcel.dataPosition() != end) {
			throw new IllegalStateException("Object read up to position " + parcel.dataPosition() + ", but it ends at " + end);
		}
	}

	private static int readSize(Parcel parcel, int header) {
		final int size = header >>> 16;
		return size == 0xffff ? parcel.readInt() : size;
	}

	private static void readSize(Parcel parcel, int header, int expected) {
		final int size = readSize(parcel, header);
		if (size != expected) {
			throw new IllegalStateException("Field " + (header & 0xffff) + " has " + size + " bytes, not " + expected);
		}
	}
}
