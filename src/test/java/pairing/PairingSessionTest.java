package pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import authenticator.PasskeyAuthenticator;
import com.velralix.core.model.KeyAlgorithm;
import com.velralix.core.model.PasskeyEntry;
import ctap.CtapCodec;
import hybrid.Computer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The hybrid protocol end to end: the computer stand-in, the session, the codec and the authenticator. */
public class PairingSessionTest {
    static final Provider provider = new BouncyCastleProvider();
    final List<PasskeyEntry> vault = new ArrayList<>();
    Computer computer;

    /** What the session reports, in order, as AuthFlowController would show it. */
    static final class Steps implements PairingSession.Listener {
        final BlockingQueue<String> events = new LinkedBlockingQueue<>();

        @Override
        public void setStep(PairingSession.PairingStep step) {
            events.add(step.name());
        }

        @Override
        public void showError(String message) {
            events.add("Error");
        }

        @Override
        public void markComplete() {
            events.add("Complete");
        }

        List<String> untilTheEnd() throws InterruptedException {
            List<String> seen = new ArrayList<>();
            do {
                String event = events.poll(20, TimeUnit.SECONDS);
                assertNotNull("the session reported no end: " + seen, event);
                seen.add(event);
            } while (!seen.get(seen.size() - 1).equals("Complete") && !seen.get(seen.size() - 1).equals("Error"));
            return seen;
        }
    }

    @Before
    public void setUp() throws Exception {
        computer = new Computer();
        System.setProperty(PairingSession.TUNNEL_PROPERTY, computer.address());
    }

    @After
    public void tearDown() throws Exception {
        computer.close();
        System.clearProperty(PairingSession.TUNNEL_PROPERTY);
    }

    /** The view model's part without a prompt: create or sign with the vault's passkey and send the answer. */
    Unit approve(HybridLink link, CtapCodec.Phase request) {
        if (request instanceof CtapCodec.Phase.Create create) {
            PasskeyAuthenticator.Creation creation = PasskeyAuthenticator.INSTANCE.makeCredential(provider, create.getLabel(),
                    create.getRpName(), create.getUserId(), create.getUserName(), create.getUserDisplayName(),
                    create.getClientDataHash(), KeyAlgorithm.ES256, false);
            vault.add(creation.getEntry());
            link.send(CtapCodec.INSTANCE.encodeMakeCredentialResponse(creation));
        } else {
            CtapCodec.Phase.Approve approve = (CtapCodec.Phase.Approve) request;
            PasskeyAuthenticator.Assertion assertion = PasskeyAuthenticator.INSTANCE.getAssertion(provider, vault.get(0),
                    approve.getClientDataHash(), false);
            vault.set(0, assertion.getEntry());
            link.send(CtapCodec.INSTANCE.encodeAssertionResponse(assertion, assertion.getEntry(), approve.getAllowList().isEmpty(), false));
        }
        return Unit.INSTANCE;
    }

    List<String> run(String link, Function2<HybridLink, CtapCodec.Phase, Unit> onRequest, Callable<Integer> computerSide, int status)
            throws Exception {
        Steps steps = new Steps();
        new PairingSession(link, steps, onRequest).start();
        assertEquals(status, (int) computerSide.call());
        return steps.untilTheEnd();
    }

    @Test
    public void registersThenSignsInWithARisingCount() throws Exception {
        List<String> steps = run(computer.link(), this::approve, () -> computer.makeCredential("example.com", "alice", false), 0);
        assertEquals(List.of("Connecting", "WaitingForComputer", "Securing", "Approval", "Complete"), steps);
        // The code's letter case does not matter; the stand-in checks the signature and the count each time.
        run(computer.link().toLowerCase(), this::approve, () -> computer.getAssertion("example.com", false), 0);
        run(computer.link(), this::approve, () -> computer.getAssertion("example.com", false), 0);
        assertEquals(2, vault.get(0).counter);
    }

    @Test
    public void aStatusByteReachesTheComputer() throws Exception {
        Function2<HybridLink, CtapCodec.Phase, Unit> deny = (link, request) -> {
            link.send(new byte[] {0x27});
            return Unit.INSTANCE;
        };
        run(computer.link(), deny, () -> computer.makeCredential("example.com", "alice", true), 0x27);
    }

    @Test
    public void aBadCodeOrNoTunnelShowsTheError() throws Exception {
        assertEquals(List.of("Error"), run("FIDO:/123x", this::approve, () -> 0, 0));
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty(PairingSession.TUNNEL_PROPERTY, InetAddress.getLoopbackAddress().getHostAddress() + ":" + closed.getLocalPort());
        }
        assertEquals(List.of("Connecting", "Error"), run(computer.link(), this::approve, () -> 0, 0));
    }
}
