package app.scanner;

import J3.n_2;

import K3.G_2;
import K3.p_2;

import S2.a_2;
import S2.b_2;
import S2.d_2;
import S2.g_2;
import S2.i_2;
import S2.l_2;

import W2.h_2;

import java.util.List;

public final class BarcodeDecoder {

    public static final BarcodeDecoder INSTANCE;
    public static final g_2 decodeReader;

    static {
        INSTANCE = new BarcodeDecoder();
        // Shared reader limited to QR codes, with the slower but more thorough search enabled.
        g_2 reader = new g_2();
        List qrFormats = p_2.q(a_2.QR_CODE);
        n_2[] hints = new n_2[2];
        hints[0] = new n_2(d_2.POSSIBLE_FORMATS, qrFormats);
        hints[1] = new n_2(d_2.TRY_HARDER, Boolean.TRUE);
        reader.c(G_2.k(hints));
        decodeReader = reader;
    }

    /**
     * Synchronized because all callers share one reader. Its state is reset in finally, even after
     * a failed decode. Returns null when no QR code is found or decoding throws.
     */
    public final synchronized String decode(byte[] data, int width, int height) {
        String decodedText = null;
        try {
            i_2 source = new i_2(data, width, height, width, height);
            b_2 bitmap = new b_2(new h_2(source));
            if (decodeReader.b == null) {
                decodeReader.c(null);
            }
            l_2 result = decodeReader.b(bitmap);
            if (result != null) {
                decodedText = result.a;
            }
        } catch (Exception e) {
            // A frame without a readable code yields null.
        } finally {
            decodeReader.reset();
        }
        return decodedText;
    }
}
