/*
 * Computes the SM9 pairing of a G1 point on the library curve with a G2Point, giving an Fp12
 * value. P's coordinates are lifted into Fp12 as constants, while Q's are untwisted by multiplying
 * with w⁻² and w⁻³. A Miller loop over ATE_LOOP_COUNT doubles and adds a running point T and
 * multiplies in each line's value at P. Two closing additions with Frobenius images of Q follow,
 * and the product is then raised to (p¹² − 1)/ORDER. serialize writes such a result as 384 bytes.
 */
package crypto.sm9;

import org.bouncycastle.math.ec.ECPoint;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;

/**
 * SM9 pairing with values in F_{p^12}: Miller loop followed by the final exponentiation.
 */
public final class Pairing {
    public static final BigInteger MODULUS = Fp2Element.MODULUS;
    public static final BigInteger MODULUS_SQUARED = MODULUS.multiply(MODULUS);
    /**
     * (p¹² − 1) divided by the group order; raising to it sends Miller values that differ by an
     * ORDER-th power to the same result.
     */
    public static final BigInteger FINAL_EXPONENT =
            MODULUS.pow(12).subtract(BigInteger.ONE).divide(Sm9Params.ORDER);
    public static final Fp12Element GAMMA_W2;
    public static final Fp12Element GAMMA_W3;

    static {
        // w⁻² and w⁻³ are computed once at class load; they carry twist coordinates (x, y) to
        // (x·w⁻², y·w⁻³) over Fp12.
        Fp12Element wSquared = Fp12Element.W.multiply(Fp12Element.W);
        GAMMA_W2 = wSquared.invert();
        GAMMA_W3 = wSquared.multiply(Fp12Element.W).invert();
    }

    public static Fp12Element pairing(ECPoint affineP, G2Point q) {
        // normalize gives affine coordinates; each lands in the real Fp2 slot of the w⁰
        // coefficient.
        ECPoint normalizedP = affineP.normalize();
        Fp12Element px = new Fp12Element(
                new Fp4Element(new Fp2Element(normalizedP.getAffineXCoord().toBigInteger(), BigInteger.ZERO), Fp2Element.ZERO),
                Fp4Element.ZERO,
                Fp4Element.ZERO);
        Fp12Element py = new Fp12Element(
                new Fp4Element(new Fp2Element(normalizedP.getAffineYCoord().toBigInteger(), BigInteger.ZERO),
                        Fp2Element.ZERO),
                Fp4Element.ZERO,
                Fp4Element.ZERO);

        // map the twist point into F_{p^12}
        Fp12Element xq = new Fp12Element(
                new Fp4Element(q.xCoord, Fp2Element.ZERO),
                Fp4Element.ZERO,
                Fp4Element.ZERO).multiply(GAMMA_W2);
        Fp12Element yq = new Fp12Element(
                new Fp4Element(q.yCoord, Fp2Element.ZERO),
                Fp4Element.ZERO,
                Fp4Element.ZERO).multiply(GAMMA_W3);
        Pair q1 = new Pair(xq, yq);
        Pair t = q1;
        Fp12Element millerValue = Fp12Element.ONE;

        BigInteger loopCount = Sm9Params.ATE_LOOP_COUNT;
        // The loop starts below the top bit because T already equals Q, which accounts for that
        // bit. Each step squares the accumulator, doubles T and multiplies in the tangent's value,
        // and a set bit then adds Q and multiplies in the chord's value.
        for (int bit = loopCount.bitLength() - 2; bit >= 0; bit--) {
            millerValue = millerValue.multiply(millerValue);
            Step doubled = stepDouble(t, px, py);
            t = doubled.point;
            millerValue = millerValue.multiply(doubled.value);
            if (loopCount.testBit(bit)) {
                Step added = stepAdd(t, q1, px, py);
                t = added.point;
                millerValue = millerValue.multiply(added.value);
            }
        }

        // closing lines through the Frobenius images of Q
        Pair q1Frobenius = new Pair(q1.first.pow(MODULUS), q1.second.pow(MODULUS));
        Pair q2Frobenius = new Pair(q1.first.pow(MODULUS_SQUARED), q1.second.pow(MODULUS_SQUARED));
        Step q1Step = stepAdd(t, q1Frobenius, px, py);
        millerValue = millerValue.multiply(q1Step.value);
        Pair negatedQ2 = new Pair(q2Frobenius.first, negateFp12(q2Frobenius.second));
        Step q2Step = stepAdd(q1Step.point, negatedQ2, px, py);
        millerValue = millerValue.multiply(q2Step.value);

        return millerValue.pow(FINAL_EXPONENT);
    }

