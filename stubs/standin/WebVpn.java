// Stand-in campus server (test scope; not the real campus service): the WebVPN gateway on
// webvpn.xjtu.edu.cn. GET /login?cas_login=true signs in through the CAS like a service (without a
// ticket it redirects to the CAS; with one it opens a session, cookie webvpn_session). With that
// session, https://webvpn.xjtu.edu.cn/<scheme>/<host[:port]>/<path>?<query> (the app's WebVpnUtil
// scheme) is passed on to that host's handler, also for campus-only hosts off campus. The target
// hosts' cookies stay in the gateway session, and their redirects come back as WebVPN addresses.
// Its own page (GET / from a browser) says whether the session is signed in.
package standin;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

final class WebVpn implements Http.Service {
    private static final String LOGIN_URL = "https://webvpn.xjtu.edu.cn/login?cas_login=true";

    private final Cas cas;
    private final Function<String, Http.Service> services;
    private final SecureRandom random = new SecureRandom();
    /** Session cookie → host → that host's cookies. */
    private final Map<String, Map<String, Map<String, String>>> sessions = new ConcurrentHashMap<>();

    WebVpn(Cas cas, Function<String, Http.Service> services) {
        this.cas = cas;
        this.services = services;
    }

    @Override
    public Http.Response handle(Http.Request request) throws IOException {
        if (request.path.equals("/login")) return login(request.param("ticket"));
        String session = request.cookie("webvpn_session");
        Map<String, Map<String, String>> jars = session == null ? null : sessions.get(session);
        if (request.path.equals("/") && CampusService.wantsPage(request)) {
            return CampusService.page("WebVPN", jars == null ? "未登录" : "已登录，可访问校内网站");
        }
        String[] parts = request.path.split("/", 4);
        if (parts.length < 3 || !(parts[1].equals("http") || parts[1].equals("https"))) {
            return Http.Response.json(404, Http.json("message", "没有这个页面"));
        }
        if (jars == null) return Http.Response.json(401, Http.json("message", "WebVPN 未登录"));
        String host = parts[2].replaceFirst(":\\d+$", "");
        Http.Service target = services.apply(host);
        if (target == null) return Http.Response.text(502, "WebVPN: 无法访问 " + host);
        Map<String, String> jar = jars.computeIfAbsent(host, key -> new ConcurrentHashMap<>());
        String path = "/" + (parts.length > 3 ? parts[3] : "");
        Http.Response response = target.handle(request.forward(parts[1], host, path, new HashMap<>(jar)));
        // The target's cookies stay here; its redirects are shown as WebVPN addresses.
        for (String cookie : response.headers.getOrDefault("Set-Cookie", List.of())) {
            String pair = cookie.split(";")[0];
            int eq = pair.indexOf('=');
            if (cookie.toLowerCase().contains("max-age=0")) jar.remove(pair.substring(0, eq));
            else jar.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        response.headers.remove("Set-Cookie");
        List<String> location = response.headers.get("Location");
        if (location != null) {
            URI resolved = URI.create(parts[1] + "://" + parts[2] + path).resolve(location.get(0));
            location.set(0, vpnUrl(resolved));
        }
        return response;
    }

    private Http.Response login(String ticket) {
        if (ticket == null) {
            return Http.Response.redirect("https://login.xjtu.edu.cn/cas/login?service="
                    + URLEncoder.encode(LOGIN_URL, StandardCharsets.UTF_8));
        }
        Cas.Identity identity = cas.redeem(ticket, LOGIN_URL);
        if (identity == null) return Http.Response.json(401, Http.json("success", false, "message", "票据无效或已使用"));
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String session = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        sessions.put(session, new ConcurrentHashMap<>());
        return Http.Response.json(200, Http.json("success", true)).cookie("webvpn_session", session);
    }

    private static String vpnUrl(URI url) {
        int defaultPort = url.getScheme().equals("https") ? 443 : 80;
        String port = url.getPort() < 0 || url.getPort() == defaultPort ? "" : ":" + url.getPort();
        String query = url.getRawQuery() == null ? "" : "?" + url.getRawQuery();
        return "https://webvpn.xjtu.edu.cn/" + url.getScheme() + "/" + url.getHost() + port + url.getRawPath() + query;
    }
}
