// Stand-in campus server (test scope; not the real one-stop portal): the portal's token service
// plus GET /api/user/info, the signed-in user's name, identity and organisation from the CAS
// account data.
package standin;

public final class Ywtb extends CampusService {
    public Ywtb(Cas cas) {
        super(cas, "https://ywtb.xjtu.edu.cn/auth/cas", Kind.TOKEN);
    }

    @Override
    public Http.Response handle(Http.Request request) {
        if (!request.path.equals("/api/user/info")) return super.handle(request);
        Cas.Identity identity = identity(request);
        if (identity == null) return Http.Response.json(401, Http.json("message", "未登录"));
        return Http.Response.json(200, Http.json("userName", identity.account.name,
                "identityTypeName", identity.identity, "organizationName", identity.organization));
    }
}
