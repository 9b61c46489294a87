// Stand-in for Compose's Composer under a readable invented name; t0.k, its obfuscated name, is a
// subtype, and t0.l_2 is the one implementation.
package runtime;

public interface Composer {
    /** startRestartGroup */
    ComposerImpl startRestartGroup(int key);

    boolean getSkipping();

    default boolean isSkipping() {
        return getSkipping();
    }

    void skipToGroupEnd();

    /** The value remembered at this place, or Companion.EMPTY the first time. */
    Object rememberedValue();

    void updateRememberedValue(Object value);

    /** True when the value differs from the one given here in the last pass. */
    boolean changed(Object value);

    boolean changedInstance(Object value);

    void startReplaceGroup(int key);

    void endReplaceGroup();

    default void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    default void endReplaceableGroup() {
        endReplaceGroup();
    }

    /** The value of a CompositionLocal here. */
    Object consume(Object local);

    int getCompositeKeyHash();

    LocalMap getCurrentLocalMap();

    Object getApplier();

    boolean getInserting();

    void startReusableNode();

    void createNode(W3.a_2<?> factory);

    void useNode();

    void endNode();

    Companion Companion = new Companion();

    /** Composer.Companion */
    final class Companion {
        /** Empty: the remembered value of a place that holds none yet, t0.k.a_2.b under both names. */
        public static final EmptyMarker EMPTY = t0.k.a_2.b;
        public static final EmptyMarker Empty = t0.k.a_2.b;

        public static class Empty {
        }

        public static class EmptyMarker extends Empty {
        }
    }
}
