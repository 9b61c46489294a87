// Stand-in for Compose's DisposableEffectScope under its obfuscated name.
package t0;

public final class N_2 {
}
