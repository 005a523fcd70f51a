// Stand-in for the staff API server (../shared/notes/API.md): HTTPS on 127.0.0.1 for every host the
// app's request classes build; the tenant is the first label of the Host header.
package stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Started in-process by tests and by the start command, or alone through {@link #main}.
 * System properties: stubserver.port (443), stubserver.keystore (target/stub-server/server.p12),
 * stubserver.password (changeit), stubserver.seed (stubs/server/seed.json), stubserver.src
 * (src/main/java, scanned for host names) and jdk.net.hosts.file (written by start() if set).
 *
 * <p>HTTP/1.1 is read straight off the TLS socket: com.sun.net.httpserver rejects the app's
 * request lines (it answers 400 to the raw '>' of "end=>..." that HttpURLConnection sends).
 */
public final class StubServer {
    /** One request as it arrived: target is path and query as sent; headers are case-insensitive. */
    public record Received(String method, String host, String tenant, String target,
                           Map<String, List<String>> headers, String body) {
        public String path() {
            int mark = target.indexOf('?');
            return mark < 0 ? target : target.substring(0, mark);
        }

        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    private final State state;
    private final Router router;
    private final ServerSocket server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());

    private StubServer(State state, ServerSocket server) {
        this.state = state;
        this.router = new Router(state);
        this.server = server;
    }

    public static StubServer start() {
        try {
            State state = new State(Path.of(System.getProperty("stubserver.seed", "stubs/server/seed.json")));
            ServerSocket socket = sslContext().getServerSocketFactory().createServerSocket();
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}),
                    Integer.getInteger("stubserver.port", 443)), 50);
            StubServer stub = new StubServer(state, socket);
            stub.writeHostsFile();
            stub.pool.execute(stub::acceptLoop);
            return stub;
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("stub server cannot start: " + e, e);
        }
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        open.forEach(StubServer::closeQuietly);
        pool.shutdownNow();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The data the answers are computed from; lock it (synchronized) while changing it. */
    public State state() {
        return state;
    }

    /** A copy of every request received so far, oldest first. */
    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void clearReceived() {
        received.clear();
    }

    /** Reloads the seed and forgets the received requests. */
    public void reset() {
        state.reset();
        clearReceived();
        writeHostsFile();
    }

    /** Writes the hosts file named by jdk.net.hosts.file: every seeded tenant x host suffix, and api.<domain>. */
    public void writeHostsFile() {
        String file = System.getProperty("jdk.net.hosts.file");
        if (file == null) {
            return;
        }
        List<String> tenants = state.tenants().stream().map(t -> t.identifier).collect(Collectors.toList());
        String line = HostNames.hostsLine(Path.of(System.getProperty("stubserver.src", "src/main/java")), tenants);
        try {
            Path path = Path.of(file).toAbsolutePath();
            Files.createDirectories(path.getParent());
            Files.writeString(path, line + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer stub = start();
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        List<String> tenants = stub.state.tenants().stream().map(t -> t.identifier).collect(Collectors.toList());
        System.out.println("Stub staff API server on https://127.0.0.1:" + stub.port());
        System.out.println(HostNames.hostsLine(Path.of(System.getProperty("stubserver.src", "src/main/java")), tenants));
        Thread.currentThread().join();
    }

    /** Conscrypt's TLS when it is on the class path (under Robolectric the JDK's server fails), else the JDK's. */
    private static SSLContext sslContext() throws IOException, java.security.GeneralSecurityException {
        char[] password = System.getProperty("stubserver.password", "changeit").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(
                System.getProperty("stubserver.keystore", "target/stub-server/server.p12")))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext context;
        try {
            Provider conscrypt = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
            context = SSLContext.getInstance("TLS", conscrypt);
        } catch (ReflectiveOperationException | LinkageError absent) {
            context = SSLContext.getInstance("TLS");
        }
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                open.add(socket);
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                if (!server.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    /** HTTP/1.1 with keep-alive: request line, headers, a Content-Length or chunked body. */
    private void serve(Socket socket) {
        try (socket) {
            socket.setSoTimeout(120_000);
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            for (String line; (line = readLine(in)) != null && !line.isEmpty(); ) {
                int first = line.indexOf(' ');
                int last = line.lastIndexOf(' ');
                if (first < 0 || last <= first) {
                    return;
                }
                String method = line.substring(0, first);
                String target = line.substring(first + 1, last);
                Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                    int colon = h.indexOf(':');
                    if (colon > 0) {
                        headers.computeIfAbsent(h.substring(0, colon).trim(), k -> new ArrayList<>())
                                .add(h.substring(colon + 1).trim());
                    }
                }
                if ("100-continue".equalsIgnoreCase(first(headers, "Expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                }
                byte[] body = readBody(in, headers);
                String host = first(headers, "Host") == null ? "localhost" : first(headers, "Host");
                received.add(new Received(method, host, host.split("[.:]")[0].toLowerCase(), target,
                        Collections.unmodifiableMap(headers), new String(body, StandardCharsets.UTF_8)));
                Router.Res res = router.handle(new Router.Req(method, host, target, headers, body));
                boolean close = "close".equalsIgnoreCase(first(headers, "Connection"));
                write(out, res, close);
                if (close) {
                    return;
                }
            }
        } catch (IOException | RuntimeException e) {
            // client went away, timed out, failed the handshake or sent a malformed request
        } finally {
            open.remove(socket);
        }
    }

    private static void write(OutputStream out, Router.Res res, boolean close) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(res.status).append(' ').append(reason(res.status)).append("\r\n");
        if (res.type != null) {
            head.append("Content-Type: ").append(res.type).append("\r\n");
        }
        if (res.status != 204) {
            head.append("Content-Length: ").append(res.body.length).append("\r\n");
        }
        head.append("Connection: ").append(close ? "close" : "keep-alive").append("\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (res.status != 204) {
            out.write(res.body);
        }
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 201: return "Created";
            case 204: return "No Content";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 422: return "Unprocessable Entity";
            default: return "Internal Server Error";
        }
    }

    private static byte[] readBody(InputStream in, Map<String, List<String>> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(first(headers, "Transfer-Encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int size; (size = Integer.parseInt(chunkLine(in).split(";")[0].trim(), 16)) > 0; ) {
                body.write(in.readNBytes(size));
                chunkLine(in);
            }
            while (!chunkLine(in).isEmpty()) {
                // trailers
            }
            return body.toByteArray();
        }
        String length = first(headers, "Content-Length");
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length.trim()));
    }

    private static String chunkLine(InputStream in) throws IOException {
        String line = readLine(in);
        if (line == null) {
            throw new java.io.EOFException("body cut short");
        }
        return line;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != '\n'; ) {
            if (b < 0) {
                return line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1);
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static String first(Map<String, List<String>> headers, String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }
}
