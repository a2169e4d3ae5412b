// Stand-in campus server (test scope; not the real campus services): a campus service that trusts
// CAS tickets. GET <service address>?ticket=… redeems the ticket with the CAS and answers
// {"success": true} with a session cookie (SESSION), or with {"token", "expiresIn"} (TOKEN: a random
// token; JWT: a signed JWT carrying the student's details). GET / answers who the session or the
// "Authorization: Bearer <token>" header belongs to (to a browser, which asks for HTML, as a page
// titled with the host). Later issues add each service's API here.
package standin;

import com.google.gson.Gson;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class CampusService implements Http.Service {
    public enum Kind { SESSION, TOKEN, JWT }

    private static final class Session {
        final Cas.Identity identity;
        final long expiresAt;

        Session(Cas.Identity identity, long expiresAt) {
            this.identity = identity;
            this.expiresAt = expiresAt;
        }
    }

    protected final Cas cas;
    private final String serviceUrl;
    private final String ticketPath;
    private final Kind kind;
    private final SecureRandom random = new SecureRandom();
    private final byte[] signingKey = new byte[32];
    /** Session cookie values or tokens → whose they are and until when. */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    /** [serviceUrl] is the address CAS sends the ticket to, e.g. https://jwxt.xjtu.edu.cn/auth/cas. */
    public CampusService(Cas cas, String serviceUrl, Kind kind) {
        this.cas = cas;
        this.serviceUrl = serviceUrl;
        this.ticketPath = serviceUrl.replaceFirst("^https?://[^/]+", "");
        this.kind = kind;
        random.nextBytes(signingKey);
    }

    @Override
    public Http.Response handle(Http.Request request) {
        if (request.path.equals(ticketPath)) return redeem(request.param("ticket"));
        Cas.Identity identity = identity(request);
        if (request.path.equals("/")) {
            if (wantsPage(request)) {
                return page(request.host, identity == null ? "未登录" : identity.account.name + "（" + identity.studentId + "）已登录");
            }
            return identity == null
                    ? Http.Response.json(401, Http.json("message", "未登录"))
                    : Http.Response.json(200, Http.json("studentId", identity.studentId, "name", identity.account.name));
        }
        return Http.Response.json(404, Http.json("message", "没有这个接口"));
    }

    /** Whose session cookie or bearer token the request carries, or null. */
    public Cas.Identity identity(Http.Request request) {
        String authorization = request.header("Authorization");
        String key = kind == Kind.SESSION ? request.cookie("SESSION")
                : authorization == null ? null : authorization.replaceFirst("^Bearer ", "");
        Session session = key == null ? null : sessions.get(key);
        return session != null && session.expiresAt > System.currentTimeMillis() ? session.identity : null;
    }

    private Http.Response redeem(String ticket) {
        Cas.Identity identity = cas.redeem(ticket, serviceUrl);
        if (identity == null) return Http.Response.json(401, Http.json("success", false, "message", "票据无效或已使用"));
        if (kind == Kind.SESSION) {
            String session = newId();
            sessions.put(session, new Session(identity, Long.MAX_VALUE));
            return Http.Response.json(200, Http.json("success", true)).cookie("SESSION", session);
        }
        long expiresAt = System.currentTimeMillis() + cas.tokenLifetimeSeconds * 1000;
        String token = kind == Kind.TOKEN ? newId() : jwt(identity, expiresAt);
        sessions.put(token, new Session(identity, expiresAt));
        return Http.Response.json(200, Http.json("success", true, "token", token, "expiresIn", cas.tokenLifetimeSeconds));
    }

    private String jwt(Cas.Identity identity, long expiresAt) {
        Map<String, Object> student = Http.json("name", identity.account.name, "sex", identity.account.sex,
                "grade", identity.grade, "campusName", identity.campus, "departmentName", identity.department,
                "cardId", identity.cardId);
        String payload = new Gson().toJson(Http.json("sub", identity.studentId, "exp", expiresAt / 1000, "student", student));
        String unsigned = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64Url(payload.getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return unsigned + "." + base64Url(mac.doFinal(unsigned.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String newId() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return base64Url(bytes);
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** True when the request comes from a browser: it asks for HTML. */
    static boolean wantsPage(Http.Request request) {
        String accept = request.header("Accept");
        return accept != null && accept.contains("text/html");
    }

    /** A plain HTML page with [title] and one line of [text]. */
    static Http.Response page(String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        return new Http.Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
