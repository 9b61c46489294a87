package scanner;

/**
 * The QR codes the pairing screens show and scan.
 */
public final class QrCodes {
    public static final QrCodes INSTANCE = new QrCodes();
}
