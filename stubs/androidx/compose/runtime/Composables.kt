// Stand-in for Compose's currentComposer, for Kotlin callers (there is no Compose compiler): the
// composer of the composition that is composing.
package androidx.compose.runtime

val currentComposer: t0.l_2
    get() = t0.l_2.current() ?: throw IllegalStateException("Not composing")
