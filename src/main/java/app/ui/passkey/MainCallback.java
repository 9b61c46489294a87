/*
 * Holds four unrelated one-argument callbacks and picks one by kind. Kind 0 stores a string into a
 * MutableState. Kind 1 adds every subclass descriptor of a sealed-class serializer to a descriptor
 * builder. Kind 2 writes one change entry labelled with the device model. Any other kind starts
 * hybrid approval on the activity's view model with a received assertion. The type of the captured
 * object depends on kind, and a mismatch throws ClassCastException in invoke.
 */
package app.ui.passkey;

import android.os.Build;

import androidx.compose.runtime.MutableState;
import com.velralix.app.ui.MainActivity;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainCallback implements Function1 {
    public final int kind;
    public final Object captured;

    public MainCallback(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    MutableState textState = (MutableState) captured;
                    String text = (String) argument;
                    Intrinsics.checkNotNullParameter(text, "it");
                    textState.setValue(text);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    serialization.SealedClassSerializerParts serializer = (serialization.SealedClassSerializerParts) captured;
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) argument;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // Elements are added in the map's iteration order, with no annotations and
                    // none marked optional. Each serial name is also used as the element name.
                    for (Map.Entry entry : (Set<Map.Entry>) serializer.serialName2Serializer.entrySet()) {
                        builder.element((String) entry.getKey(), ((KSerializer) entry.getValue()).getDescriptor(), Collections.emptyList(), false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    model.Change.Entry change = (model.Change.Entry) captured;
                    changes.ChangeBuilder builder = (changes.ChangeBuilder) argument;
                    Intrinsics.checkNotNullParameter(builder, "$this$serializeChange");
                    String key = change.key;
                    // Build.MODEL can be null, and then the literal "this device" labels the
                    // change.
                    String deviceName = Build.MODEL;
                    changes.ChangeBuilder.add(builder, key, deviceName == null ? "this device" : deviceName,
                            change.value.data);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    MainActivity activity = (MainActivity) captured;
                    String assertion = (String) argument;
                    com.velralix.app.ui.VaultViewModel viewModel = activity.getViewModel();
                    kotlinx.coroutines.flow.StateFlow stateFlow = viewModel.state;
                    // Nothing happens while the state reports busy or when no hybrid request is
                    // pending. In both cases the assertion is dropped and the caller gets no
                    // signal.
                    if (!((com.velralix.app.ui.VaultViewModel.UiState) stateFlow.getValue()).isBusy) {
                        com.velralix.app.ui.VaultViewModel.PendingRequest pending =
                                ((com.velralix.app.ui.VaultViewModel.UiState) stateFlow.getValue()).pendingHybrid;
                        if (pending != null) {
                            ctap.CtapCodec.Request payload = pending.request;
                            // The coroutine runs in the view model's scope, not the activity's. It
                            // receives the pending entry, its request payload, the activity and
                            // the assertion.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel),
                                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    new com.velralix.app.ui.ApproveHybridContinuation(viewModel, payload, activity, pending,
                                            assertion));
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
