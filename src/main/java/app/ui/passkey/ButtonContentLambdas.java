package app.ui.passkey;

public final class ButtonContentLambdas {
    public static final B0.a_2 restoreButtonLambda;
    public static final B0.a_2 scanPairingCodeButtonLambda;
    public static final B0.a_2 importVaultButtonLambda;

    static {
        ButtonContent content = new ButtonContent();
        restoreButtonLambda = new B0.a_2(984200378, false, content);
        OutlinedIconButtonContent outlined = new OutlinedIconButtonContent();
        scanPairingCodeButtonLambda = new B0.a_2(1217728054, false, outlined);
        ImportVaultButtonContent icon = new ImportVaultButtonContent();
        importVaultButtonLambda = new B0.a_2(-360789102, false, icon);
    }
}
