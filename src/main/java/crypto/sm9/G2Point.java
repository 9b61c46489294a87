/*
 * Models points of the twist curve y² = x³ + 5u over Fp2 in affine coordinates, with a flagged
 * point at infinity. Addition and doubling use the chord and tangent formulas, each costing one
 * Fp2 inversion, and scalar multiplication runs a Montgomery ladder over them. Points are
 * exchanged as 129 bytes: a 0x04 tag followed by x and y, each written imaginary part first.
 * decode checks the curve equation before returning, and Pairing reads the raw coordinates.
 */
package crypto.sm9;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.Arrays;

/**
 * Affine point on the twist E'(F_{p^2}) : y^2 = x^3 + 5u.
 */
public final class G2Point {
    /**
     * Shared infinity instance; its coordinates are null, so any code reading xCoord or yCoord has
     * to test isInfinity first.
     */
    public static final G2Point INFINITY = new G2Point();
    public static final Fp2Element TWIST_B = new Fp2Element(BigInteger.ZERO, BigInteger.valueOf(5));

    public final Fp2Element xCoord;
    public final Fp2Element yCoord;
    public final boolean isInfinity;

    public G2Point() {
        this.xCoord = null;
        this.yCoord = null;
        this.isInfinity = true;
    }

    public G2Point(Fp2Element xCoord, Fp2Element yCoord) {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
        this.isInfinity = false;
    }

    public final G2Point add(G2Point other) {
        if (this.isInfinity) {
            return other;
        }
        if (other.isInfinity) {
            return this;
        }

        // An equal x means the other point is either the negation (the y values sum to zero,
        // giving infinity) or the same point, which needs the tangent because the chord slope
        // would divide by zero.
        if (this.xCoord.equals(other.xCoord)) {
            Fp2Element mergedY = this.yCoord.add(other.yCoord);
            if (isZero(mergedY)) {
                return INFINITY;
            }
            return this.doublePoint();
        }

        // Chord slope λ = (y2 − y1)/(x2 − x1), then x3 = λ² − x1 − x2 and y3 = λ(x1 − x3) − y1.
        Fp2Element slope = other.yCoord.subtract(this.yCoord)
                .multiply(other.xCoord.subtract(this.xCoord).invert());
        Fp2Element newX = slope.multiply(slope).subtract(this.xCoord).subtract(other.xCoord);
        Fp2Element newY = slope.multiply(this.xCoord.subtract(newX)).subtract(this.yCoord);
        return new G2Point(newX, newY);
    }

    public final byte[] encode() {
        // Byte 0 holds 0x04, bytes 1–64 hold x and bytes 65–128 hold y, each as two 32-byte
        // halves, which fit because coordinates are below p; the infinity point has no coordinates
        // to write.
        byte[] output = new byte[129];
        output[0] = 0x04;
        byte[] xBytes = Arrays.concatenate(
                BigIntegers.asUnsignedByteArray(32, this.xCoord.im),
                BigIntegers.asUnsignedByteArray(32, this.xCoord.re));
        System.arraycopy(xBytes, 0, output, 1, 64);
        byte[] yBytes = Arrays.concatenate(
                BigIntegers.asUnsignedByteArray(32, this.yCoord.im),
                BigIntegers.asUnsignedByteArray(32, this.yCoord.re));
        System.arraycopy(yBytes, 0, output, 65, 64);
        return output;
    }

    public static G2Point decode(byte[] encoded) {
        if (encoded.length != 129 || encoded[0] != 0x04) {
            throw new IllegalArgumentException("invalid SM9 G2 point encoding");
        }
        Fp2Element x = readCoordinate(encoded, 1);
        Fp2Element y = readCoordinate(encoded, 65);
        G2Point point = new G2Point(x, y);
        // The check y² = x³ + 5u runs after readCoordinate has reduced both coordinates mod p
        // through the Fp2Element constructor.
        Fp2Element left = y.multiply(y);
        Fp2Element right = x.multiply(x).multiply(x).add(TWIST_B);
        if (!left.equals(right)) {
            throw new IllegalArgumentException("SM9 G2 point not on the twist curve");
        }
        return point;
    }

    public final G2Point multiply(BigInteger exponent) {
        if (this.isInfinity || exponent.signum() == 0) {
            return INFINITY;
        }

        // The ladder runs over ORDER's bit length and keeps r1 = r0 + this. While only leading
        // zero bits have been read, r0 stays INFINITY and r1 stays this. For exponent 3, the first
        // set bit gives r0 = this and r1 = 2·this, and the next set bit gives r0 = 3·this.
        G2Point r0 = INFINITY;
        G2Point r1 = this;
        for (int bit = Sm9Params.ORDER.bitLength() - 1; bit >= 0; bit--) {
            if (exponent.testBit(bit)) {
                r0 = r0.add(r1);
                r1 = r1.doublePoint();
            } else {
                r1 = r0.add(r1);
                r0 = r0.doublePoint();
            }
        }
        return r0;
    }

    public final G2Point doublePoint() {
        // y = 0 makes the tangent vertical, so the double is infinity; this check also keeps the
        // division by 2y below away from zero.
        if (this.isInfinity || isZero(this.yCoord)) {
            return INFINITY;
        }
        Fp2Element x2 = this.xCoord.multiply(this.xCoord);
        Fp2Element tripleX2 = x2.add(x2).add(x2);
        // Tangent slope λ = 3x²/(2y), since the curve equation has no x term.
        Fp2Element slope = tripleX2.multiply(this.yCoord.add(this.yCoord).invert());
        Fp2Element newX = slope.multiply(slope).subtract(this.xCoord).subtract(this.xCoord);
        Fp2Element newY = slope.multiply(this.xCoord.subtract(newX)).subtract(this.yCoord);
        return new G2Point(newX, newY);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof G2Point)) {
            return false;
        }
        G2Point rhs = (G2Point) other;
        // Infinity equals only infinity; this is tested before the coordinates because those are
        // null for infinity.
        if (this.isInfinity || rhs.isInfinity) {
            return this.isInfinity == rhs.isInfinity;
        }
        return this.xCoord.equals(rhs.xCoord) && this.yCoord.equals(rhs.yCoord);
    }

    private static boolean isZero(Fp2Element input) {
        return input.re.signum() == 0 && input.im.signum() == 0;
    }

    public static Fp2Element readCoordinate(byte[] encoded, int offset) {
        // the imaginary part is stored first
        BigInteger im = new BigInteger(1, Arrays.copyOfRange(encoded, offset, offset + 32));
        BigInteger re = new BigInteger(1, Arrays.copyOfRange(encoded, offset + 32, offset + 64));
        return new Fp2Element(re, im);
    }

    @Override
    public final int hashCode() {
        if (this.isInfinity) {
            return 0;
        }
        return this.xCoord.hashCode() ^ (this.yCoord.hashCode() * 31);
    }
}
