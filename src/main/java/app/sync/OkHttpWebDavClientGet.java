/*
 * Body of the coroutine that get runs on the IO dispatcher: it sends one GET for the path and
 * turns the response into a GetResult. create copies the captured client, path and etag into a new
 * instance for the given continuation, and invoke runs invokeSuspend on that copy. With an etag,
 * the request is conditional, so an unchanged file comes back as NotModified instead of a body.
 */
package app.sync;

import kotlin.Unit;
import kotlin.ResultKt;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;

@DebugMetadata(c = "com.velralix.app.sync.OkHttpWebDavClient$get$2", f = "OkHttpWebDavClient.kt", l = {}, m = "invokeSuspend")
public final class OkHttpWebDavClientGet extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String etag;
    public final String path;
    public final OkHttpWebDavClient client;

    public OkHttpWebDavClientGet(OkHttpWebDavClient client, String path, String etag,
                                 Continuation<? super OkHttpWebDavClientGet> continuation) {
        super(2, (Continuation) continuation);
        this.client = client;
        this.path = path;
        this.etag = etag;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OkHttpWebDavClientGet(this.client, this.path, this.etag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OkHttpWebDavClientGet) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure handed in by the coroutine machinery before a request is made.
        ResultKt.throwOnFailure(result);
        Request.Builder builder = new Request.Builder();
        builder.url(this.client.buildUrl(this.path));
        builder.header("Authorization", this.client.authHeader);
        String etag = this.etag;
        // The etag goes through quoteEtag, so a bare etag, as normalizeEtag returns it, is still
        // sent in quotes.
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
                // The code is tested in order: 404 gives NotFound and 304 gives NotModified. Both
                // lie outside 2xx and would otherwise become an Error. Any other 2xx code has its
                // body read by readBody, which can itself return an Error when the body is too
                // large.
                int code = response.code();
                // 304: the file is still the one that the etag names, so no body is fetched.
                outcome = code == 404 ? WebDavClient.GetResult.NotFound.INSTANCE
                        : code == 304 ? WebDavClient.GetResult.NotModified.INSTANCE
                        : response.isSuccessful() ? OkHttpWebDavClient.readBody(response)
                        : new WebDavClient.GetResult.Error("HTTP " + code + " " + response.message());
            } catch (Throwable e) {
                // closeFinally closes the response and attaches any failure from closing to e
                // before it is rethrown.
                kotlin.io.CloseableKt.closeFinally(response, e);
                throw e;
            }
            response.close();
            return outcome;
        } catch (IOException e) {
            String message = e.getMessage();
            // An IOException without a message is reported as "network error".
            if (message == null) {
                message = "network error";
            }
            return new WebDavClient.GetResult.Error(message);
        }
    }
}
