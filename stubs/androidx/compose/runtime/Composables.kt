// Stand-in for Compose's ComposablesKt: currentComposer, for Kotlin callers (there is no Compose
// compiler), the composer of the composition that is composing; and invalidApplier.
package androidx.compose.runtime

val currentComposer: ComposerImpl
    get() = ComposerImpl.current() ?: throw IllegalStateException("Not composing")

fun invalidApplier() {
    throw IllegalStateException("Invalid applier")
}
