/*
 * Holds one of several deferred actions in a single no-argument function, chosen by kind, with
 * payload as its only input. Kind 0 clears a Compose state, kind 1 builds a serial descriptor for
 * a polymorphic serializer, and any other kind creates a settings store for an activity. The
 * caller must pair each kind with a payload of the matching type.
 */
package app.ui.passkey;

import com.velralix.app.ui.MainActivity;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Unit;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import androidx.compose.runtime.MutableState;
import serialization.PolymorphicElements;
import store.SettingsStore;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredInit implements Function0 {
    /**
     * Selects the branch in invoke. A payload of the wrong type for its kind makes that branch
     * throw ClassCastException.
     */
    public final int kind;
    public final Object payload;

    public DeferredInit(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((MutableState) payload).setValue(null);
                return Unit.INSTANCE;
            case 1:
                {
                    PolymorphicSerializer serializer = (PolymorphicSerializer) payload;
                    // Builds an open polymorphic descriptor with no type parameters. Its elements
                    // are supplied by PolymorphicElements for this serializer.
                    SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0],
                            new PolymorphicElements(serializer));
                    KClass baseClass = serializer.getBaseClass();
                    Intrinsics.checkNotNullParameter(baseClass, "context");
                    // Wraps the descriptor so it also carries the serializer's base class as its
                    // context.
                    return ContextAwareKt.withContext(descriptor, baseClass);
                }
            default:
                {
                    // Every kind other than 0 and 1 ends here, and each call builds a new
                    // SettingsStore.
                    MainActivity activity = (MainActivity) payload;
                    return new SettingsStore(activity);
                }
        }
    }
}
