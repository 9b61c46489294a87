// Stands in for kotlinx.coroutines.internal.Symbol (invented name): a named sentinel, compared by identity.
package markers;

public final class Marker {
    public final String symbol;

    public Marker(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
