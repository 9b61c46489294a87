// Stand-in for the private parts of OkHttp's MediaType (its TYPE_SUBTYPE and PARAMETER patterns and its
// constructor), which OkHttp 4.12 keeps private; the media type made is the real one.
package okhttp;

import java.util.regex.Pattern;

import okhttp3.MediaType;

public final class MediaTypeParts {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    // TYPE_SUBTYPE: type "/" subtype; PARAMETER: one ";" parameter, its value a token or a quoted string.
    public static final Pattern TYPE_SUBTYPE = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern PARAMETER = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|\"([^\"]*)\"))?");

    private MediaTypeParts() {
    }

    /** MediaType(mediaType, type, subtype, parameterNamesAndValues) */
    public static MediaType newMediaType(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        return MediaType.get(mediaType);
    }
}
