// Stand-in campus server (test scope; not the real student-affairs system): the NSA token service
// plus the signed-in student's profile (GET /api/student/profile, in the app's own profile JSON)
// and photo (GET /api/student/photo: a PNG drawn here, one colour per student).
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Paths outside /api/student/ fall through to CampusService's token handling; the profile and
 * photo paths first take the caller's CAS identity from the request and answer 401 without one,
 * and any other student path gets 404.
 */
public final class Nsa extends CampusService {
    public Nsa(Cas cas) {
        super(cas, "https://nsa.xjtu.edu.cn/auth/cas", Kind.TOKEN);
    }

    @Override
    public Http.Response handle(Http.Request request) {
        if (!request.path.startsWith("/api/student/")) return super.handle(request);
        Cas.Identity identity = identity(request);
        if (identity == null) return Http.Response.json(401, Http.json("message", "未登录"));
        switch (request.path) {
            case "/api/student/profile":
                List<Map<String, Object>> details = List.of(
                        Http.json("k", "班级", "v", identity.className),
                        Http.json("k", "身份", "v", identity.identity),
                        Http.json("k", "校区", "v", identity.campus));
                return Http.Response.json(200, Http.json("name", identity.account.name, "studentId", identity.studentId,
                        "college", identity.department, "major", identity.major, "details", details));
            case "/api/student/photo":
                return new Http.Response(200, "image/png", photo(identity.studentId));
            default:
                return Http.Response.json(404, Http.json("message", "没有这个接口"));
        }
    }

    private static byte[] photo(String studentId) {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int colour = 0x404040 | (studentId.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) image.setRGB(x, y, colour);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
