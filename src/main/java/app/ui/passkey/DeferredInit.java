package app.ui.passkey;

import com.velralix.app.ui.MainActivity;

import kotlinx.serialization.descriptors.SerialDescriptor;

import core.Unit;
import descriptors.BuiltDescriptor;
import descriptors.ContextDescriptor;
import descriptors.DescriptorBuilders;
import descriptors.PolymorphicKind;
import functions.ActionCallback;
import jvm.Intrinsics;
import reflect.KClass;
import androidx.compose.runtime.MutableState;
import store.SettingsStore;

/**
 * Deferred action selected by `kind`. The payload type must match the kind, or the cast throws
 * ClassCastException.
 */
public final class DeferredInit implements ActionCallback {
    public final int kind;
    public final Object payload;

    public DeferredInit(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object onDispose() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            // Kind 0 clears a nullable state holder.
            case 0:
                ((MutableState) payload).setValue(null);
                return Unit.INSTANCE;
            // Kind 1 builds an open polymorphic descriptor and ties it to the serializer's base
            // class.
            case 1:
                {
                    kotlinx.serialization.e_2 serializer = (kotlinx.serialization.e_2) payload;
                    BuiltDescriptor descriptor = DescriptorBuilders.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.Open.INSTANCE, new SerialDescriptor[0],
                            new kotlinx.serialization.d_2(0, serializer));
                    KClass baseClass = serializer.a;
                    Intrinsics.checkNotNullParameter("context", baseClass);
                    return new ContextDescriptor(descriptor, baseClass);
                }
            // Every kind other than 0 and 1 lands here and needs a MainActivity payload.
            default:
                {
                    MainActivity activity = (MainActivity) payload;
                    int marker = MainActivity.INITIAL_INDEX;
                    return new SettingsStore(activity);
                }
        }
    }
}
