/*
 * Result type for constraint tracking. ConstraintsMet is one shared instance compared by identity.
 * Two ConstraintsNotMet instances are equal, with equal hash codes, exactly when their int reasons
 * match.
 */
package work.constraints;

public abstract class ConstraintState {

    public static final class ConstraintsMet extends ConstraintState {
        public static final ConstraintsMet INSTANCE = new ConstraintsMet();
    }

    public static final class ConstraintsNotMet extends ConstraintState {
        public final int reason;

        public ConstraintsNotMet(int reason) {
            this.reason = reason;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConstraintsNotMet)) {
                return false;
            }
            return this.reason == ((ConstraintsNotMet) obj).reason;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.reason);
        }

        @Override
        public final String toString() {
            return "ConstraintsNotMet(reason=" + this.reason + ')';
        }
    }
}
