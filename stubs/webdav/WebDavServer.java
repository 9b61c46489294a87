// Stands in for a WebDAV host (a Nextcloud-like server): GET and PUT of whole files under a root
// folder on 127.0.0.1, with strong ETags, If-Match / If-None-Match and Basic auth.
package webdav;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HexFormat;

public final class WebDavServer implements AutoCloseable {
    private final Path root;
    private final String authorization;
    private final HttpServer server;
    /** Runs before each PUT is weighed, as another device that writes in between would. */
    public volatile Runnable beforePut;

    /** Starts serving the files under root on an ephemeral port, for one user and password. */
    public WebDavServer(Path root, String user, String password) throws IOException {
        this.root = root;
        this.authorization = "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + password).getBytes(StandardCharsets.ISO_8859_1));
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL, ending with a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    // The server runs one exchange at a time, so a condition and the write it guards are atomic.
    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"webdav\"");
                send(exchange, 401, null);
                return;
            }
            Runnable other = beforePut;
            if (other != null && exchange.getRequestMethod().equals("PUT")) {
                other.run();
            }
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1));
            String etag = Files.isRegularFile(file) ? etag(Files.readAllBytes(file)) : null;
            String ifMatch = exchange.getRequestHeaders().getFirst("If-Match");
            String ifNoneMatch = exchange.getRequestHeaders().getFirst("If-None-Match");
            switch (exchange.getRequestMethod()) {
                case "GET":
                    if (etag == null) {
                        send(exchange, 404, null);
                    } else if (etag.equals(ifNoneMatch)) {
                        exchange.getResponseHeaders().set("ETag", etag);
                        send(exchange, 304, null);
                    } else {
                        exchange.getResponseHeaders().set("ETag", etag);
                        send(exchange, 200, Files.readAllBytes(file));
                    }
                    break;
                case "PUT":
                    byte[] body;
                    try (InputStream in = exchange.getRequestBody()) {
                        body = in.readAllBytes();
                    }
                    if (ifMatch != null && (etag == null || !ifMatch.equals("*") && !ifMatch.equals(etag))
                            || "*".equals(ifNoneMatch) && etag != null) {
                        send(exchange, 412, null);
                        return;
                    }
                    try {
                        Files.write(file, body);
                    } catch (NoSuchFileException e) {
                        // WebDAV answers 409 when the parent collection is missing.
                        send(exchange, 409, null);
                        return;
                    }
                    exchange.getResponseHeaders().set("ETag", etag(body));
                    send(exchange, etag == null ? 201 : 204, null);
                    break;
                default:
                    send(exchange, 405, null);
            }
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // A strong ETag: the quoted SHA-256 of the content.
    private static String etag(byte[] content) {
        try {
            return "\"" + HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(content)) + "\"";
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
