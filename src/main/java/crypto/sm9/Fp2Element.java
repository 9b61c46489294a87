/*
 * Implements the quadratic extension of the prime field as re + im·u with u² = −2. Every
 * constructor call reduces both parts mod MODULUS, so stored values always lie in [0, p), and
 * equals and hashCode can compare the BigIntegers directly. Fp4Element and G2Point build on these
 * operations.
 */
package crypto.sm9;

import java.math.BigInteger;

/**
 * Element of F_{p^2} represented as re + im * u, with u^2 = -2.
 */
public final class Fp2Element {
    public static final BigInteger MODULUS = new BigInteger(
            "B640000002A3A6F1D603AB4FF58EC74521F2934B1A7AEEDBE56F9B27E351457D", 16);
    public static final Fp2Element ZERO = new Fp2Element(BigInteger.ZERO, BigInteger.ZERO);
    public static final Fp2Element ONE = new Fp2Element(BigInteger.ONE, BigInteger.ZERO);

    public final BigInteger re;
    public final BigInteger im;

    public Fp2Element(BigInteger re, BigInteger im) {
        // BigInteger.mod never returns a negative value, so a difference such as −1 is stored as p
        // − 1.
        this.re = re.mod(MODULUS);
        this.im = im.mod(MODULUS);
    }

    public final Fp2Element add(Fp2Element other) {
        return new Fp2Element(re.add(other.re), im.add(other.im));
    }

    public final Fp2Element invert() {
        // The norm of re + im·u is re² + 2·im² because u² = −2; the inverse is the conjugate re −
        // im·u divided by that norm, and for zero modInverse throws ArithmeticException.
        BigInteger norm = re.multiply(re).add(im.multiply(im).shiftLeft(1)).mod(MODULUS);
        BigInteger normInv = norm.modInverse(MODULUS);
        return new Fp2Element(re.multiply(normInv), im.negate().multiply(normInv));
    }

    public final Fp2Element mulByU() {
        // (re + im·u)·u = re·u + im·u² = −2·im + re·u.
        return new Fp2Element(im.shiftLeft(1).negate(), re);
    }

    public final Fp2Element multiply(Fp2Element other) {
        BigInteger rr = re.multiply(other.re);
        BigInteger ii = im.multiply(other.im);
        // Karatsuba step: (re + im)(re' + im') − re·re' − im·im' gives the u coefficient with
        // three big multiplications, and the real part is rr − 2·ii from u² = −2.
        BigInteger imagPart = re.add(im).multiply(other.re.add(other.im)).subtract(rr).subtract(ii);
        return new Fp2Element(rr.subtract(ii.shiftLeft(1)), imagPart);
    }

    public final Fp2Element subtract(Fp2Element other) {
        return new Fp2Element(re.subtract(other.re), im.subtract(other.im));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fp2Element)) {
            return false;
        }
        Fp2Element rhs = (Fp2Element) other;
        return re.equals(rhs.re) && im.equals(rhs.im);
    }

    @Override
    public final int hashCode() {
        return re.hashCode() ^ (im.hashCode() * 31);
    }
}
