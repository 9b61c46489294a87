// Stands in for okhttp3.ResponseBody; hands on to the real one.
package y4;

import okhttp3.ResponseBody;

public final class z_2 {
    private final ResponseBody body;

    z_2(ResponseBody body) {
        this.body = body;
    }

    // source
    public L4.h_2 g() {
        return new L4.h_2(body.source());
    }
}
