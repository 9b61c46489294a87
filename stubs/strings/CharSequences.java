// Stand-in for Kotlin's StringsKt (trim) under a readable invented name (kotlin-stdlib).
package strings;

public final class CharSequences {
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
