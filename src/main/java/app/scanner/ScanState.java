/*
 * Scanner states: Empty and Ready each have one shared instance, while each Failure carries its
 * own ScanError.
 */
package app.scanner;

public abstract class ScanState {

    public static final class Empty
    extends ScanState {
        public static final Empty INSTANCE;

        static {
            INSTANCE = new Empty();
        }
    }

    public static final class Failure
    extends ScanState {
        public final ScanError error;

        public Failure(ScanError error) {
            this.error = error;
        }
    }

    public static final class Ready
    extends ScanState {
        public static final Ready INSTANCE;

        static {
            INSTANCE = new Ready();
        }
    }
}
