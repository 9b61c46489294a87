// Stands in for okhttp3.RequestBody; hands on to the real one.
package y4;

import okhttp3.RequestBody;

public final class w_2 {
    public static final a_2 Companion = new a_2();

    public final RequestBody body;

    w_2(RequestBody body) {
        this.body = body;
    }

    // RequestBody.Companion
    public static final class a_2 {
        // create$default: the whole array, with the given media type.
        public static w_2 a(a_2 companion, byte[] content, r_2 type, int mask) {
            return new w_2(RequestBody.create(content, type == null ? null : type.mediaType));
        }
    }
}
