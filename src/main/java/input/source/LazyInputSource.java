package input.source;

import E.t_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import t0.u1_2;
import t0.w0_2;

/**
 * Reports the source type held in lazySource as its int value.
 */
public final class LazyInputSource implements InputSourceProvider {

    public final w0_2 lazySource;

    public LazyInputSource(int inputMode, DefaultConstructorMarker marker) {
        this.lazySource = t_2.h(new SourceType(inputMode), u1_2.a);
    }

    @Override // input.source.InputSourceProvider
    public final int getInputMode() {
        // Reads lazySource again on every call rather than caching the int.
        return ((SourceType) this.lazySource.getValue()).value;
    }
}
