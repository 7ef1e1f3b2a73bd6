/* Stand-in server (test code): the app's backend, which can't be had. One HTTPS server on the JDK's
 * com.sun.net.httpserver at 127.0.0.1:443 answers every https address of the app. The test JVM maps
 * the app's host names to 127.0.0.1 (-Djdk.net.hosts.file) and trusts the build's certificate
 * (-Djavax.net.ssl.trustStore); the build makes both (stubs/server/routing.sh). State: State.java,
 * seeded from data.json beside this folder; the keys settings: stubs/keys/keys.properties.
 *
 * How to add an endpoint
 *   1. Pick the group file of your part (Accounts, Quizzes, Trade, Social, Profile: one file each,
 *      each listed once in the constructor below) and add a route in its register(Server s):
 *        s.on("api.example", "/geo.php", r -> ...);        one host and path
 *        s.onAnyHost("/records.php", r -> ...);            that path on every host
 *        s.onAddress("TradeFragment.getPdt", r -> ...);    the host and path of a keys.properties address
 *   2. The lambda gets a Request: r.p("name") is a query or form parameter ("" when missing; Volley
 *      posts form fields), r.state the State (its lock is held). Return the body as a String: what the
 *      caller parses, computed from the request and the state. A body starting with '{' or '[' goes
 *      out as JSON, a data: address ("data:image/png;base64,...") as its bytes, anything else as
 *      text. Answer a refusal with the words the app shows, status 200 (Volley reports other
 *      statuses as errors without a message).
 *   3. Parameter names and JSON keys that are keys settings: r.state.key("helper.em") ("em", what
 *      helper.email holds), key("helper.getArr") (helper.arrayKey) ... never a literal copy.
 *   4. Seed data: add fields or collections to data.json; read them with r.state.user(email),
 *      find/all/list/map. Codes mailed go through r.state.mail(to, text); tests read Server.lastMail.
 * Tests start the server through src/test/java/com/vellenor/miles/StandIn.java (once per JVM). */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Server {
    /** one route's work: the reply body for a request */
    public interface Endpoint {
        String answer(Request r) throws Exception;
    }

    /** one request: host, path, method and its parameters (query and form fields together) */
    public static final class Request {
        public final String host;
        public final String path;
        public final String method;
        public final Map<String, String> params;
        public final State state;

        Request(String host, String path, String method, Map<String, String> params, State state) {
            this.host = host;
            this.path = path;
            this.method = method;
            this.params = params;
            this.state = state;
        }

        /** a parameter, trimmed; "" when missing */
        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }

    private static Server running;
    private static State state;

    private final Map<String, Endpoint> routes = new HashMap<>();

    private Server() {
        Accounts.register(this);
        Quizzes.register(this);
        Trade.register(this);
        Social.register(this);
        Profile.register(this);
        Passwords.register(this);
    }

    public void on(String host, String path, Endpoint e) {
        if (routes.put(host + path, e) != null) throw new IllegalStateException("two routes for " + host + path);
    }

    public void onAnyHost(String path, Endpoint e) {
        on("*", path, e);
    }

    public void onAddress(String keyName, Endpoint e) {
        String[] a = state.address(keyName);
        on(a[0], a[1], e);
    }

    /** starts the server once per JVM (later calls do nothing) */
    public static synchronized void start() throws Exception {
        if (running != null) return;
        state = load();
        Server s = new Server();
        char[] pass = System.getProperty("standin.password", "standin").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = java.nio.file.Files.newInputStream(
                Path.of(System.getProperty("standin.keystore", "target/standin/keystore.p12")))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        int port = Integer.getInteger("standin.port", 443);
        HttpsServer http = HttpsServer.create(new InetSocketAddress(System.getProperty("standin.host", "127.0.0.1"), port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(tls));
        http.setExecutor(Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", s::serve);
        http.start();
        running = s;
    }

    private static State load() throws IOException {
        return new State(Path.of(System.getProperty("standin.data", "stubs/server/data.json")),
                Path.of(System.getProperty("standin.keys", "stubs/keys/keys.properties")));
    }

    /** puts the state back to data.json's (the mailbox empties) */
    public static synchronized void reset() throws IOException {
        state = load();
    }

    /** the last message mailer.php sent to this address, or null */
    public static synchronized String lastMail(String to) {
        return state.lastMail(to);
    }

    /** the live record of a user (read it once the app's requests are answered), or null */
    public static synchronized Map<String, Object> user(String email) {
        return state.user(email);
    }

    /** a top-level collection or object of the state ("products", "ads" ...), or null */
    public static synchronized Object data(String name) {
        return state.get(name);
    }

    private void serve(HttpExchange x) throws IOException {
        String host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
        String path = x.getRequestURI().getPath();
        Map<String, String> params = new LinkedHashMap<>();
        parse(x.getRequestURI().getRawQuery(), params);
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = x.getRequestBody().readAllBytes();
        if (!type.contains("json")) parse(new String(body, StandardCharsets.UTF_8), params);
        Endpoint e = routes.get(host + path);
        if (e == null) e = routes.get("*" + path);
        int status = 200;
        String reply;
        if (e == null) {
            status = 404;
            reply = "no stand-in endpoint for " + host + path;
        } else {
            try {
                synchronized (Server.class) {
                    reply = e.answer(new Request(host, path, x.getRequestMethod(), params, state));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                status = 500;
                reply = String.valueOf(ex);
            }
        }
        boolean data = reply.startsWith("data:") && reply.contains(";base64,"); // an image: its bytes
        byte[] out = data ? java.util.Base64.getDecoder().decode(reply.substring(reply.indexOf(',') + 1)) : reply.getBytes(StandardCharsets.UTF_8);
        boolean json = reply.startsWith("{") || reply.startsWith("[");
        x.getResponseHeaders().add("Content-Type", data ? reply.substring(5, reply.indexOf(';')) : (json ? "application/json" : "text/plain") + "; charset=utf-8");
        x.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = x.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** runs the server alone: java -cp <classes> standin.Server (from the project's base directory) */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server on https://127.0.0.1:" + Integer.getInteger("standin.port", 443));
    }
}
