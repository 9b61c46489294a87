/*
 * Value wrapper for an int input mode. Equality and hash depend only on the int, and toString
 * gives Touch for 1, Keyboard for 2 and Error for any other value.
 */
package input.source;

public final class SourceType {

    public final int value;

    public static final Companion Companion = new Companion();

    public SourceType(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof SourceType) && this.value == ((SourceType) obj).value;
    }

    public final int hashCode() {
        return this.value;
    }

    public final String toString() {
        return this.value == 1 ? "Touch" : this.value == 2 ? "Keyboard" : "Error";
    }

    public static final class Companion {
    }
}
