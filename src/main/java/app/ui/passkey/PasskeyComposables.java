package app.ui.passkey;

/**
 * All three instances are built once when the class loads, so every composition shares them.
 */
public final class PasskeyComposables {
    public static final B0.a_2 readyLambda;
    public static final B0.a_2 confirmLambda;
    public static final B0.a_2 dismissLambda;

    static {
        ReadyContent readyContent = new ReadyContent();
        readyLambda = new B0.a_2(719301449, false, readyContent);
        ConfirmContent confirmContent = new ConfirmContent();
        confirmLambda = new B0.a_2(1622715060, false, confirmContent);
        DismissContent dismissContent = new DismissContent();
        dismissLambda = new B0.a_2(77258790, false, dismissContent);
    }
}
