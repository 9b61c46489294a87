package app.vault.sync;

import android.util.AtomicFile;

import app.util.Base64Codec;

import auth.crypto.HybridKem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.UUID;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.MLKEMPrivateKeyParameters;

/**
 * This device's hybrid KEM key, which enrollThisDevice makes a recipient of the vault. The key file
 * holds the device id and, in Base64, the encoded private key (its length byte, the X25519 key and
 * the 64-byte ML-KEM seed), from which the public key is derived again.
 */
public final class DeviceKeyStore {
    public final File file;

    public DeviceKeyStore(File file) {
        this.file = file;
    }

    public final File keyFile() {
        return file;
    }

    public final DeviceKey read() throws IOException {
        String[] lines = new String(new AtomicFile(file).readFully(), StandardCharsets.UTF_8).split("\n");
        HybridKem.PrivateKey privateKey = HybridKem.PrivateKey.PrivateKeyCompanion.decode(Base64Codec.decode(lines[1]));
        HybridKem.PublicKey publicKey = new HybridKem.PublicKey(
                new X25519PrivateKeyParameters(privateKey.x25519PrivateKey).generatePublicKey().getEncoded(),
                new MLKEMPrivateKeyParameters(HybridKem.ML_KEM_PARAMS, privateKey.mlKemPrivateKey).getPublicKeyParameters().getEncoded());
        return new DeviceKey(lines[0], publicKey, privateKey);
    }

    /** Makes a new key under a new device id and keeps it in the key file. */
    public final DeviceKey create() throws IOException {
        SecureRandom random = new SecureRandom();
        byte[] encoded = new byte[1 + 32 + 64];
        encoded[0] = 32;
        System.arraycopy(new X25519PrivateKeyParameters(random).getEncoded(), 0, encoded, 1, 32);
        byte[] seed = new byte[64];
        random.nextBytes(seed);
        System.arraycopy(seed, 0, encoded, 33, 64);
        AtomicFile keyFile = new AtomicFile(file);
        FileOutputStream out = keyFile.startWrite();
        try {
            out.write((UUID.randomUUID() + "\n" + Base64Codec.encode(encoded)).getBytes(StandardCharsets.UTF_8));
            keyFile.finishWrite(out);
        } catch (IOException ex) {
            keyFile.failWrite(out);
            throw ex;
        }
        return read();
    }

    public static final class DeviceKey {
        public final String id;
        public final HybridKem.PublicKey publicKey;
        public final HybridKem.PrivateKey privateKey;

        public DeviceKey(String id, HybridKem.PublicKey publicKey, HybridKem.PrivateKey privateKey) {
            this.id = id;
            this.publicKey = publicKey;
            this.privateKey = privateKey;
        }
    }
}
