/*
 * Runs OkHttpWebDavClient against a WebDavServer that serves a temporary folder, calling its
 * suspend get and put from Java through runBlocking. The tests follow one file through creation,
 * conditional fetches and replacement. They check that a failed If-Match or create-only put
 * answers PreconditionFailed. Wrong credentials and a closed server come back as Error results,
 * not as exceptions.
 */
package app.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.sync.WebDavClient.GetResult;
import app.sync.WebDavClient.PutResult;

import java.nio.file.Files;
import java.nio.file.Path;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import webdav.WebDavServer;

public class OkHttpWebDavClientTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private WebDavServer server;
    private OkHttpWebDavClient client;

    @Before
    public void start() throws Exception {
        // The client's base URL points at the dav folder of the served root, and that folder must
        // exist before the first request.
        server = new WebDavServer(folder.getRoot().toPath(), "alice", "app-pass");
        client = new OkHttpWebDavClient(server.url() + "dav/", "alice", "app-pass");
        Files.createDirectory(folder.getRoot().toPath().resolve("dav"));
    }

    @After
    public void stop() {
        server.close();
    }

    static GetResult get(OkHttpWebDavClient client, String etag) throws Exception {
        // From Java a suspend function takes a trailing Continuation, which runBlocking supplies
        // while it waits. The path, with a leading slash and a dot segment, still reaches the file
        // that put writes as vault.velralix.
        return (GetResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> client.get("/./vault.velralix", etag, c));
    }

    static PutResult put(OkHttpWebDavClient client, byte[] body, String ifMatch, boolean createOnly) throws Exception {
        // ifMatch is the ETag the file must still have. createOnly asks that no file exist yet.
        return (PutResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> client.put("vault.velralix", body, ifMatch, createOnly, c));
    }

    @Test
    public void createsFetchesAndReplacesAFile() throws Exception {
        // Before anything is written, the fetch answers NotFound, not an Error.
        assertSame(GetResult.NotFound.INSTANCE, get(client, null));
        PutResult.Success created = (PutResult.Success) put(client, new byte[] {1, 2}, null, true);
        // The bytes land under dav in the served folder.
        assertArrayEquals(new byte[] {1, 2}, Files.readAllBytes(folder.getRoot().toPath().resolve("dav/vault.velralix")));
        // A cached ETag that still names the file gets no body.
        assertSame(GetResult.NotModified.INSTANCE, get(client, created.getEtag()));
        GetResult.Success fetched = (GetResult.Success) get(client, null);
        assertArrayEquals(new byte[] {1, 2}, fetched.getBytes());
        // The ETag from the create and the ETag from a full fetch agree.
        assertEquals(created.getEtag(), fetched.getEtag());
        PutResult.Success replaced = (PutResult.Success) put(client, new byte[] {3}, fetched.getEtag(), false);
        // A replacement under the current ETag succeeds, and the new content gets a new ETag.
        assertNotEquals(created.getEtag(), replaced.getEtag());
    }

    @Test
    public void conditionalPutsThatFailAnswerPreconditionFailed() throws Exception {
        // A put with neither condition creates the file.
        PutResult.Success created = (PutResult.Success) put(client, new byte[] {1}, null, false);
        // A create-only put fails now that the file exists.
        assertSame(PutResult.PreconditionFailed.INSTANCE, put(client, new byte[] {2}, null, true));
        put(client, new byte[] {3}, created.getEtag(), false);
        // The first ETag went stale with the second write, so this write is refused and the
        // content stays {3}.
        assertSame(PutResult.PreconditionFailed.INSTANCE, put(client, new byte[] {4}, created.getEtag(), false));
        assertArrayEquals(new byte[] {3}, ((GetResult.Success) get(client, null)).getBytes());
    }

    @Test
    public void reportsRefusalsAsErrors() throws Exception {
        // Wrong password, and a base URL without the trailing slash.
        OkHttpWebDavClient stranger = new OkHttpWebDavClient(server.url() + "dav", "alice", "wrong");
        // The HTTP status line becomes the Error's detail.
        assertEquals("HTTP 401 Unauthorized", ((GetResult.Error) get(stranger, null)).getDetail());
        assertTrue(put(stranger, new byte[] {1}, null, false) instanceof PutResult.Error);
        // With the server closed, get still returns an Error result rather than throwing.
        server.close();
        assertTrue(get(client, null) instanceof GetResult.Error);
    }
}
