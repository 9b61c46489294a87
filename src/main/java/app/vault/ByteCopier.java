/*
 * Callback over a vault header and body that, after null-checking both, ignores them and returns a
 * copy of the byte array given at construction.
 */
package app.vault;

import kotlin.jvm.functions.Function2;

import com.velralix.core.format.VaultHeader;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ByteCopier implements Function2 {
    public final byte[] bytes;

    public ByteCopier(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Object invoke(Object headerValue, Object bodyValue) {
        VaultHeader header = (VaultHeader) headerValue;
        byte[] body = (byte[]) bodyValue;
        Intrinsics.checkNotNullParameter(header, "<unused var>");
        Intrinsics.checkNotNullParameter(body, "<unused var>");
        byte[] bytes = this.bytes;
        // Each call returns a new copy, so a caller that zeroes the result leaves the held array
        // intact for the next call.
        byte[] copy = Arrays.copyOf(bytes, bytes.length);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }
}
