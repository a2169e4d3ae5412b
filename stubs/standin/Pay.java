// Stand-in campus server (test scope; not the real campus payment service): the payment-code
// service, with its accounts read from stubs/data/pay.json. A CAS ticket redeemed at /auth/cas
// gets a bearer token (CampusService TOKEN). GET /api/code with "Authorization: Bearer <token>"
// answers {"success", "code", "expiresIn"}: a fresh payment code for the token's student (the
// prefix, the account of the student's campus card and six new digits), refused with 401 for an
// expired or unknown token and with 403 for a card reported lost.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Pay extends CampusService {
    private static final class Account {
        String cardId;
        String account;
        boolean lost;
    }

    private static final class Data {
        String codePrefix;
        long codeLifetimeSeconds;
        List<Account> accounts;
    }

    private static final class Code {
        final String studentId;
        final long expiresAt;

        Code(String studentId, long expiresAt) {
            this.studentId = studentId;
            this.expiresAt = expiresAt;
        }
    }

    private final Data data;
    /** Card id → its payment account. */
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Issued codes → whose they are and until when. */
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** The tokens handed out, and those of them made to expire early. */
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Set<String> expired = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    public Pay(Cas cas, Path accountsFile) throws IOException {
        super(cas, "https://pay.xjtu.edu.cn/auth/cas", Kind.TOKEN);
        try (Reader reader = Files.newBufferedReader(accountsFile)) {
            data = new Gson().fromJson(reader, Data.class);
        }
        data.accounts.forEach(account -> accounts.put(account.cardId, account));
    }

    /** The student id that the code [code] was issued to while it is valid, or null. */
    public String owner(String code) {
        Code issued = codes.get(code);
        return issued != null && issued.expiresAt > System.currentTimeMillis() ? issued.studentId : null;
    }

    /** How many tokens the service has handed out. */
    public int tokensIssued() {
        return tokens.size();
    }

    /** Lets every token handed out so far expire now. */
    public void expireTokens() {
        expired.addAll(tokens);
    }

    /** Reports the card [cardId] lost (no codes) or found again. */
    public void setLost(String cardId, boolean lost) {
        accounts.get(cardId).lost = lost;
    }

    @Override
    public Http.Response handle(Http.Request request) {
        if (request.path.equals("/auth/cas")) {
            Http.Response response = super.handle(request);
            if (response.status == 200) {
                JsonObject answer = JsonParser.parseString(new String(response.body, StandardCharsets.UTF_8)).getAsJsonObject();
                tokens.add(answer.get("token").getAsString());
            }
            return response;
        }
        if (!request.path.equals("/api/code")) return super.handle(request);
        Cas.Identity identity = identity(request);
        String authorization = String.valueOf(request.header("Authorization"));
        if (identity == null || expired.contains(authorization.replaceFirst("^Bearer ", ""))) {
            return Http.Response.json(401, Http.json("success", false, "message", "令牌无效或已过期"));
        }
        Account account = accounts.get(identity.cardId);
        if (account == null) return Http.Response.json(404, Http.json("success", false, "message", "没有付款账户"));
        if (account.lost) return Http.Response.json(403, Http.json("success", false, "message", "校园卡已挂失，无法付款"));
        long expiresAt = System.currentTimeMillis() + data.codeLifetimeSeconds * 1000;
        String code;
        do {
            code = data.codePrefix + account.account + String.format("%06d", random.nextInt(1_000_000));
        } while (codes.putIfAbsent(code, new Code(identity.studentId, expiresAt)) != null);
        return Http.Response.json(200, Http.json("success", true, "code", code, "expiresIn", data.codeLifetimeSeconds));
    }
}
