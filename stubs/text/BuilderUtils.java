// Stand-in for an outlined StringBuilder helper (invented name): appends four strings.
package text;

public final class BuilderUtils {
    public static void appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
