// Stand-in for a kotlinx coroutines cancellation handler (a Function1 of the cause) under its obfuscated name.
package C3;

public interface a_2 extends W3.l_2<Throwable, Object> {
}
