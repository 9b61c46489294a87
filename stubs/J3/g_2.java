// Stand-in for kotlin.Function (the supertype of the function types) under its obfuscated name.
package J3;

public interface g_2<R> {
}
