// Stand-in campus server (test scope; not the real campus service): the CAS single sign-on. Its
// accounts come from stubs/data/cas.json; the protocol is the one the app's XJTULogin speaks:
//   GET  /cas/publicKey                 the RSA public key (PEM) passwords are encrypted with
//   GET  /cas/login?service=S           with a valid CASTGC cookie: 302 to S?ticket=…;
//                                       otherwise a new login flow {"execution"}
//   POST /cas/login?service=S           execution, and username + password (RSA, base64) + fpVisitorId
//                                       to start, or accountType to choose: 302 to S?ticket=… with
//                                       the CASTGC cookie, or {"state": FAIL | REQUIRE_CAPTCHA |
//                                       REQUIRE_MFA (+phone) | REQUIRE_ACCOUNT_CHOICE | KEY_MISMATCH}
//   POST /cas/mfa/send, /cas/mfa/verify execution (+code): the SMS check {"success", "message"}
// Tickets are single-use and valid only for the service they were issued for (redeem()).
package standin;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;

public final class Cas implements Http.Service {
    private static final long FAILURE_WINDOW_MILLIS = 10 * 60 * 1000;

    /** stubs/data/cas.json */
    static final class Data {
        int captchaAfterFailures;
        long tokenLifetimeSeconds;
        List<Account> accounts;
    }

    public static final class Account {
        public String phone;
        String password;
        public String name;
        /** 1 male, 2 female. */
        public int sex;
        /** Two-step (SMS) check on devices not trusted yet. */
        boolean mfa;
        List<String> trustedDevices = new ArrayList<>();
        public List<Identity> identities;
        transient List<Long> failures = new ArrayList<>();
        transient String lastSmsCode;
    }

    /** One account of a person: undergraduate or postgraduate. */
    public static final class Identity {
        public String type;
        public String studentId;
        public int grade;
        public String campus;
        public String department;
        public String cardId;
        public String identity;
        public String organization;
        public String major;
        public String className;
        public transient Account account;
    }

    private static final class Flow {
        final String service;
        Account account;
        Identity identity;
        String fpVisitorId;
        boolean verified;
        String smsCode;

        Flow(String service) {
            this.service = service;
        }
    }

    private static final class Ticket {
        final String service;
        final Identity identity;

        Ticket(String service, Identity identity) {
            this.service = service;
            this.identity = identity;
        }
    }

    final long tokenLifetimeSeconds;
    private final int captchaAfterFailures;
    private final List<Account> accounts;
    private final KeyPair keys;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Flow> flows = new HashMap<>();
    /** CAS sessions: CASTGC value → the identity signed in. */
    private final Map<String, Identity> sessions = new HashMap<>();
    private final Map<String, Ticket> tickets = new HashMap<>();

