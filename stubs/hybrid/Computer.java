// Stand-in for the computer side of FIDO hybrid (browser, tunnel service and Bluetooth, which this machine lacks): it listens on 127.0.0.1 at a free port, gives the fido:/ code, plays the computer's half of the handshake over the link the project's session opens, sends one CTAP2 request and checks the answer.
package hybrid;

import co.nstant.in.cbor.CborDecoder;
import co.nstant.in.cbor.CborEncoder;
import co.nstant.in.cbor.model.Array;
import co.nstant.in.cbor.model.ByteString;
import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.Map;
import co.nstant.in.cbor.model.NegativeInteger;
import co.nstant.in.cbor.model.SimpleValue;
import co.nstant.in.cbor.model.UnicodeString;
import co.nstant.in.cbor.model.UnsignedInteger;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;

import pairing.HybridLink;

public final class Computer implements Closeable {
    /** What the computer keeps of a registered passkey. */
    static final class Credential {
        final PublicKey publicKey;
        final byte[] userId;
        long signCount;

        Credential(PublicKey publicKey, byte[] userId, long signCount) {
            this.publicKey = publicKey;
            this.userId = userId;
            this.signCount = signCount;
        }
    }

    private static final int[] PARTIAL_DIGITS = {0, 3, 5, 8, 10, 13, 15};
    private final SecureRandom random = new SecureRandom();
    private final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
    private final HashMap<String, Credential> credentials = new HashMap<>();
    private AsymmetricCipherKeyPair staticKey;
    private byte[] codeSecret;

    public Computer() throws IOException {
        server.setSoTimeout(20_000);
    }

    /** The tunnel service's host:port, for the setting PairingSession.TUNNEL_PROPERTY. */
    public String address() {
        return server.getInetAddress().getHostAddress() + ":" + server.getLocalPort();
    }

    /** A new code for the next request: the computer's static key and a secret, in digits. */
    public String link() throws Exception {
        staticKey = HybridLink.newKeyPair();
        codeSecret = bytes(16);
        // The map carries only keys 0 and 1; the hybrid code defined by CTAP 2.2 carries further
        // keys as well, such as the number of known tunnel domains and the current time.
        byte[] cbor = encode(new Map().put(new UnsignedInteger(0), new ByteString(HybridLink.point(staticKey)))
                .put(new UnsignedInteger(1), new ByteString(codeSecret)));
        StringBuilder digits = new StringBuilder("FIDO:/");
        for (int i = 0; i < cbor.length; i += 7) {
            int size = Math.min(7, cbor.length - i);
            long value = 0;
            for (int j = size - 1; j >= 0; j--) {
                value = value << 8 | (cbor[i + j] & 0xFF);
            }
            digits.append(String.format("%0" + (size == 7 ? 17 : PARTIAL_DIGITS[size]) + "d", value));
        }
        return digits.toString();
    }

