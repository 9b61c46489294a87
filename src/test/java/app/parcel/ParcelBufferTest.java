/*
 * Writes keyed fields into an Android Parcel through ParcelBuffer, rewinds the parcel, and reads
 * the fields back by key under Robolectric. Reading only moves forward: seekToKey walks ahead to
 * the key it is asked for and returns false once the walk has gone past that key.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelBufferTest {
    @Test
    public void readsFieldsBackByKey() {
        Parcel parcel = Parcel.obtain();
        ParcelBuffer out = new ParcelBuffer(parcel);
        out.writeKey(1);
        out.writeInt(42);
        out.writeKey(3);
        out.writeString("rp.example");
        out.writeKey(5);
        out.writeByteArray(new byte[]{7, 8});
        out.finishKey();

        // The reader starts at the parcel's current position, so the position must go back to 0
        // after writing.
        parcel.setDataPosition(0);
        ParcelBuffer in = new ParcelBuffer(parcel);
        // Seeking key 3 skips the field under key 1 without reading it.
        assertTrue(in.seekToKey(3));
        assertEquals("rp.example", in.readString());
        // Key 4 was never written: the walk stops at key 5, which is then found without a rewind.
        assertFalse(in.seekToKey(4));
        assertTrue(in.seekToKey(5));
        assertArrayEquals(new byte[]{7, 8}, in.readByteArray());
        // Keys already passed are absent.
        assertFalse(in.seekToKey(1));
        // Returns the parcel that obtain handed out.
        parcel.recycle();
    }
}
