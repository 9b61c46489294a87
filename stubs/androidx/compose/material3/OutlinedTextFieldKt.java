// Stand-in for Material3's OutlinedTextField (OutlinedTextFieldKt): a text field node with its value,
// label and onValueChange, and its supporting text under it. The label, placeholder and supporting
// text come as their texts; masked stands for the password transformation.
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;

public final class OutlinedTextFieldKt {
    /** OutlinedTextField(value, onValueChange, modifier, enabled, label, placeholder, supportingText, isError, visualTransformation) */
    public static void OutlinedTextField(String value, Function1<? super String, ?> onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            String label, String placeholder, String supportingText, boolean isError, boolean masked, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl composition = (androidx.compose.runtime.ComposerImpl) composer;
        compose.ComposeTree.Node field = composition.node("TextField");
        field.text = masked ? "•".repeat(value.length()) : value;
        field.label = label;
        field.description = value.isEmpty() ? placeholder : null;
        field.enabled = enabled;
        @SuppressWarnings("unchecked")
        Function1<Object, ?> change = (Function1<Object, ?>) onValueChange;
        field.onValueChange = change;
        if (supportingText != null) {
            composition.node("Text").text = supportingText;
        }
    }
}
