// Stand-in for Compose UI's Alignment under its obfuscated name.
package F0;

public interface b_2 extends ui.Alignment {
    a_2 Companion = new a_2();

    /** Alignment.Companion */
    final class a_2 {
        /** TopStart */
        public static final b_2 b = new d_2(-1, -1);
        /** Center */
        public static final b_2 f = new d_2(0, 0);
        /** BottomCenter */
        public static final b_2 i = new d_2(0, 1);
        /** Top */
        public static final d_2.b_2 k = new d_2.b_2(-1);
        /** CenterVertically */
        public static final d_2.b_2 l = new d_2.b_2(0);
        /** Start */
        public static final d_2.a_2 m = new d_2.a_2(-1);
        /** CenterHorizontally */
        public static final d_2.a_2 n = new d_2.a_2(0);
    }
}
