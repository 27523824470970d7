package ads.interstitial;

import android.os.Parcel;

/*
 * Small working replacement of the ads SDK's parcel field writer. A field is a header int, its id
 * in the low 16 bits and its size in bytes in the high 16 bits (0xffff there when the size follows
 * as a second int), then its payload. An object is a field with id OBJECT_ID whose payload is its
 * fields. ParcelReader reads this format.
 */
public final class ParcelWriter {
	static final int OBJECT_ID = 0xfffe;

	private ParcelWriter() {
	}

	/**
	 * Writes an object header whose size is filled in by finishObject, and returns where the
	 * object's fields start.
	 */
	public static int beginObject(Parcel parcel) {
		return beginField(parcel, OBJECT_ID);
	}

	public static void finishObject(Parcel parcel, int start) {
		finishField(parcel, start);
	}

	/**
	 * A null value is left out, or written as an empty field when writeNull is true; both read
	 * back as null.
	 */
	public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
		if (value == null) {
			if (writeNull) {
				writeHeader(parcel, id, 0);
			}
			return;
		}
		final int start = beginField(parcel, id);
		parcel.writeString(value);
		finishField(parcel, start);
	}

	public static void writeInt(Parcel parcel, int id, int value) {
		writeHeader(parcel, id, 4);
		parcel.writeInt(value);
	}

	public static void writeBoolean(Parcel parcel, int id, boolean value) {
		writeHeader(parcel, id, 4);
		parcel.writeInt(value ? 1 : 0);
	}

	private static void writeHeader(Parcel parcel, int id, int size) {
		if (size < 0xffff) {
			parcel.writeInt(size << 16 | id);
		} else {
			parcel.writeInt(0xffff0000 | id);
			parcel.writeInt(size);
		}
	}

	// The size is not known yet, so it goes in a second int, written as 0 until finishField.
	private static int beginField(Parcel parcel, int id) {
		parcel.writeInt(0xffff0000 | id);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}

	private static void finishField(Parcel parcel, int start) {
		final int end = parcel.dataPosition();
		parcel.setDataPosition(start - 4);
		parcel.writeInt(end - start);
		parcel.setDataPosition(end);
	}
}
