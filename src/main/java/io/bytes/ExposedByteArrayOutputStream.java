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
        byte[] buffer = this.buf;
        p_2.d("buf", buffer);
        return buffer;
    }

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
}