    private static Step stepAdd(Pair t, Pair r, Fp12Element px, Fp12Element py) {
        // Affine chord through T and R; equal x values give a zero difference, and its Fp12
        // inversion ends in modInverse throwing ArithmeticException. The line value yP − yT − λ(xP
        // − xT) is what the Miller loop accumulates.
        Fp12Element gradient = r.second.subtract(t.second)
                .multiply(r.first.subtract(t.first).invert());
        Fp12Element resultX = gradient.multiply(gradient).subtract(t.first).subtract(r.first);
        Fp12Element resultY = gradient.multiply(t.first.subtract(resultX)).subtract(t.second);
        Fp12Element lineValue = py.subtract(t.second)
                .subtract(gradient.multiply(px.subtract(t.first)));
        return new Step(new Pair(resultX, resultY), lineValue);
    }

    private static Step stepDouble(Pair t, Fp12Element px, Fp12Element py) {
        Fp12Element xSquare = t.first.multiply(t.first);
        // Tangent slope 3x²/(2y) over Fp12; the line value is then formed as in stepAdd with this
        // slope.
        Fp12Element slope = xSquare.add(xSquare).add(xSquare)
                .multiply(t.second.add(t.second).invert());
        Fp12Element resultX = slope.multiply(slope).subtract(t.first).subtract(t.first);
        Fp12Element resultY = slope.multiply(t.first.subtract(resultX)).subtract(t.second);
        Fp12Element lineValue = py.subtract(t.second)
                .subtract(slope.multiply(px.subtract(t.first)));
        return new Step(new Pair(resultX, resultY), lineValue);
    }

    private static Fp12Element negateFp12(Fp12Element element) {
        return new Fp12Element(
                negateFp4(element.first),
                negateFp4(element.second),
                negateFp4(element.third));
    }

    private static Fp4Element negateFp4(Fp4Element element) {
        return new Fp4Element(negateFp2(element.low), negateFp2(element.high));
    }

    private static Fp2Element negateFp2(Fp2Element element) {
        return new Fp2Element(element.re.negate(), element.im.negate());
    }

    public static byte[] serialize(Fp12Element element) {
        // Twelve 32-byte field elements: the w² coefficient first, then w, then the constant, and
        // within each Fp4 the order high.im, high.re, low.im, low.re.
        byte[] output = new byte[384];
        int index = 0;
        index = writeFp4(output, index, element.third);
        index = writeFp4(output, index, element.second);
        writeFp4(output, index, element.first);
        return output;
    }

    public static int writeFp4(byte[] output, int offset, Fp4Element element) {
        int next = offset;
        next = writeFieldElement(output, next, element.high.im);
        next = writeFieldElement(output, next, element.high.re);
        next = writeFieldElement(output, next, element.low.im);
        next = writeFieldElement(output, next, element.low.re);
        return next;
    }

    public static int writeFieldElement(byte[] output, int offset, BigInteger value) {
        // The value is reduced mod p so that it always fits in 32 bytes, and asUnsignedByteArray
        // left-pads shorter values with zeros.
        byte[] encoded = BigIntegers.asUnsignedByteArray(32, value.mod(MODULUS));
        System.arraycopy(encoded, 0, output, offset, 32);
        return offset + 32;
    }

    /**
     * Affine point with Fp12 coordinates: first is x, second is y.
     */
    public static final class Pair {
        public final Fp12Element first;
        public final Fp12Element second;

        public Pair(Fp12Element first, Fp12Element second) {
            this.first = first;
            this.second = second;
        }
    }

    /**
     * Result of one Miller step: the new point T and the line's value at P.
     */
    public static final class Step {
        public final Pair point;
        public final Fp12Element value;

        public Step(Pair point, Fp12Element value) {
            this.point = point;
            this.value = value;
        }
    }
}
