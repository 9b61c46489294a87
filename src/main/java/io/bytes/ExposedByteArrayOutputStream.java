/*
 * ByteArrayOutputStream that returns its internal buffer directly, without the copy that
 * toByteArray makes. Only the first size() bytes of that buffer are valid.
 */
package io.bytes;


import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {

    public final byte[] getBuf() {
        byte[] buffer = this.buf;
        Intrinsics.checkNotNullExpressionValue(buffer, "buf");
        return buffer;
    }

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
}
