/*
 * Reads and writes a sequence of keyed fields in an Android Parcel. On write, writeKey records
 * where each field starts, reserves an int for its length and writes the key. The next writeKey,
 * or an explicit finishKey, then goes back and fills in that length as the distance from the field
 * start to the current data position. On read, seekToKey walks from header to header using those
 * stored lengths, keeping the last key read in readKey and the next header in position; position
 * only moves forward. The three caches go unchanged to ParcelBase and are handed to every child
 * buffer.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public final class ParcelBuffer extends ParcelBase {
    public final Parcel parcel;
    /**
     * Bounds of the region seekToKey walks; position begins at start and the walk stops once it
     * reaches end.
     */
    public final int start;
    public final int end;
    public final String prefix;
    /**
     * Offset of the next field header seekToKey will read, advanced by each field's stored length.
     */
    public int position;
    /**
     * Data position of each written key's length slot, keyed by field key, so finishKey can return
     * to it.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * -1 means no field is open, so the finishKey call made by the first writeKey writes nothing.
     */
    public int currentKey = -1;

    public ParcelBuffer(Parcel parcel, int start, int end, String prefix,
                        ArrayMap<String, Method> readMethodCache,
                        ArrayMap<String, Method> writeMethodCache,
                        ArrayMap<String, Class> classCache) {
        super(readMethodCache, writeMethodCache, classCache);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.prefix = prefix;
        this.position = start;
    }

    public ParcelBuffer(Parcel parcel) {
        // Covers the parcel from its current data position up to its data size, with an empty
        // prefix and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        // A negative length is the null marker, matching writeByteArray, which writes -1 for a
        // null array.
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    /**
     * Key from the last field header read, -1 until the first header has been read.
     */
    public int readKey = -1;
    // Walks the fields one by one; keys are compared as strings, so a larger key means the field is absent.
    @Override
    public boolean seekToKey(int key) {
        // Checks the last header read before reading another, so a key found earlier is reported
        // again without moving. Each step reads the length and key at position, then jumps
        // position by that length. For example, a field holding one int has length 12: 4 bytes
        // each for the length, the key and the value. The parcel is left just after the key, where
        // the field's value starts.
        while (position < end) {
            if (readKey == key) {
                return true;
            } else if (String.valueOf(readKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            parcel.setDataPosition(position);
            int length = parcel.readInt();
            readKey = parcel.readInt();
            position += length;
        }
        // Reached once position hits end; true only if the very last header read carries the key.
        return readKey == key;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(this.getClass().getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeKey(int key) {
        // Closes the previous field first, so its length is filled in before a new field is
        // opened.
        finishKey();
        currentKey = key;
        int pos = parcel.dataPosition();
        offsets.put(key, pos);
        // Placeholder for the field length, filled in by finishKey().
        writeInt(0);
        writeInt(key);
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public ParcelBuffer createChild() {
        // A buffer still at start keeps this buffer's end. After a seek, position is the start of
        // the next field, so the child stops there and cannot walk past the current field. The
        // child starts at the parcel's current data position, and its prefix is indented by two
        // spaces.
        int end = this.position == start ? this.end : this.position;
        return new ParcelBuffer(
                parcel,
                parcel.dataPosition(),
                end,
                this.prefix + "  ",
                this.readMethodCache,
                this.writeMethodCache,
                this.classCache
        );
    }

    // Writes the length of the field that is currently open back at its start.
    public void finishKey() {
        if (currentKey >= 0) {
            // The length counts from the length slot itself to the current write position: a slot
            // at 100 with the data position at 116 gives 16. The data position is restored
            // afterwards so that further writes append.
            int pos = offsets.get(currentKey);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(pos);
            parcel.writeInt(dataPosition - pos);
            parcel.setDataPosition(dataPosition);
        }
    }
}
