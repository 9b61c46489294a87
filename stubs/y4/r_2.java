// Stands in for okhttp3.MediaType; hands on to the real one.
package y4;

import java.util.regex.Pattern;

import okhttp3.MediaType;

public final class r_2 {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    // a: type "/" subtype; b: one ";" parameter, its value a token or a quoted string.
    public static final Pattern a = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern b = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|\"([^\"]*)\"))?");

    public final MediaType mediaType;

    public r_2(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        this.mediaType = MediaType.get(mediaType);
    }
}
