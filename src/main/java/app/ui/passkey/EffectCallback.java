/*
 * Puts two unrelated one-argument callbacks in one class and picks between them by kind. Kind 0
 * reads the argument as a Boolean and runs first when it is true or second when it is false. Any
 * other kind reads the argument as a DisposableEffect scope and returns an ExecutorDisposer built
 * from the captured executor and context as the effect's result.
 */
package app.ui.passkey;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import java.util.concurrent.ExecutorService;

import app.scanner.ExecutorDisposer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EffectCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, kind, second. The captured objects must match the casts in
     * invoke for the chosen kind, or invoke throws ClassCastException.
     */
    public EffectCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                {
                    Function0 onTrue = (Function0) this.first;
                    Function0 onFalse = (Function0) this.second;
                    // Unboxing a null argument throws NullPointerException, so neither action
                    // runs.
                    if ((Boolean) argument) {
                        onTrue.invoke();
                    } else {
                        onFalse.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ExecutorService executor = (ExecutorService) this.first;
                    Context context = (Context) this.second;
                    DisposableEffectScope effectScope = (DisposableEffectScope) argument;
                    Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                    return new ExecutorDisposer(executor, context, effectScope);
                }
        }
    }
}
