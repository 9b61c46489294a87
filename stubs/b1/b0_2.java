// Stand-in for Compose's PinnableContainer under its obfuscated name: a part of a layout that can be
// pinned, kept composed while it is out of view.
package b1;

public interface b0_2 {
    /** pin */
    a_2 b();

    /** PinnedHandle */
    interface a_2 {
        /** release */
        void a();
    }
}
