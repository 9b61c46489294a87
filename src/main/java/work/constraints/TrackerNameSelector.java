/*
 * A function that maps a constraint controller to its simple class name. ConstraintsChecker uses
 * it as the joinToString transform when it logs blocked work. INSTANCE is shared, and the 1 passed
 * in is the lambda's arity.
 */
package work.constraints;

import kotlin.jvm.functions.Function1;

import androidx.work.impl.constraints.controllers.ConstraintController;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerNameSelector extends Lambda implements Function1 {
    public static final TrackerNameSelector INSTANCE = new TrackerNameSelector(1);

    public TrackerNameSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintController controller = (ConstraintController) obj;
        Intrinsics.checkNotNullParameter(controller, "it");
        return controller.getClass().getSimpleName();
    }
}
