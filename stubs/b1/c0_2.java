// Stand-in for Compose's PinnableContainerKt under its obfuscated name.
package b1;

public final class c0_2 {
    /** LocalPinnableContainer: the container around the content, null when there is none. */
    public static final androidx.compose.runtime.DynamicProvidableCompositionLocal a_5 = new androidx.compose.runtime.DynamicProvidableCompositionLocal(() -> null);
}
