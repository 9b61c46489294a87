// Stands in for okhttp3.Request; hands on to the real one.
package y4;

import okhttp3.Request;

public final class u_2 {
    public final Request request;

    u_2(Request request) {
        this.request = request;
    }

    // Request.Builder: d is url, b is header, c is method, a is build.
    public static final class a_2 {
        private final Request.Builder builder = new Request.Builder();

        public a_2 d(String url) {
            builder.url(url);
            return this;
        }

        public a_2 b(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public a_2 c(String method, w_2 body) {
            builder.method(method, body == null ? null : body.body);
            return this;
        }

        public u_2 a() {
            return new u_2(builder.build());
        }
    }
}