    Cas(Path dataFile) throws IOException, GeneralSecurityException {
        Data data;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Data.class);
        }
        captchaAfterFailures = data.captchaAfterFailures;
        tokenLifetimeSeconds = data.tokenLifetimeSeconds;
        accounts = data.accounts;
        for (Account account : accounts) {
            for (Identity identity : account.identities) identity.account = account;
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
    }

    @Override
    public synchronized Http.Response handle(Http.Request request) {
        String service = request.param("service");
        switch (request.method + " " + request.path) {
            case "GET /cas/publicKey":
                return Http.Response.text(200, "-----BEGIN PUBLIC KEY-----\n"
                        + Base64.getMimeEncoder(64, new byte[] {10}).encodeToString(keys.getPublic().getEncoded())
                        + "\n-----END PUBLIC KEY-----\n");
            case "GET /cas/login":
                if (service == null) return Http.Response.json(400, Http.json("message", "缺少 service 参数"));
                Identity signedIn = sessions.get(request.cookie("CASTGC"));
                if (signedIn != null) return Http.Response.redirect(issueTicket(service, signedIn));
                String execution = newId("e");
                flows.put(execution, new Flow(service));
                return Http.Response.json(200, Http.json("execution", execution));
            case "POST /cas/login":
                return login(request);
            case "POST /cas/mfa/send":
                return sendSms(flows.get(request.form("execution")));
            case "POST /cas/mfa/verify":
                return verifySms(flows.get(request.form("execution")), request.form("code"));
            default:
                return Http.Response.json(404, Http.json("message", "没有这个页面"));
        }
    }

    /** The identity a ticket was issued to, if it is unused and was issued for [service]; uses it up. */
    public synchronized Identity redeem(String ticket, String service) {
        Ticket issued = ticket == null ? null : tickets.remove(ticket);
        return issued != null && issued.service.equals(service) ? issued.identity : null;
    }

    /** The last SMS code sent to the account that [login] (phone number or student number) names. */
    public synchronized String smsCode(String login) {
        Account account = find(login);
        return account == null ? null : account.lastSmsCode;
    }

    private Http.Response login(Http.Request request) {
        String execution = request.form("execution");
        Flow flow = flows.get(execution);
        if (flow == null) return state("FAIL", "登录已过期，请重新登录");
        String username = request.form("username");
        if (username != null) {
            Account account = find(username);
            if (account == null) return state("FAIL", "用户名或密码错误");
            long now = System.currentTimeMillis();
            account.failures.removeIf(time -> time < now - FAILURE_WINDOW_MILLIS);
            // No captcha can be sent in this stub, so the account stays refused until its failures
            // fall out of the ten-minute window or a later login succeeds.
            if (account.failures.size() >= captchaAfterFailures) return state("REQUIRE_CAPTCHA", "登录失败次数过多，请输入验证码");
            String password;
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
                password = new String(cipher.doFinal(Base64.getDecoder().decode(request.form("password"))), StandardCharsets.UTF_8);
            } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
                return state("KEY_MISMATCH", "密码解密失败，请重新获取公钥");
            }
            String fpVisitorId = request.form("fpVisitorId");
            if (fpVisitorId == null || fpVisitorId.isEmpty()) return state("FAIL", "缺少设备标识");
            if (!password.equals(account.password)) {
                account.failures.add(now);
                return state("FAIL", "用户名或密码错误");
            }
            account.failures.clear();
            flow.account = account;
            flow.fpVisitorId = fpVisitorId;
            flow.identity = identityNamed(account, username);
            flow.verified = !account.mfa || account.trustedDevices.contains(fpVisitorId);
        }
        if (flow.account == null) return state("FAIL", "请输入用户名和密码");
        if (!flow.verified) {
            String phone = flow.account.phone;
            return Http.Response.json(200, Http.json("state", "REQUIRE_MFA", "message", "需要短信验证",
                    "phone", phone.substring(0, 3) + "****" + phone.substring(7)));
        }
        String accountType = request.form("accountType");
        if (accountType != null) {
            flow.identity = flow.account.identities.stream().filter(it -> it.type.equals(accountType)).findFirst().orElse(null);
            if (flow.identity == null) return state("FAIL", "没有这个类型的账号");
        }
        if (flow.identity == null) return state("REQUIRE_ACCOUNT_CHOICE", "请选择要登录的账号");
        flows.remove(execution);
        String session = newId("TGT");
        sessions.put(session, flow.identity);
        return Http.Response.redirect(issueTicket(flow.service, flow.identity)).cookie("CASTGC", session);
    }

    private Http.Response sendSms(Flow flow) {
        if (flow == null || flow.account == null || flow.verified) return Http.Response.json(200, Http.json("success", false, "message", "无需短信验证"));
        flow.smsCode = String.format("%06d", random.nextInt(1_000_000));
        flow.account.lastSmsCode = flow.smsCode;
        // The code is only printed to standard output and kept on the account for smsCode(); no
        // text message is sent to the phone.
        System.out.println("[stand-in CAS] SMS to " + flow.account.phone + ": 验证码 " + flow.smsCode);
        return Http.Response.json(200, Http.json("success", true));
    }

    private Http.Response verifySms(Flow flow, String code) {
        if (flow == null || flow.smsCode == null) return Http.Response.json(200, Http.json("success", false, "message", "请先获取验证码"));
        if (!flow.smsCode.equals(code)) return Http.Response.json(200, Http.json("success", false, "message", "验证码错误，请重新输入"));
        flow.verified = true;
        // The device is trusted from now on: its next login needs no SMS code.
        flow.account.trustedDevices.add(flow.fpVisitorId);
        return Http.Response.json(200, Http.json("success", true));
    }

    private Account find(String login) {
        for (Account account : accounts) {
            if (account.phone.equals(login) || identityNamed(account, login) != null) return account;
        }
        return null;
    }

    /** The identity [login] names: its student number, or the only one the account has. */
    private static Identity identityNamed(Account account, String login) {
        for (Identity identity : account.identities) {
            if (identity.studentId.equals(login)) return identity;
        }
        return account.identities.size() == 1 && account.phone.equals(login) ? account.identities.get(0) : null;
    }

    private String issueTicket(String service, Identity identity) {
        String ticket = newId("ST");
        tickets.put(ticket, new Ticket(service, identity));
        return service + (service.contains("?") ? "&" : "?") + "ticket=" + ticket;
    }

    private String newId(String prefix) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return prefix + "-" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static Http.Response state(String state, String message) {
        return Http.Response.json(200, Http.json("state", state, "message", message));
    }
}
