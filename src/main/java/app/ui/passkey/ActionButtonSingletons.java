package app.ui.passkey;

public final class ActionButtonSingletons {
    /**
     * A single instance is built at class load and shared.
     */
    public static final B0.a_2 biometricUnlockButtonLambda = new B0.a_2(-508182344, false, new ActionButtonContent());
}
