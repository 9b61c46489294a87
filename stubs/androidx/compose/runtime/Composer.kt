// Stand-in for Compose's Composer: the calls that composable code makes on the composition.
// ComposerImpl is the one implementation.
package androidx.compose.runtime

interface Composer {
    /** startRestartGroup; the real one returns the Composer, which is always the ComposerImpl. */
    fun startRestartGroup(key: Int): ComposerImpl

    val skipping: Boolean

    fun skipToGroupEnd()

    /** The value remembered at this place, or Empty the first time. */
    fun rememberedValue(): Any?

    fun updateRememberedValue(value: Any?)

    /** True when the value differs from the one given here in the last pass. */
    fun changed(value: Any?): Boolean

    fun changed(value: Int): Boolean = changed(value as Any?)

    fun changed(value: Boolean): Boolean = changed(value as Any?)

    fun changedInstance(value: Any?): Boolean

    /** The value of a CompositionLocal here. */
    fun consume(local: CompositionLocal): Any?

    fun startReplaceGroup(key: Int)

    fun endReplaceGroup()

    fun startReplaceableGroup(key: Int) = startReplaceGroup(key)

    fun endReplaceableGroup() = endReplaceGroup()

    /** A group of its own key (the data key moves nothing in a pass from the top). */
    fun startMovableGroup(key: Int, dataKey: Any?) = startReplaceGroup(key)

    fun startReusableNode()

    val inserting: Boolean

    fun createNode(factory: () -> Any?)

    fun useNode()

    fun endNode()

    val compoundKeyHash: Int

    val currentCompositionLocalMap: CompositionLocalMap

    val applier: Any

    val applyCoroutineContext: kotlin.coroutines.CoroutineContext

    /** Applies the block to the node being built, with the value. */
    fun apply(value: Any?, block: (Nothing, Nothing) -> Any?)

    companion object {
        /** The remembered value of a place that holds none yet. */
        val Empty: Any = Any()
    }
}
