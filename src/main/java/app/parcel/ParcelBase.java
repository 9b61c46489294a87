package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the versioned parcel readers and writers: the typed field primitives, and the caches of
 * reflected read/write methods and classes that a parent shares with its children.
 */
public abstract class ParcelBase {
    public final ArrayMap<String, Method> readMethodCache;
    public final ArrayMap<String, Method> writeMethodCache;
    public final ArrayMap<String, Class> classCache;

    public ParcelBase(ArrayMap<String, Method> readMethodCache, ArrayMap<String, Method> writeMethodCache,
                      ArrayMap<String, Class> classCache) {
        this.readMethodCache = readMethodCache;
        this.writeMethodCache = writeMethodCache;
        this.classCache = classCache;
    }

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    /** Moves to the field with this key; false when the fields show it is absent. */
    public abstract boolean seekToKey(int key);

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();

    /** Starts the field with this key. */
    public abstract void writeKey(int key);

    public abstract void writeBoolean(boolean value);

    public abstract void writeByteArray(byte[] bytes);

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeInt(int value);

    public abstract void writeParcelable(Parcelable value);

    public abstract void writeString(String value);

    public abstract ParcelBase createChild();
}
