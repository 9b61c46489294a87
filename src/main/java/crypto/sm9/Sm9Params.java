/*
 * Holds the shared SM9 constants: the group order, the Miller loop count, the library's SM9 curve
 * with its G1 generator, the G2 generator on the twist, and a comb multiplier. It also packs G1
 * points as 64 bytes of x then y with no tag byte, unlike the 129-byte tagged form in G2Point.
 */
package crypto.sm9;

import org.bouncycastle.math.ec.custom.gm.SM9P256V1Curve;

import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.Arrays;

/**
 * Shared SM9 parameters.
 */
public final class Sm9Params {
    /**
     * The bit length of this order sets the iteration count of the ladders in
     * Fp12Element.powSecure and G2Point.multiply, and it divides p¹² − 1 in
     * Pairing.FINAL_EXPONENT.
     */
    public static final BigInteger ORDER =
            new BigInteger("B640000002A3A6F1D603AB4FF58EC74449F2934B18EA8BEEE56EE19CD69ECF25", 16);
    /**
     * 6·t + 2 for the hex constant t; Pairing reads its bits from the second-highest one downward.
     */
    public static final BigInteger ATE_LOOP_COUNT =
            new BigInteger("600000000058F98A", 16)
                    .multiply(BigInteger.valueOf(6))
                    .add(BigInteger.valueOf(2));

    public static final SM9P256V1Curve CURVE = new SM9P256V1Curve();
    public static final ECPoint G1_GENERATOR = CURVE.createPoint(
            new BigInteger("93DE051D62BF718FF5ED0704487D01D6E1E4086909DC3280E8C4E4817C66DDDD", 16),
            new BigInteger("21FE8DDA4F21E607631065125C395BBC1C1C00CBFA6024350C464CD70A3EA616", 16));

    /**
     * Fp2Element takes the real part first, so in each pair the first BigInteger is re, and
     * G2Point.encode writes the second one first.
     */
    public static final G2Point G2_GENERATOR =
            new G2Point(
                    new Fp2Element(
                            new BigInteger("3722755292130B08D2AAB97FD34EC120EE265948D19C17ABF9B7213BAF82D65B", 16),
                            new BigInteger("85AEF3D078640C98597B6027B441A01FF1DD2C190F5E93C454806C11D8806141", 16)),
                    new Fp2Element(
                            new BigInteger("A7CF28D519BE3DA65F3170153D278FF247EFBA98A71A08116215BBA5C999A7C7", 16),
                            new BigInteger("17509B092E845C1266BA0D262CBEE6ED0736A96FA347C8BD856DC76B84EBEB96", 16)));

    public static final FixedPointCombMultiplier G1_MULTIPLIER = new FixedPointCombMultiplier();

    public static byte[] encodePoint(ECPoint point) {
        // normalize makes the coordinates affine before each is padded to 32 bytes.
        ECPoint affine = point.normalize();
        return Arrays.concatenate(
                BigIntegers.asUnsignedByteArray(32, affine.getAffineXCoord().toBigInteger()),
                BigIntegers.asUnsignedByteArray(32, affine.getAffineYCoord().toBigInteger()));
    }

    public static ECPoint decodePoint(byte[] encoded) {
        // Bytes 0–31 are read as x and bytes 32–63 as y, both as unsigned values.
        BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 0, 32));
        BigInteger y = new BigInteger(1, Arrays.copyOfRange(encoded, 32, 64));
        return CURVE.createPoint(x, y);
    }
}
