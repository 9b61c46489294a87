// Stands in for okhttp3.OkHttpClient; hands on to the real one.
package y4;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class s_2 {
    public final OkHttpClient client;

    public s_2(a_2 builder) {
        this.client = new OkHttpClient.Builder()
                .connectTimeout(builder.v, TimeUnit.MILLISECONDS)
                .readTimeout(builder.w, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.x, TimeUnit.MILLISECONDS)
                .followSslRedirects(builder.i)
                .build();
    }

    // OkHttpClient.Builder: v, w and x are the connect, read and write timeouts in milliseconds, i follows SSL redirects.
    public static final class a_2 {
        public int v = 10000;
        public int w = 10000;
        public int x = 10000;
        public boolean i = true;
    }
}
