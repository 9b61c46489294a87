package app.ui.passkey;

/**
 * All three instances are built once when the class loads, so every composition shares them.
 */
public final class PasskeyComposables {
    public static final B0.a_2 titleLambda;
    public static final B0.a_2 confirmLambda;
    public static final B0.a_2 dismissLambda;

    static {
        DeleteTitleContent titleContent = new DeleteTitleContent();
        titleLambda = new B0.a_2(719301449, false, titleContent);
        DeleteConfirmLabel confirmLabel = new DeleteConfirmLabel();
        confirmLambda = new B0.a_2(1622715060, false, confirmLabel);
        DeleteCancelLabel cancelLabel = new DeleteCancelLabel();
        dismissLambda = new B0.a_2(77258790, false, cancelLabel);
    }
}
