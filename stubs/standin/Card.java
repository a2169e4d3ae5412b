// Stand-in campus server (test scope; not the real campus card system): the campus card session
// service plus each student's card, read from stubs/data/card.json. GET /api/card/info answers the
// logged-in student's card (number, holder, balance, status); GET /api/card/transactions?start=
// yyyy-MM-dd&end=yyyy-MM-dd&page=N&pageSize=M answers that range's transactions, newest first, page N
// (from 1) of M, with the range's total count. The data dates each transaction from today and works
// out the balance after it back from the card's balance now.
package standin;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class Card extends CampusService {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final class Data {
        Map<String, Account> cards;
    }

    private static final class Account {
        String cardNo;
        String status;
        String expiry;
        double balance;
        /** [days before today, "HH:mm", merchant, amount, type] */
        List<List<Object>> transactions;
    }

    private static final class Record {
        final LocalDateTime time;
        final String merchant;
        final double amount;
        final String type;
        double balance;

        Record(LocalDateTime time, String merchant, double amount, String type) {
            this.time = time;
            this.merchant = merchant;
            this.amount = amount;
            this.type = type;
        }
    }

    private final Map<String, Account> cards;
    private volatile boolean outOfService;

    public Card(Cas cas, Path data) throws IOException {
        super(cas, "https://card.xjtu.edu.cn/auth/cas", Kind.SESSION);
        try (Reader reader = Files.newBufferedReader(data)) {
            cards = new Gson().fromJson(reader, Data.class).cards;
        }
    }

    /** While out of service the card API answers 503 (the system's maintenance page). */
    public void setOutOfService(boolean outOfService) {
        this.outOfService = outOfService;
    }

    @Override
    public Http.Response handle(Http.Request request) {
        if (!request.path.startsWith("/api/card/")) return super.handle(request);
        Cas.Identity identity = identity(request);
        if (identity == null) return Http.Response.json(401, Http.json("message", "未登录"));
        if (outOfService) return Http.Response.json(503, Http.json("message", "校园卡系统维护中"));
        Account account = cards.get(identity.studentId);
        if (account == null) return Http.Response.json(404, Http.json("message", "没有校园卡"));
        switch (request.path) {
            case "/api/card/info":
                return Http.Response.json(200, Http.json("cardNo", account.cardNo, "name", identity.account.name,
                        "studentId", identity.studentId, "balance", account.balance, "status", account.status,
                        "expiry", account.expiry));
            case "/api/card/transactions":
                return transactions(account, request);
            default:
                return Http.Response.json(404, Http.json("message", "没有这个接口"));
        }
    }

    private Http.Response transactions(Account account, Http.Request request) {
        LocalDate start;
        LocalDate end;
        int page;
        int pageSize;
        try {
            start = LocalDate.parse(request.param("start"));
            end = LocalDate.parse(request.param("end"));
            page = Integer.parseInt(request.param("page"));
            pageSize = Integer.parseInt(request.param("pageSize"));
        } catch (RuntimeException e) {
            return Http.Response.json(400, Http.json("message", "参数错误"));
        }
        if (page < 1 || pageSize < 1) return Http.Response.json(400, Http.json("message", "参数错误"));
        List<Record> inRange = records(account).stream()
                .filter(record -> !record.time.toLocalDate().isBefore(start) && !record.time.toLocalDate().isAfter(end))
                .collect(Collectors.toList());
        List<Object> records = inRange.stream().skip((long) (page - 1) * pageSize).limit(pageSize)
                .map(record -> Http.json("time", record.time.format(TIME), "merchant", record.merchant,
                        "amount", record.amount, "balance", record.balance, "type", record.type,
                        "description", record.amount < 0 ? "消费" : "充值"))
                .collect(Collectors.toList());
        return Http.Response.json(200, Http.json("total", inRange.size(), "page", page, "records", records));
    }

    /** The account's transactions dated from today, newest first, each with the balance after it. */
    private static List<Record> records(Account account) {
        LocalDate today = LocalDate.now();
        List<Record> records = new ArrayList<>();
        for (List<Object> row : account.transactions) {
            LocalDateTime time = today.minusDays(((Number) row.get(0)).longValue())
                    .atTime(LocalTime.parse((String) row.get(1)));
            records.add(new Record(time, (String) row.get(2), ((Number) row.get(3)).doubleValue(), (String) row.get(4)));
        }
        records.sort(Comparator.comparing((Record record) -> record.time).reversed());
        double balance = account.balance;
        for (Record record : records) {
            record.balance = Math.round(balance * 100) / 100.0;
            balance -= record.amount;
        }
        return records;
    }
}
