// Stand-in for Compose UI's Alignment.Companion under a second readable invented name: the same values as F0.b_2.a_2.
package ui;

public final class Alignments {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final F0.d_2.a_2 centerHorizontally = F0.b_2.a_2.n;
        public final F0.d_2.b_2 centerVertically = F0.b_2.a_2.l;
    }
}
