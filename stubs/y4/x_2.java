// Stands in for okhttp3.Response; hands on to the real one.
package y4;

import java.io.Closeable;

import okhttp3.Response;

public final class x_2 implements Closeable {
    private final Response response;
    // s is the code, k the message, y the body.
    public final int s;
    public final String k;
    public final z_2 y;

    public x_2(Response response) {
        this.response = response;
        this.s = response.code();
        this.k = response.message();
        this.y = response.body() == null ? null : new z_2(response.body());
    }

    // isSuccessful
    public boolean g() {
        return response.isSuccessful();
    }

    // header$default
    public static String c(String name, x_2 response) {
        return response.response.header(name);
    }

    @Override
    public void close() {
        response.close();
    }
}