    /** Sends makeCredential; on success checks the self-attestation and keeps the credential. Returns the CTAP status. */
    public int makeCredential(String rpId, String userName, boolean userVerification) throws Exception {
        byte[] userId = bytes(16);
        byte[] clientDataHash = clientDataHash("webauthn.create", rpId);
        Map request = new Map()
                .put(new UnsignedInteger(1), new ByteString(clientDataHash))
                .put(new UnsignedInteger(2), new Map().put(new UnicodeString("id"), new UnicodeString(rpId)))
                .put(new UnsignedInteger(3), new Map().put(new UnicodeString("id"), new ByteString(userId))
                        .put(new UnicodeString("name"), new UnicodeString(userName)))
                .put(new UnsignedInteger(4), new Array().add(new Map().put(new UnicodeString("alg"), new NegativeInteger(-7))
                        .put(new UnicodeString("type"), new UnicodeString("public-key"))))
                .put(new UnsignedInteger(7), options(userVerification));
        byte[] answer = exchange(1, request);
        if (answer[0] != 0) {
            return answer[0];
        }
        Map response = (Map) CborDecoder.decode(Arrays.copyOfRange(answer, 1, answer.length)).get(0);
        byte[] authenticatorData = bytesAt(response, new UnsignedInteger(2));
        checkAuthenticatorData(authenticatorData, rpId, userVerification, true);
        int idLength = (authenticatorData[53] & 0xFF) << 8 | authenticatorData[54] & 0xFF;
        byte[] credentialId = Arrays.copyOfRange(authenticatorData, 55, 55 + idLength);
        Map coseKey = (Map) CborDecoder.decode(Arrays.copyOfRange(authenticatorData, 55 + idLength, authenticatorData.length)).get(0);
        PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(
                new ECPoint(new BigInteger(1, bytesAt(coseKey, new NegativeInteger(-2))), new BigInteger(1, bytesAt(coseKey, new NegativeInteger(-3)))),
                p256()));
        Map statement = (Map) response.get(new UnsignedInteger(3));
        check(((UnicodeString) response.get(new UnsignedInteger(1))).getString().equals("packed"), "attestation format");
        // A WebAuthn check of packed self-attestation also requires the statement's alg to match
        // the credential key's algorithm; here only the format and the signature are checked.
        verify(publicKey, authenticatorData, clientDataHash, bytesAt(statement, new UnicodeString("sig")));
        credentials.put(Base64.getUrlEncoder().withoutPadding().encodeToString(credentialId), new Credential(publicKey, userId, 0));
        return 0;
    }

    /** Sends getAssertion with no allow list; on success checks the signature, the user and a rising sign count. Returns the CTAP status. */
    public int getAssertion(String rpId, boolean userVerification) throws Exception {
        byte[] clientDataHash = clientDataHash("webauthn.get", rpId);
        byte[] answer = exchange(2, new Map()
                .put(new UnsignedInteger(1), new UnicodeString(rpId))
                .put(new UnsignedInteger(2), new ByteString(clientDataHash))
                .put(new UnsignedInteger(5), options(userVerification)));
        if (answer[0] != 0) {
            return answer[0];
        }
        Map response = (Map) CborDecoder.decode(Arrays.copyOfRange(answer, 1, answer.length)).get(0);
        byte[] credentialId = bytesAt((Map) response.get(new UnsignedInteger(1)), new UnicodeString("id"));
        Credential credential = credentials.get(Base64.getUrlEncoder().withoutPadding().encodeToString(credentialId));
        check(credential != null, "a registered credential");
        byte[] authenticatorData = bytesAt(response, new UnsignedInteger(2));
        checkAuthenticatorData(authenticatorData, rpId, userVerification, false);
        verify(credential.publicKey, authenticatorData, clientDataHash, bytesAt(response, new UnsignedInteger(3)));
        check(Arrays.equals(credential.userId, bytesAt((Map) response.get(new UnsignedInteger(4)), new UnicodeString("id"))), "user handle");
        long signCount = ByteBuffer.wrap(authenticatorData, 33, 4).getInt() & 0xFFFFFFFFL;
        // WebAuthn lets an authenticator that always reports zero pass, since it compares counts
        // only when one of them is nonzero; here a count that stays at zero fails on the first
        // assertion.
        check(signCount > credential.signCount, "rising sign count");
        credential.signCount = signCount;
        return 0;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    /** Takes the phone's connection, does the computer's half of the handshake, sends the request and reads the answer. */
    private byte[] exchange(int command, Map request) throws Exception {
        try (Socket socket = server.accept()) {
            socket.setSoTimeout(20_000);
            AsymmetricCipherKeyPair ephemeral = HybridLink.newKeyPair();
            byte[] ownPoint = HybridLink.point(ephemeral);
            HybridLink.writeFrame(socket.getOutputStream(), ownPoint);
            byte[] phonePoint = HybridLink.readFrame(socket.getInputStream());
            byte[] shared = concat(HybridLink.agree(ephemeral, phonePoint), HybridLink.agree(staticKey, phonePoint));
            HybridLink link = HybridLink.open(socket, shared, codeSecret, concat(ownPoint, phonePoint), false);
            link.send(concat(new byte[] {(byte) command}, encode(request)));
            byte[] answer = link.receive();
            if (answer == null) {
                throw new IOException("the phone closed the link without an answer");
            }
            return answer;
        }
    }

    private static void checkAuthenticatorData(byte[] authenticatorData, String rpId, boolean userVerification, boolean attested)
            throws Exception {
        byte[] rpIdHash = MessageDigest.getInstance("SHA-256").digest(rpId.getBytes(StandardCharsets.UTF_8));
        check(Arrays.equals(rpIdHash, Arrays.copyOf(authenticatorData, 32)), "relying party id hash");
        // User present (1), user verified when asked for (4), attested credential data when registering (0x40).
        int wanted = 1 | (userVerification ? 4 : 0) | (attested ? 0x40 : 0);
        check((authenticatorData[32] & wanted) == wanted, "flags");
    }

    private static void verify(PublicKey publicKey, byte[] authenticatorData, byte[] clientDataHash, byte[] signature) throws Exception {
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(publicKey);
        verifier.update(authenticatorData);
        verifier.update(clientDataHash);
        check(verifier.verify(signature), "signature over authenticatorData and clientDataHash");
    }

    private static void check(boolean ok, String what) {
        if (!ok) {
            throw new SecurityException("the phone's answer failed the check of " + what);
        }
    }

    private byte[] clientDataHash(String type, String rpId) throws Exception {
        String json = "{\"type\":\"" + type + "\",\"challenge\":\"" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes(32))
                + "\",\"origin\":\"https://" + rpId + "\"}";
        return MessageDigest.getInstance("SHA-256").digest(json.getBytes(StandardCharsets.UTF_8));
    }

    private static Map options(boolean userVerification) {
        return new Map().put(new UnicodeString("uv"), userVerification ? SimpleValue.TRUE : SimpleValue.FALSE);
    }

    private static ECParameterSpec p256() throws Exception {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        return parameters.getParameterSpec(ECParameterSpec.class);
    }

    private static byte[] bytesAt(Map map, DataItem key) {
        return ((ByteString) map.get(key)).getBytes();
    }

    private static byte[] encode(DataItem item) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new CborEncoder(out).encode(item);
        return out.toByteArray();
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private byte[] bytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }
}
