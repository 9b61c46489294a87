package app.ui.passkey;

public final class ComposableSingletons {
    /**
     * Each lambda is built once when the class loads and shared; every body is paired with its own
     * fixed int key.
     */
    public static final B0.a_2 lambda1 = new B0.a_2(-597287730, false, new PairingQrLambda1());

    public static final B0.a_2 lambda2 = new B0.a_2(-1298621742, false, new PairingQrLambda2());

    public static final B0.a_2 lambda3 = new B0.a_2(2082677730, false, new PairingQrLambda3());

    public static final B0.a_2 lambda4 = new B0.a_2(-1407717301, false, new PairingQrLambda4());

    /**
     * PairingQrLambda5 and PairingQrLambda6 are built with argument 0.
     */
    public static final B0.a_2 lambda5 = new B0.a_2(453018303, false, new PairingQrLambda5(0));

    public static final B0.a_2 lambda6 = new B0.a_2(2001197176, false, new PairingQrLambda6(0));

    /**
     * This is the only entry holding OutlinedButtonContent.
     */
    public static final B0.a_2 lambda7 = new B0.a_2(934775471, false, new OutlinedButtonContent());

    public static final B0.a_2 lambda8 = new B0.a_2(286592368, false, new PairingQrLambda8());

    public static final B0.a_2 lambda9 = new B0.a_2(991895382, false, new PairingQrLambda9());

    public static final B0.a_2 lambda10 = new B0.a_2(1752789131, false, new PairingQrLambda10());

    public static final B0.a_2 lambda11 = new B0.a_2(1168484734, false, new PairingQrLambda11());

    public static final B0.a_2 lambda12 = new B0.a_2(102063029, false, new PairingQrLambda12());

    public static final B0.a_2 lambda13 = new B0.a_2(-546120074, false, new PairingQrLambda13());
}
