package app.sync;

import J3.E_2;
import J3.q_2;

import P3.e_2;
import P3.i_2;

import W3.p_2;

import i4.C_2;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

@e_2(c = "com.velralix.app.sync.OkHttpWebDavClient$get$2", f = "OkHttpWebDavClient.kt", l = {}, m = "invokeSuspend")
public final class OkHttpWebDavClientGet extends i_2 implements p_2 {
    public final String etag;
    public final String path;
    public final OkHttpWebDavClient client;

    public OkHttpWebDavClientGet(OkHttpWebDavClient client, String path, String etag,
                                 N3.e_2<? super OkHttpWebDavClientGet> continuation) {
        super(2, (N3.e_2) continuation);
        this.client = client;
        this.path = path;
        this.etag = etag;
    }

    @Override
    public final N3.e_2 s(N3.e_2 continuation, Object value) {
        return new OkHttpWebDavClientGet(this.client, this.path, this.etag, continuation);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((OkHttpWebDavClientGet) s((N3.e_2) continuation, (C_2) scope)).z(E_2.a);
    }

    @Override
    public final Object z(Object result) {
        q_2.b(result);
        Request.Builder builder = new Request.Builder();
        builder.url(this.client.buildUrl(this.path));
        builder.header("Authorization", this.client.authHeader);
        String etag = this.etag;
        // The request is conditional only when an etag is known. quoteEtag adds quotes if the etag
        // lacks a leading one.
        if (etag != null) {
            builder.header("If-None-Match", OkHttpWebDavClient.quoteEtag(this.client, etag));
        }
        builder.method("GET", null);
        Request request = builder.build();
        // An IOException from the call or from reading the body in readBody becomes an Error
        // result instead of propagating.
        try {
            Response response = this.client.httpClient.newCall(request).execute();
            WebDavClient.GetResult outcome;
            try {
                int code = response.code();
                // 304: the file is still the one that the etag names, so no body is fetched.
                outcome = code == 404 ? WebDavClient.GetResult.NotFound.INSTANCE
                        : code == 304 ? WebDavClient.GetResult.NotModified.INSTANCE
                        : response.isSuccessful() ? OkHttpWebDavClient.readBody(response)
                        : new WebDavClient.GetResult.Error("HTTP " + code + " " + response.message());
            } catch (Throwable e) {
                U3.a_2.b(response, e);
                throw e;
            }
            // Closed only after the outcome is built, because readBody reads from this response.
            response.close();
            return outcome;
        } catch (IOException e) {
            String message = e.getMessage();
            // getMessage() may be null, so a fixed text keeps the Error readable.
            if (message == null) {
                message = "network error";
            }
            return new WebDavClient.GetResult.Error(message);
        }
    }
}
