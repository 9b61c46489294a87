package app.ui.passkey;

public final class ButtonContentLambdas {
    public static final B0.a_2 emptyButtonLambda;
    public static final B0.a_2 outlinedIconButtonLambda;
    public static final B0.a_2 iconButtonLambda;

    static {
        ButtonContent content = new ButtonContent();
        emptyButtonLambda = new B0.a_2(984200378, false, content);
        OutlinedIconButtonContent outlined = new OutlinedIconButtonContent();
        outlinedIconButtonLambda = new B0.a_2(1217728054, false, outlined);
        IconButtonContent2 icon = new IconButtonContent2();
        iconButtonLambda = new B0.a_2(-360789102, false, icon);
    }
}
