package app.ui.passkey;

/**
 * Each lambda is built once during class initialization and shared by every call site, so none is
 * allocated per composition.
 */
public final class VaultScreenSingletons {
    public static final lambdas.StoredComposableLambda iconMessageLambda;
    public static final lambdas.StoredComposableLambda actionIconLambda;
    public static final lambdas.StoredComposableLambda settingsIconLambda;
    public static final lambdas.StoredComposableLambda deleteIconLambda;
    public static final lambdas.StoredComposableLambda textButtonLabelLambda;
    public static final lambdas.StoredComposableLambda textButtonLambda;
    public static final lambdas.StoredComposableLambda iconLambda;
    public static final lambdas.StoredComposableLambda secondaryLabelLambda;

    static {
        IconMessageContent iconMessageContent = new IconMessageContent();
        // Every lambda here gets its own integer key and the same false flag. The content objects
        // hold no fields.
        iconMessageLambda = new lambdas.StoredComposableLambda(996888364, false, iconMessageContent);
        ActionIconContent actionIconContent = new ActionIconContent();
        actionIconLambda = new lambdas.StoredComposableLambda(-976812188, false, actionIconContent);
        SettingsIconContent settingsIconContent = new SettingsIconContent();
        settingsIconLambda = new lambdas.StoredComposableLambda(1861742053, false, settingsIconContent);
        DeleteIconContent deleteIconContent = new DeleteIconContent();
        deleteIconLambda = new lambdas.StoredComposableLambda(-2020314960, false, deleteIconContent);
        TextButtonLabelContent textButtonLabelContent = new TextButtonLabelContent();
        textButtonLabelLambda = new lambdas.StoredComposableLambda(704429227, false, textButtonLabelContent);
        TextButtonContent textButtonContent = new TextButtonContent();
        textButtonLambda = new lambdas.StoredComposableLambda(1122317929, false, textButtonContent);
        IconContent iconContent = new IconContent();
        iconLambda = new lambdas.StoredComposableLambda(457944421, false, iconContent);
        SecondaryLabelContent secondaryLabelContent = new SecondaryLabelContent();
        secondaryLabelLambda = new lambdas.StoredComposableLambda(-1480594876, false, secondaryLabelContent);
    }
}
