/*
 * Implements arithmetic in the degree-12 extension, with elements written as a + b·w + c·w² over
 * Fp4 coefficients and w³ = v, built on Fp4Element and, through it, Fp2Element. Products expand
 * the coefficient polynomials and fold the degree 3 and 4 terms back through mulByV. Inversion
 * reduces to a single Fp2 inversion by taking norms. Two exponentiations are offered: a
 * right-to-left square-and-multiply, and a ladder whose iteration count follows the group order's
 * bit length. Instances are immutable, so every operation returns a new element.
 */
package crypto.sm9;

import java.math.BigInteger;

/**
 * Element of F_{p^12} represented as a triple of Fp4 elements above w^3 = v.
 */
public final class Fp12Element {
    public static final Fp12Element ONE =
            new Fp12Element(Fp4Element.ONE, Fp4Element.ZERO, Fp4Element.ZERO);
    // the element w itself
    public static final Fp12Element W =
            new Fp12Element(Fp4Element.ZERO, Fp4Element.ONE, Fp4Element.ZERO);

    /**
     * Coefficient of w⁰; second holds the w¹ coefficient and third the w² coefficient.
     */
    public final Fp4Element first;
    public final Fp4Element second;
    public final Fp4Element third;

    public Fp12Element(Fp4Element first, Fp4Element second, Fp4Element third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Fp12Element add(Fp12Element other) {
        return new Fp12Element(first.add(other.first), second.add(other.second), third.add(other.third));
    }

    public final Fp12Element invert() {
        Fp4Element a = first;
        Fp4Element b = second;
        Fp4Element c = third;

        // Cofactors of a + b·w + c·w²: multiplying the element by A + C·w + B·w² gives F, which
        // has no w or w² part once each w³ is replaced by v; the result below places C in the w
        // slot and B in the w² slot to match.
        Fp4Element A = a.multiply(a).subtract(b.multiply(c).mulByV());
        Fp4Element C = c.multiply(c).mulByV().subtract(a.multiply(b));
        Fp4Element B = b.multiply(b).subtract(a.multiply(c));

        Fp4Element F = a.multiply(A).add(
                b.multiply(B).add(c.multiply(C)).mulByV());

        // F = low + high·v is inverted as its conjugate low − high·v over the norm low² − u·high²,
        // an Fp2 value, so only one Fp2 inversion is needed; a zero input gives a zero norm and
        // modInverse throws ArithmeticException.
        Fp2Element normInverse = F.low.multiply(F.low).subtract(F.high.multiply(F.high).mulByU()).invert();
        Fp4Element inverse = new Fp4Element(
                F.low.multiply(normInverse),
                new Fp2Element(F.high.re.negate(), F.high.im.negate()).multiply(normInverse));

        return new Fp12Element(A.multiply(inverse), C.multiply(inverse), B.multiply(inverse));
    }

    public final Fp12Element multiply(Fp12Element other) {
        Fp4Element other1 = other.first;
        Fp4Element other2 = other.second;
        Fp4Element other3 = other.third;

        // Schoolbook product of two polynomials in w; the degree 3 and 4 terms are reduced with w³
        // = v, adding v·degree3 to the constant slot and v·degree4 to the w slot.
        Fp4Element degree0 = first.multiply(other1);
        Fp4Element degree1 = first.multiply(other2).add(second.multiply(other1));
        Fp4Element degree2 = first.multiply(other3)
                .add(second.multiply(other2))
                .add(third.multiply(other1));
        Fp4Element degree3 = second.multiply(other3)
                .add(third.multiply(other2));
        Fp4Element degree4 = third.multiply(other3);

        return new Fp12Element(
                degree0.add(degree3.mulByV()),
                degree1.add(degree4.mulByV()),
                degree2);
    }

    public final Fp12Element pow(BigInteger exponent) {
        BigInteger remaining = exponent;
        Fp12Element base = this;
        Fp12Element result = ONE;
        // Bits are scanned from least significant upward, squaring base each time. Example
        // exponent 5 (binary 101): bit 0 gives result = x and base = x², bit 1 leaves result and
        // makes base = x⁴, bit 2 gives result = x⁵; exponent 0 returns ONE.
        int bitLength = remaining.bitLength();
        for (int i = 0; i < bitLength; i++) {
            if (remaining.testBit(i)) {
                result = result.multiply(base);
            }
            base = base.multiply(base);
        }
        return result;
    }

    // Montgomery ladder over the bit length of the group order
    public final Fp12Element powSecure(BigInteger exponent) {
        // After each step r1 equals r0·this; every bit costs one multiply and one square, and only
        // bits below ORDER's bit length are read, so the loop length does not depend on the
        // exponent's value.
        Fp12Element r0 = ONE;
        Fp12Element r1 = this;
        for (int bit = Sm9Params.ORDER.bitLength() - 1; bit >= 0; bit--) {
            if (exponent.testBit(bit)) {
                r0 = r0.multiply(r1);
                r1 = r1.multiply(r1);
            } else {
                r1 = r0.multiply(r1);
                r0 = r0.multiply(r0);
            }
        }
        return r0;
    }

    public final Fp12Element subtract(Fp12Element other) {
        return new Fp12Element(
                first.subtract(other.first), second.subtract(other.second), third.subtract(other.third));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fp12Element)) {
            return false;
        }
        Fp12Element rhs = (Fp12Element) other;
        return first.equals(rhs.first)
                && second.equals(rhs.second)
                && third.equals(rhs.third);
    }

    @Override
    public final int hashCode() {
        // The Fp2 parts are always reduced mod p, so equal elements produce equal hashes.
        return first.hashCode() ^ (second.hashCode() * 31) ^ (third.hashCode() * 31 * 31);
    }
}
