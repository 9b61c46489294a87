/*
 * Plays the credential manager against PasskeyProviderService and CredentialActivity under
 * Robolectric. A test first fills an unlocked vault through the shared engine. Then ask sends one
 * begin-get request and returns the offered entries, opened reads the intent each entry would
 * launch, and picked adds the full get request with a calling app signed by a given certificate.
 * The first test checks which stored passkeys each option offers; the second launches the activity
 * with a picked entry and verifies the returned assertion cryptographically. Start also calls the
 * static helpers.
 */
package com.velralix.app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.CredentialProviderService;
import android.service.credentials.GetCredentialRequest;

import androidx.credentials.provider.BeginGetCredentialOption;
import androidx.credentials.provider.BeginGetCredentialRequest;
import androidx.credentials.provider.BeginGetCredentialResponse;
import androidx.credentials.provider.BeginGetPublicKeyCredentialOption;
import androidx.credentials.provider.PublicKeyCredentialEntry;

import app.vault.sync.VaultSyncEngine;

import authenticator.PasskeyAuthenticator;

import com.velralix.core.model.KeyAlgorithm;
import com.velralix.core.model.PasskeyEntry;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.bouncycastle.jce.interfaces.ECPrivateKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECParameterSpec;
import org.bouncycastle.jce.spec.ECPublicKeySpec;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The credential manager's calls: entries for a request, then the picked entry's assertion. */
@RunWith(RobolectricTestRunner.class)
public class CredentialProviderTest {
    /**
     * The service is asserted to offer the passkeys stored through this engine, and the second
     * test reads the raised counter back from it.
     */
    final VaultSyncEngine engine = VaultSyncEngine.get(RuntimeEnvironment.getApplication());
    final PasskeyProviderService service = Robolectric.setupService(PasskeyProviderService.class);

