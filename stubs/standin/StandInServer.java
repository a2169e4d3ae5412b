// Stand-in campus server (test scope; not the real campus services): one in-process server for all
// campus hosts, on loopback, plain HTTP and HTTPS (a self-signed certificate made at start with the
// JDK's keytool). It tells the services apart by the Host header: one handler per host (register()).
// start() sets the system property toolbox.server to HOST:HTTP_PORT:HTTPS_PORT, which points the
// app's HTTP clients here (util/ServerAddress.kt). Campus-only hosts answer only while "on campus";
// off campus a direct request to them gets no HTTP answer (the connection drops).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    private static final char[] STORE_PASSWORD = "stand-in".toCharArray();
    private static SSLContext tls;

    private final Map<String, Http.Service> services = new ConcurrentHashMap<>();
    private final Set<String> campusOnly = ConcurrentHashMap.newKeySet();
    private final HttpServer http;
    private final HttpsServer https;
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean onCampus = true;
    public final Cas cas;
    public final Jwxt jwxt;
    public final Pay pay;
    public final Pyfa pyfa;
    public final Card card;
    public final Attendance attendance;
    public final Library library;
    public final Notices notices;
    public final Rooms rooms;

    /** Starts the stand-in with the data in stubs/data (relative to the working directory). */
    public static StandInServer start() throws IOException {
        return start(Paths.get("stubs", "data"));
    }

    public static StandInServer start(Path dataDir) throws IOException {
        StandInServer server = new StandInServer(dataDir);
        System.setProperty("toolbox.server", server.address());
        return server;
    }

    private StandInServer(Path dataDir) throws IOException {
        try {
            cas = new Cas(dataDir.resolve("cas.json"));
            register("login.xjtu.edu.cn", cas, false);
            pyfa = new Pyfa(dataDir.resolve("pyfa.json"));
            Scores scores = new Scores(dataDir.resolve("scores.json"));
            jwxt = new Judge(cas, dataDir.resolve("jwxt.json"), pyfa, scores, dataDir.resolve("judge.json"));
            register("jwxt.xjtu.edu.cn", jwxt, false);
            register("jwapp.xjtu.edu.cn", new Jwapp(cas, scores, pyfa), false);
            register("ywtb.xjtu.edu.cn", new Ywtb(cas), false);
            register("gmis.xjtu.edu.cn", new Gmis(cas, dataDir.resolve("gmis.json")), false);
            attendance = new Attendance(cas, dataDir.resolve("attendance.json"));
            register("bkkq.xjtu.edu.cn", attendance, true);
            library = new Library(cas, dataDir.resolve("library.json"));
            register("lib.xjtu.edu.cn", library, true);
            card = new Card(cas, dataDir.resolve("card.json"));
            register("card.xjtu.edu.cn", card, false);
            register("nsa.xjtu.edu.cn", new Nsa(cas), false);
            pay = new Pay(cas, dataDir.resolve("pay.json"));
            register("pay.xjtu.edu.cn", pay, false);
            notices = new Notices(dataDir.resolve("notices.json"));
            for (String host : notices.hosts()) register(host, notices, false);
            rooms = new Rooms(dataDir.resolve("rooms.json"));
            register("kxjs.xjtu.edu.cn", rooms, false);
            register("webvpn.xjtu.edu.cn", new WebVpn(cas, services::get), false);

            InetSocketAddress loopback = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
            http = HttpServer.create(loopback, 0);
            https = HttpsServer.create(loopback, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException("stand-in server could not start", e);
        }
        http.createContext("/", exchange -> serve(exchange, "http"));
        https.createContext("/", exchange -> serve(exchange, "https"));
        http.setExecutor(executor);
        https.setExecutor(executor);
        http.start();
        https.start();
    }

    /** Serves [host] with [service]; a [campusOnly] host answers direct requests only on campus. */
    public void register(String host, Http.Service service, boolean campusOnly) {
        services.put(host, service);
        if (campusOnly) this.campusOnly.add(host);
    }

    /** The toolbox.server value: HOST:HTTP_PORT:HTTPS_PORT. */
    public String address() {
        return InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort() + ":" + https.getAddress().getPort();
    }

    /** On campus (the default) campus-only hosts answer direct requests; off campus only through WebVPN. */
    public void setOnCampus(boolean onCampus) {
        this.onCampus = onCampus;
    }

    /** The last SMS code "sent" to the account that [login] (phone or student number) names, or null. */
    public String smsCode(String login) {
        return cas.smsCode(login);
    }

    public void stop() {
        if (address().equals(System.getProperty("toolbox.server"))) System.clearProperty("toolbox.server");
        http.stop(0);
        https.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange, String scheme) throws IOException {
        Http.Request request = Http.Request.from(exchange, scheme);
        // Off campus a campus-only host is out of reach: the connection drops without an answer.
        if (!onCampus && campusOnly.contains(request.host)) throw new IOException("off campus: " + request.host);
        Http.Service service = services.get(request.host);
        Http.Response response;
        try {
            response = service == null
                    ? Http.Response.text(502, "stand-in: no service for host " + request.host)
                    : service.handle(request);
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = Http.Response.text(500, "stand-in: " + e);
        }
        response.write(exchange);
    }

    /** A TLS context with a self-signed certificate, made once per process with the JDK's keytool. */
    private static synchronized SSLContext tls() throws IOException, GeneralSecurityException, InterruptedException {
        if (tls != null) return tls;
        Path dir = Files.createTempDirectory("stand-in-tls");
        Path store = dir.resolve("server.p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stand-in campus server", "-storetype", "PKCS12", "-keystore", store.toString(),
                "-storepass", new String(STORE_PASSWORD), "-keypass", new String(STORE_PASSWORD))
                .redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes());
        if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + output);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keyStore.load(in, STORE_PASSWORD);
        }
        Files.delete(store);
        Files.delete(dir);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, STORE_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        tls = context;
        return tls;
    }
}
