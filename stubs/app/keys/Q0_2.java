// Stand-in for Material3's Shapes under its obfuscated name: plain shapes, by the letters the code reads.
package app.keys;

public class Q0_2 {
    /** small */
    public final h0.a_2 b = new h0.a_2(8);
}
