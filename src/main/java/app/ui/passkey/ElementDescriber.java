package app.ui.passkey;

import androidx.compose.runtime.MutableState;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function1;

// Kind 0 stores a text value in a state; any other kind describes a descriptor element as "name: serial name"
public final class ElementDescriber implements Function1 {
    public final /* synthetic */ int $kind;
    public final /* synthetic */ Object $descriptor;

    public ElementDescriber(int kind, Object descriptor) {
        this.$kind = kind;
        this.$descriptor = descriptor;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 expects descriptor to be a MutableState and value a String. Other kinds expect a
        // SerialDescriptor and an integer index.
        switch (this.$kind) {
            case 0:
                ((MutableState) this.$descriptor).setValue((String) value);
                return kotlin.Unit.INSTANCE;
            // Kind 0 returns the Unit value while other kinds return a String, so callers must
            // handle both result types.
            default:
                int index = ((Number) value).intValue();
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.$descriptor;
                return serialDescriptor.getElementName(index) + ": " + serialDescriptor.getElementDescriptor(index).getSerialName();
        }
    }
}
