// Stands in for a library value with a numeric id (invented name).
package M0;

public class KeyedValue {
    public final long id;

    public KeyedValue(long id) {
        this.id = id;
    }
}
