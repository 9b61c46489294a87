/*
 * Keeps an input mode, wrapped in SourceType, inside a Compose MutableState with structural
 * equality, and reports it through getInputMode. Because SourceType compares by its int, storing
 * an equal mode counts as no change.
 */
package input.source;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.MutableState;

public final class LazyInputSource implements InputSourceProvider {

    public final MutableState lazySource;

    public LazyInputSource(int inputMode, DefaultConstructorMarker marker) {
        this.lazySource = SnapshotStateKt.mutableStateOf(new SourceType(inputMode), StructuralEqualityPolicy.INSTANCE);
    }

    @Override // input.source.InputSourceProvider
    public final int getInputMode() {
        return ((SourceType) this.lazySource.getValue()).value;
    }
}
