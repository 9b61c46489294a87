package work.constraints;

import kotlin.jvm.functions.Function1;

import androidx.work.impl.constraints.controllers.ConstraintController;

import X3.p_2;
import X3.q_2;

/**
 * Maps a controller to its simple class name for the constraint log line. Arity is 1.
 */
public final class TrackerNameSelector extends q_2 implements Function1 {
    public static final TrackerNameSelector INSTANCE = new TrackerNameSelector(1);

    public TrackerNameSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintController controller = (ConstraintController) obj;
        p_2.e("it", controller);
        return controller.getClass().getSimpleName();
    }
}
