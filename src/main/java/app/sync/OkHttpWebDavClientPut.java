/*
 * Body of the coroutine that put runs on the IO dispatcher: it sends the bytes in one PUT and maps
 * the status to a PutResult. ifMatchEtag makes the write depend on the server still holding that
 * version. createOnly adds "If-None-Match: *", so the write succeeds only when nothing exists at
 * the path. The server answers a failed condition with 412, which is returned as
 * PreconditionFailed. The body's media type, application/octet-stream, is parsed inline, and
 * create and invoke copy the captured values into a fresh instance before running invokeSuspend.
 */
package app.sync;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp.MediaTypeParts;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@DebugMetadata(c = "com.velralix.app.sync.OkHttpWebDavClient$put$2", f = "OkHttpWebDavClient.kt", l = {}, m = "invokeSuspend")
public final class OkHttpWebDavClientPut extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] body;
    public final boolean createOnly;
    public final String ifMatchEtag;
    public final String path;
    public final OkHttpWebDavClient client;

    public OkHttpWebDavClientPut(OkHttpWebDavClient client, String path, byte[] body, String ifMatchEtag,
                                 boolean createOnly, Continuation<? super OkHttpWebDavClientPut> continuation) {
        super(2, (Continuation) continuation);
        this.client = client;
        this.path = path;
        this.body = body;
        this.ifMatchEtag = ifMatchEtag;
        this.createOnly = createOnly;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OkHttpWebDavClientPut(this.client, this.path, this.body, this.ifMatchEtag, this.createOnly, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OkHttpWebDavClientPut) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure handed in by the coroutine machinery before a request is built.
        ResultKt.throwOnFailure(result);
        Request.Builder builder = new Request.Builder();
        builder.url(this.client.buildUrl(this.path));
        builder.header("Authorization", this.client.authHeader);
        String ifMatchEtag = this.ifMatchEtag;
        if (ifMatchEtag != null) {
            // Quoted the same way as in the GET lambda, so an etag already normalized from an
            // earlier result can be passed back as it is.
            builder.header("If-Match", OkHttpWebDavClient.quoteEtag(this.client, ifMatchEtag));
        }
        if (this.createOnly) {
            builder.header("If-None-Match", "*");
        }
        RequestBody.Companion bodyFactory = RequestBody.Companion;
        // Parse the media type of the request body.
        Matcher typeSubtype = MediaTypeParts.TYPE_SUBTYPE.matcher("application/octet-stream");
        // lookingAt anchors the match at the start of the string but lets it stop early, leaving
        // anything after the subtype to the parameter loop.
        if (!typeSubtype.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"application/octet-stream\"");
        }
        Locale locale = Locale.US;
        // Lowercasing with Locale.US keeps the result independent of the device's locale.
        String type = typeSubtype.group(1).toLowerCase(locale);
        String subtype = typeSubtype.group(2).toLowerCase(locale);
        ArrayList<String> parameters = new ArrayList<>();
        Matcher parameter = MediaTypeParts.PARAMETER.matcher("application/octet-stream");
        int end = typeSubtype.end();
        // 24 is the length of "application/octet-stream". Each pass matches one parameter from end
        // onward and moves end past it, and text that does not match fails with
        // IllegalArgumentException.
        while (end < 24) {
            parameter.region(end, 24);
            if (!parameter.lookingAt()) {
                String rest = "application/octet-stream".substring(end);
                throw new IllegalArgumentException(
                        "Parameter is not formatted correctly: \"" + rest + "\" for: \"application/octet-stream\"");
            }
            String name = parameter.group(1);
            // A match with no name in group 1 is skipped, and the scan goes on after it.
            if (name == null) {
                end = parameter.end();
                continue;
            }
            String value = parameter.group(2);
            // When group 2 is null, the value comes from group 3. A group-2 value wrapped in
            // single quotes and longer than two characters loses those quotes, so 'abc' becomes
            // abc while '' stays as it is.
            if (value == null) {
                value = parameter.group(3);
            } else if (StringsKt.startsWith(value, "'", false) && StringsKt.endsWith(value, "'", false) && value.length() > 2) {
                value = value.substring(1, value.length() - 1);
            }
            // Names and values are stored as alternating entries, the layout newMediaType receives
            // as its last argument.
            parameters.add(name);
            parameters.add(value);
            end = parameter.end();
        }
        String[] parameterNamesAndValues = parameters.toArray(new String[0]);
        MediaType mediaType = MediaTypeParts.newMediaType("application/octet-stream", type, subtype, parameterNamesAndValues);
        builder.method("PUT", bodyFactory.create(this.body, mediaType));
        Request request = builder.build();
        try {
            Response response = this.client.httpClient.newCall(request).execute();
            WebDavClient.PutResult outcome;
            try {
                // 412 is tested first and gives PreconditionFailed, as when the If-Match etag no
                // longer matches or createOnly finds an existing file. Any other 2xx code gives
                // Success with the normalized ETag header, which is null when the server sends
                // none. Every other status becomes an Error with the code and message.
                int code = response.code();
                outcome = code == 412 ? WebDavClient.PutResult.PreconditionFailed.INSTANCE
                        : response.isSuccessful() ? new WebDavClient.PutResult.Success(OkHttpWebDavClient.normalizeEtag(response.header("ETag")))
                        : new WebDavClient.PutResult.Error("HTTP " + code + " " + response.message());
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
            return new WebDavClient.PutResult.Error(message);
        }
    }
}
