package io.bytes;

import X3.p_2;

import java.io.ByteArrayOutputStream;

/**
 * Exposes the buffer of ByteArrayOutputStream to callers.
 */
public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {

    /**
     * Returns the internal array itself, not a copy; only the first size() bytes hold written
     * data.
     */
    public final byte[] getBuf() {
        byte[] bArr = this.buf;
        p_2.d("buf", bArr);
        return bArr;
    }

    public ExposedByteArrayOutputStream(int i8) {
        super(i8);
    }
}
