package app.ui.passkey;

public final class ButtonContentHolder {
    public static final B0.a_2 confirmButtonLambda;
    public static final B0.a_2 textButtonLambda;
    public static final B0.a_2 outlinedButtonLambda;

    static {
        confirmButtonLambda = new B0.a_2(-2010358823, false, new ConfirmButtonContent());
        textButtonLambda = new B0.a_2(739152203, false, new TextButtonLabel());
        outlinedButtonLambda = new B0.a_2(-703400809, false, new OutlinedButtonLabel());
    }
}
