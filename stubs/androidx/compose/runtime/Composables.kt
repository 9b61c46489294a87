// Stand-in for Compose's currentComposer, for Kotlin callers (there is no Compose compiler): the
// composer of the composition that is composing.
package androidx.compose.runtime

val currentComposer: ComposerImpl
    get() = ComposerImpl.current() ?: throw IllegalStateException("Not composing")
