// Stand-in for Kotlin's ResultKt.throwOnFailure under a readable invented name (kotlin-stdlib).
package core;

public final class Results {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
