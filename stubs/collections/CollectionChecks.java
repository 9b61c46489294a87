// Stand-in for Kotlin's CollectionsKt.throwIndexOverflow under a readable invented name (kotlin-stdlib).
package collections;

public final class CollectionChecks {
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
