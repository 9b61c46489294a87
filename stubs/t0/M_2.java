// Stand-in for Compose's DisposableEffectResult under its obfuscated name.
package t0;

public interface M_2 {
    /** dispose */
    void a();
}