    /** An unlocked vault holding the entries. */
    void store(PasskeyEntry... entries) throws InterruptedException {
        // The engine methods are suspend functions, so each runs to completion on this thread; the
        // vault is created before any entry is upserted.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> engine.create("a long passphrase".toCharArray(), c));
        for (PasskeyEntry entry : entries) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> engine.upsert(entry, c));
        }
    }

    /** The provider's answer to a get request with one passkey option per WebAuthn request JSON. */
    public static List<PublicKeyCredentialEntry> ask(PasskeyProviderService service, String... requestJsons) {
        List<BeginGetCredentialOption> options = new ArrayList<>();
        for (String json : requestJsons) {
            // Option ids are numbered by position, as option0, option1 and so on; the JSON is the
            // request as a site would pass it.
            options.add(new BeginGetPublicKeyCredentialOption(new Bundle(), "option" + options.size(), json));
        }
        List<BeginGetCredentialResponse> answers = new ArrayList<>();
        // Only a result passed to the receiver before this call returns is collected; if none
        // arrives, get(0) throws IndexOutOfBoundsException.
        service.onBeginGetCredentialRequest(new BeginGetCredentialRequest(options), new CancellationSignal(), answers::add);
        return answers.get(0).getCredentialEntries();
    }

    static Intent opened(PublicKeyCredentialEntry entry) {
        // Robolectric keeps the intent that a PendingIntent was made from, so the entry's extras
        // are read without firing it.
        return shadowOf(entry.getPendingIntent()).getSavedIntent();
    }

    /** The entry's intent as the credential manager opens it when the user picks it: with the request and its calling app. */
    public static Intent picked(PublicKeyCredentialEntry entry, String json, byte[] certificate) {
        Bundle data = new Bundle();
        data.putString(CredentialActivity.BUNDLE_KEY_REQUEST_JSON, json);
        SigningInfo signer = new SigningInfo();
        // One signature, made from the given bytes; the activity turns it into the origin that the
        // second test checks.
        shadowOf(signer).setSignatures(new Signature[] {new Signature(certificate)});
        CallingAppInfo caller = new CallingAppInfo("com.example.app", signer);
        return opened(entry).putExtra(CredentialProviderService.EXTRA_GET_CREDENTIAL_REQUEST, new GetCredentialRequest(caller,
                List.of(new CredentialOption.Builder(CredentialActivity.TYPE_PUBLIC_KEY_CREDENTIAL, data, new Bundle()).build())));
    }

    static byte[] sha256(byte[] bytes) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(bytes);
    }

    @Test
    public void offersEachAllowedPasskeyOfTheRelyingPartyUnderItsOwnId() throws Exception {
        // Two passkeys on example.com, one with an empty user name and no display name, and one on
        // another relying party that must not be offered.
        store(new PasskeyEntry("cred-alice", "example.com", "alice", "Alice", -7, 0, 100),
                new PasskeyEntry("cred-nameless", "example.com", "", null, -7, 0, 100),
                new PasskeyEntry("cred-bob", "other.org", "bob", null, -7, 0, 100));

        // Four options: rpId at the top level, rp.id with an allow list naming one credential,
        // JSON that does not parse, and no relying party. Traced: the first offers cred-alice and
        // cred-nameless, the second only cred-nameless, and the last two nothing, so entries come
        // in option order and an id can appear twice.
        List<PublicKeyCredentialEntry> entries = ask(service, "{\"rpId\":\"example.com\"}",
                "{\"rp\":{\"id\":\"example.com\"},\"allowCredentials\":[{\"id\":\"cred-nameless\"}]}",
                "{broken", "{\"challenge\":\"abc\"}");

        List<String> ids = new ArrayList<>();
        for (PublicKeyCredentialEntry entry : entries) {
            ids.add(opened(entry).getStringExtra("credential_id"));
        }
        assertEquals(List.of("cred-alice", "cred-nameless", "cred-nameless"), ids);
        assertEquals(CredentialActivity.class.getName(), opened(entries.get(0)).getComponent().getClassName());
        // A passkey without a user name is shown under its relying party.
        assertEquals("example.com", entries.get(1).getUsername().toString());
        // A relying party with no stored passkeys yields an empty list, not an error.
        assertTrue(ask(service, "{\"rpId\":\"nobody.net\"}").isEmpty());
    }

    @Test
    public void pickedEntrySignsTheChallengeWithItsPasskey() throws Exception {
        BouncyCastleProvider bc = new BouncyCastleProvider();
        // A freshly made ES256 credential, so that a real signature can be checked below.
        PasskeyEntry passkey = PasskeyAuthenticator.INSTANCE.makeCredential(bc, "example.com", "Example", new byte[] {1, 2, 3},
                "alice", "Alice", new byte[32], KeyAlgorithm.ES256, true).getEntry();
        store(passkey);
        String json = "{\"rpId\":\"example.com\",\"challenge\":\"Y2hhbGxlbmdl\"}";
        byte[] certificate = {9, 8, 7};
        // setup takes the activity through its start-up, during which it sets its result, so the
        // result is read straight after.
        Activity activity = Robolectric.buildActivity(CredentialActivity.class, picked(ask(service, json).get(0), json, certificate)).setup().get();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        GetCredentialResponse response = shadowOf(activity).getResultIntent()
                .getParcelableExtra(CredentialProviderService.EXTRA_GET_CREDENTIAL_RESPONSE, GetCredentialResponse.class);
        // The answer is nested: the credential's data bundle, then a JSON string, then that JSON's
        // response object.
        JSONObject answer = new JSONObject(response.getCredential().getData()
                .getString(CredentialActivity.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON)).getJSONObject("response");
        Base64.Decoder base64Url = Base64.getUrlDecoder();
        byte[] clientData = base64Url.decode(answer.getString("clientDataJSON"));
        JSONObject client = new JSONObject(new String(clientData, StandardCharsets.UTF_8));
        assertEquals("Y2hhbGxlbmdl", client.getString("challenge"));
        // The origin comes from the calling app's certificate: the SHA-256 of the bytes {9, 8, 7},
        // in unpadded URL-safe Base64, after the android:apk-key-hash: prefix.
        assertEquals("android:apk-key-hash:" + Base64.getUrlEncoder().withoutPadding().encodeToString(sha256(certificate)),
                client.getString("origin"));
        assertEquals(passkey.userId, answer.getString("userHandle"));

        // The public key that the relying party keeps is the private key's point.
        KeyFactory keys = KeyFactory.getInstance("EC", bc);
        // Only the private key is stored, as Base64 PKCS#8, so the verifying key is rebuilt from
        // it.
        ECPrivateKey key = (ECPrivateKey) keys.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(passkey.privateKey)));
        ECParameterSpec curve = key.getParameters();
        java.security.Signature verifier = java.security.Signature.getInstance("SHA256withECDSA", bc);
        verifier.initVerify(keys.generatePublic(new ECPublicKeySpec(curve.getG().multiply(key.getD()), curve)));
        // A WebAuthn assertion signs authenticatorData followed by the SHA-256 of clientDataJSON,
        // so both go into the verifier in that order.
        verifier.update(base64Url.decode(answer.getString("authenticatorData")));
        verifier.update(sha256(clientData));
        assertTrue(verifier.verify(base64Url.decode(answer.getString("signature"))));
        // After this single assertion the stored counter reads 1.
        assertEquals(1, engine.findPasskeys("example.com").get(0).counter);
    }
}
