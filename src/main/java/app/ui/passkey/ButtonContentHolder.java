package app.ui.passkey;

public final class ButtonContentHolder {
    public static final B0.a_2 createVaultButtonLambda;
    public static final B0.a_2 closeButtonLambda;
    public static final B0.a_2 notNowButtonLambda;

    static {
        createVaultButtonLambda = new B0.a_2(-2010358823, false, new ConfirmButtonContent());
        closeButtonLambda = new B0.a_2(739152203, false, new TextButtonLabel());
        notNowButtonLambda = new B0.a_2(-703400809, false, new OutlinedButtonLabel());
    }
}
