// Stand-in for Kotlin's KProperty0 (kotlin.reflect) under its obfuscated name: c is get.
package d4;

public interface h_2<V> {
    V c();
}
