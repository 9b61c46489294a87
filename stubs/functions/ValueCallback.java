// Stand-in for kotlin.jvm.functions.Function1 under a readable invented name; W3.l_2, its obfuscated
// name, is a subtype, so that each of the code's one-argument lambdas is both.
package functions;

public interface ValueCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
