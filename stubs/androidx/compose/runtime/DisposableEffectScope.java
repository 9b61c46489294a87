// Stand-in for Compose's DisposableEffectScope: the receiver of a DisposableEffect's effect.
package androidx.compose.runtime;

public final class DisposableEffectScope {
}
