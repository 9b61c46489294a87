package app.ui.passkey;

/**
 * Each holder is built once at class initialization and shared by every caller. Their integer keys
 * are all distinct.
 */
public final class ButtonContents {
    public static final B0.a_2 iconButtonLambda;
    public static final B0.a_2 outlinedButtonLambda;
    public static final B0.a_2 textButtonLambda;

    static {
        iconButtonLambda = new B0.a_2(1992699789, false, new IconButtonContent());
        outlinedButtonLambda = new B0.a_2(-1707034160, false, new OutlinedButtonContent2());
        textButtonLambda = new B0.a_2(644292517, false, new TextButtonContent2());
    }
}
