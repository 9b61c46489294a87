/*
 * Talks to a WebDAV server over HTTP with OkHttp, using a Basic authorization header built once
 * from the username and app password. get and put each run a coroutine lambda on the IO
 * dispatcher. Both lambdas build their URL with buildUrl, send the shared authHeader and pass any
 * etag through quoteEtag. Successful GET bodies are read by readBody, which caps their size, and
 * etags taken from responses go through normalizeEtag before they reach the caller. An IOException
 * during a request becomes an Error result instead of being thrown.
 */
package app.sync;

import kotlin.collections.CollectionsKt;

import okio.BufferedSource;
import okio.ByteString;


import kotlin.text.StringsKt;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

public final class OkHttpWebDavClient implements WebDavClient {
    public final String baseUrl;
    public final String authHeader;
    /**
     * Shared by every request; it does not follow redirects that switch between HTTP and HTTPS.
     */
    public final OkHttpClient httpClient;

    public OkHttpWebDavClient(String baseUrl, String username, String appPassword) {
        this.baseUrl = baseUrl;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Allows 20 seconds to connect and 60 seconds for each read and write.
        builder.connectTimeout(20L, unit);
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        builder.followSslRedirects(false);
        this.httpClient = new OkHttpClient(builder);
        // The credentials are turned into ISO-8859-1 bytes and then Base64, as the Basic scheme
        // expects: username a with password b gives "a:b", so the header is "Basic YTpi".
        Charset charset = StandardCharsets.ISO_8859_1;
        Intrinsics.checkNotNullExpressionValue(charset, "ISO_8859_1");
        Intrinsics.checkNotNullParameter(charset, "charset");
        String credentials = username + ":" + appPassword;
        Intrinsics.checkNotNullParameter(credentials, "<this>");
        byte[] bytes = credentials.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        this.authHeader = "Basic " + ByteString.of(bytes).base64();
    }

    // Joins the base URL (without trailing slashes) with the path, dropping empty, "." and ".." segments.
    public String buildUrl(String path) {
        // split keeps empty pieces, which the filter then drops, and ".." is dropped rather than
        // moving up a level: the path "/a//./b/../c" keeps a, b and c, which join to "a/b/c".
        Iterable segments = StringsKt.split(path, new char[]{'/'}, false, 0);
        ArrayList kept = new ArrayList<>();
        for (Object segment : segments) {
            String name = (String) segment;
            if (name.length() > 0 && !name.equals(".") && !name.equals("..")) {
                kept.add(segment);
            }
        }
        String joined = CollectionsKt.joinToString(kept, "/", "", "", -1, "...", null);
        char[] slash = {'/'};
        String base = this.baseUrl;
        Intrinsics.checkNotNullParameter(base, "<this>");
        // Scans back from the end of the base for the last character that is not '/', then cuts
        // there, so a base ending "dav//" becomes one ending "dav" and the result ends
        // "dav/a/b/c".
        int last = base.length() - 1;
        CharSequence sequence;
        if (last >= 0) {
            while (true) {
                int previous = last - 1;
                char charAt = base.charAt(last);
                int match = 0;
                while (true) {
                    if (match >= 1) {
                        match = -1;
                        break;
                    }
                    if (charAt == slash[match]) {
                        break;
                    }
                    match++;
                }
                if ((match >= 0 ? 1 : 0) == 0) {
                    sequence = base.subSequence(0, last + 1);
                    return sequence.toString() + "/" + joined;
                }
                if (previous < 0) {
                    break;
                }
                last = previous;
            }
        }
        // A base that is empty or made only of slashes gives just "/" followed by the joined path.
        sequence = "";
        return sequence.toString() + "/" + joined;
    }

