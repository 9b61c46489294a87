/*
 * Single-argument mapper whose kind picks its behavior. Kind 0 returns a PasskeyEntry's
 * credentialId. Any other kind turns a map entry with a String key and a JsonElement value into
 * one JSON object member as text.
 */
package app.ui.passkey;

import com.velralix.core.model.PasskeyEntry;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EntryMapper implements Function1 {
    public final int kind;

    public EntryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                PasskeyEntry it = (PasskeyEntry) input;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.credentialId;
            default:
                // Formats a JSON object member as a quoted key, a colon and the value
                Map.Entry entry = (Map.Entry) input;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                StringOpsKt.printQuoted(builder, key);
                builder.append(':');
                // The value is appended through its toString and the key is quoted by printQuoted,
                // e.g. key a with the number 1 gives "a":1.
                builder.append(value);
                String string = builder.toString();
                return string;
        }
    }
}
