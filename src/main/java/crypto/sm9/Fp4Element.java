/*
 * Implements the quadratic extension of Fp2 as low + high·v with v² = u, delegating coefficient
 * arithmetic to Fp2Element. Fp12Element relies on mulByV to fold its w³ terms, and instances are
 * immutable.
 */
package crypto.sm9;

/**
 * Element of F_{p^4} represented as low + high * v, with v^2 = u.
 */
public final class Fp4Element {
    public static final Fp4Element ZERO = new Fp4Element(Fp2Element.ZERO, Fp2Element.ZERO);
    public static final Fp4Element ONE = new Fp4Element(Fp2Element.ONE, Fp2Element.ZERO);

    public final Fp2Element low;
    public final Fp2Element high;

    public Fp4Element(Fp2Element low, Fp2Element high) {
        this.low = low;
        this.high = high;
    }

    public final Fp4Element add(Fp4Element other) {
        return new Fp4Element(low.add(other.low), high.add(other.high));
    }

    public final Fp4Element mulByV() {
        // (low + high·v)·v = low·v + high·v² = high·u + low·v.
        return new Fp4Element(high.mulByU(), low);
    }

    public final Fp4Element multiply(Fp4Element other) {
        Fp2Element low1 = low.multiply(other.low);
        Fp2Element high1 = high.multiply(other.high);
        // As in Fp2, one product of sums minus the two plain products gives the v coefficient; the
        // high·high term gains a factor u from v².
        Fp2Element mixed = low.add(high).multiply(other.low.add(other.high)).subtract(low1).subtract(high1);
        return new Fp4Element(low1.add(high1.mulByU()), mixed);
    }

    public final Fp4Element subtract(Fp4Element other) {
        return new Fp4Element(low.subtract(other.low), high.subtract(other.high));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fp4Element)) {
            return false;
        }
        Fp4Element rhs = (Fp4Element) other;
        return low.equals(rhs.low) && high.equals(rhs.high);
    }

    @Override
    public final int hashCode() {
        return low.hashCode() ^ (high.hashCode() * 31);
    }
}
