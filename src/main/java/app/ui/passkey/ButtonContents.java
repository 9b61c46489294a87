package app.ui.passkey;

/**
 * Each holder is built once at class initialization and shared by every caller. Their integer keys
 * are all distinct.
 */
public final class ButtonContents {
    public static final B0.a_2 unlockButtonLambda;
    public static final B0.a_2 biometricButtonLambda;
    public static final B0.a_2 cancelButtonLambda;

    static {
        unlockButtonLambda = new B0.a_2(1992699789, false, new IconButtonContent());
        biometricButtonLambda = new B0.a_2(-1707034160, false, new BiometricUnlockButtonContent());
        cancelButtonLambda = new B0.a_2(644292517, false, new PassphraseCancelLabel());
    }
}
