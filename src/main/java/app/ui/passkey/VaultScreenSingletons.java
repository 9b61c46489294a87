/*
 * Wraps eight content objects in ComposableLambdaImpl instances and keeps them in static final
 * fields, which callers read instead of building wrappers themselves. The static initializer fills
 * the fields in declaration order. The JVM runs it once before first use, so every read of a field
 * sees the same instance.
 */
package app.ui.passkey;

/**
 * Each lambda is built once during class initialization and shared by every call site, so none is
 * allocated per composition.
 */
public final class VaultScreenSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl iconMessageLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl actionIconLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl settingsIconLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl deleteIconLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl textButtonLabelLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl textButtonLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl iconLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryLabelLambda;

    static {
        // Each content object lives only in a local variable, so the lambda field that wraps it is
        // the only reference to it that outlasts the initializer.
        IconMessageContent iconMessageContent = new IconMessageContent();
        // Every lambda here gets its own integer key and the same false flag. The content objects
        // hold no fields.
        iconMessageLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(996888364, false, iconMessageContent);
        ActionIconContent actionIconContent = new ActionIconContent();
        // The false argument is the tracked flag of ComposableLambdaImpl; nothing here ever swaps
        // a block, so there is no update for it to track.
        actionIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-976812188, false, actionIconContent);
        SettingsIconContent settingsIconContent = new SettingsIconContent();
        settingsIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1861742053, false, settingsIconContent);
        DeleteIconContent deleteIconContent = new DeleteIconContent();
        deleteIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2020314960, false, deleteIconContent);
        TextButtonLabelContent textButtonLabelContent = new TextButtonLabelContent();
        textButtonLabelLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(704429227, false, textButtonLabelContent);
        TextButtonContent textButtonContent = new TextButtonContent();
        textButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1122317929, false, textButtonContent);
        IconContent iconContent = new IconContent();
        iconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(457944421, false, iconContent);
        SecondaryLabelContent secondaryLabelContent = new SecondaryLabelContent();
        // This is the last wrapper; after this line every field is set, and since all are final
        // none is ever reassigned.
        secondaryLabelLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1480594876, false, secondaryLabelContent);
    }
}
