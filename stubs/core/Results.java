// Stand-in for kotlin.ResultKt under a readable invented name; hands on to kotlin-stdlib.
package core;

public final class Results {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