    public Object get(String path, String etag, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new OkHttpWebDavClientGet(this, path, etag, null), continuation);
    }

    public Object put(String path, byte[] body, String ifMatchEtag, boolean createOnly, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new OkHttpWebDavClientPut(this, path, body, ifMatchEtag, createOnly, null), continuation);
    }

    /**
     * Only the first character is checked: an etag that already starts with a quote is sent as it
     * is, while abc is wrapped and sent as "abc".
     */
    public static String quoteEtag(OkHttpWebDavClient client, String etag) {
        if (StringsKt.startsWith(etag, "\"", false)) {
            return etag;
        } else {
            return "\"" + etag + "\"";
        }
    }

    // Plain GET without a condition.
    public static WebDavClient.GetResult getWithoutEtag(OkHttpWebDavClient client, String path) {
        Request.Builder builder = new Request.Builder();
        builder.url(client.buildUrl(path));
        builder.header("Authorization", client.authHeader);
        builder.method("GET", null);
        Request request = builder.build();
        try {
            Response response = client.httpClient.newCall(request).execute();
            WebDavClient.GetResult outcome;
            try {
                // Unlike the lambda in get, 404 and 304 are not told apart here; any status
                // outside 2xx becomes an Error carrying the code and message.
                outcome = response.isSuccessful() ? readBody(response)
                        : new WebDavClient.GetResult.Error("HTTP " + response.code() + " " + response.message());
            } catch (Throwable e) {
                // closeFinally closes the response before the exception is rethrown; on success,
                // the response is closed once readBody has copied the bytes out.
                kotlin.io.CloseableKt.closeFinally(response, e);
                throw e;
            }
            response.close();
            return outcome;
        } catch (IOException e) {
            String message = e.getMessage();
            if (message == null) {
                message = "network error";
            }
            return new WebDavClient.GetResult.Error(message);
        }
    }

    // Reads the response body, refusing one that is over the size limit.
    public static WebDavClient.GetResult readBody(Response response) throws IOException {
        BufferedSource source;

        ResponseBody body = response.body();
        // A missing body counts as a success with no bytes, still carrying the ETag header.
        if (body == null || (source = body.source()) == null) {
            return new WebDavClient.GetResult.Success(new byte[0], normalizeEtag(response.header("ETag")));
        }
        // Buffers up to this many bytes; a shorter body is buffered whole, because request stops
        // at the end of the source.
        source.request(68222997L);
        // A buffered size above 68222996, one below the number passed just above, is reported as
        // an Error instead of being returned. A read error goes to the caller's IOException
        // handling.
        return source.getBuffer().size() > 68222996
                ? new WebDavClient.GetResult.Error("the vault on the server is larger than any vault can be")
                : new WebDavClient.GetResult.Success(source.getBuffer().readByteArray(source.getBuffer().size()), normalizeEtag(response.header("ETag")));
    }

    // Strips the weak "W/" prefix and surrounding quotes; returns null when nothing is left.
    public static String normalizeEtag(String etag) {

        // For example, W/"abc" loses its W/ prefix and its quotes, leaving abc, while an etag of
        // just two quotes leaves nothing and returns null.
        if (etag == null) return null;
        String stripped = StringsKt.removePrefix(etag, "W/");
        char[] quote = {'"'};
        int endIndex = stripped.length() - 1;
        int startIndex = 0;
        int startDone = 0;
        // First advances startIndex past leading quotes, then, once a non-quote is seen, lowers
        // endIndex past trailing quotes. If every character is a quote, startIndex passes endIndex
        // while still in the first phase. Only quote characters are trimmed, not whitespace.
        while (startIndex <= endIndex) {
            char charAt = stripped.charAt(startDone == 0 ? startIndex : endIndex);
            int match = 0;
            while (true) {
                if (match >= 1) {
                    match = -1;
                    break;
                }
                if (charAt == quote[match]) {
                    break;
                }
                match++;
            }
            int isQuote;
            if (match >= 0) {
                isQuote = 1;
            } else {
                isQuote = 0;
            }
            if (startDone == 0) {
                if (isQuote == 0) {
                    startDone = 1;
                    continue;
                }
                startIndex++;
                continue;
            }
            if (isQuote == 0) {
                break;
            }
            endIndex--;
        }
        String trimmed = stripped.subSequence(startIndex, endIndex + 1).toString();
        if (trimmed != null && trimmed.length() > 0) {
            return trimmed;
        }
        return null;
    }

}
