/*
 * Holds two one-argument callbacks and picks between them by kind. Kind 0 forwards a Boolean,
 * together with the id of a captured BrowserCandidate, to a two-argument change handler. Any other
 * kind passes a text result to onText at most once, using a shared AtomicBoolean as a latch so
 * that later or concurrent results are dropped.
 */
package app.ui.passkey;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class GuardedCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public GuardedCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                {
                    Function2 onChange = (Function2) this.first;
                    browser.BrowserCandidate item = (browser.BrowserCandidate) this.second;
                    Boolean checked = (Boolean) argument;
                    // Unboxing makes a null argument throw NullPointerException before the handler
                    // runs.
                    checked.booleanValue();
                    onChange.invoke(item.id, checked);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Every instance built with the same flag shares the latch. Once one of them
                    // sets it, none of them forwards text again.
                    AtomicBoolean done = (AtomicBoolean) this.first;
                    Function1 onText = (Function1) this.second;
                    String text = (String) argument;
                    Intrinsics.checkNotNullParameter(text, "text");
                    // Deliver only the first result
                    if (done.compareAndSet(false, true)) {
                        onText.invoke(text);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
