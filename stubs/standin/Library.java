// Stand-in campus server (test scope; not the real library seat service): the library's session
// service plus its seats, read from stubs/data/library.json. GET /api/seats?day=0|1 answers every
// area (code, name, floor, free and total count) with its seats for today (0) or tomorrow (1);
// POST /api/book (seatId, area, day) books a free seat for the student, one booking a day;
// GET /api/booking answers the student's booking with the URLs of its operations (cancel, check in,
// leave), each a GET that changes it: cancelling or leaving frees the seat.
package standin;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Library extends CampusService {
    private static final String HOST = "http://lib.xjtu.edu.cn";

    private static final class Data {
        List<Area> areas;
        List<Booking> bookings;
    }

    private static final class Area {
        String code;
        String name;
        String floor;
        List<String> seats;
    }

    private static final class Booking {
        int id;
        String studentId;
        String seatId;
        int day;
        boolean checkedIn;
    }

    private final Map<String, Area> areas = new LinkedHashMap<>();
    private final List<Booking> bookings = new ArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    /** The session cookies handed out since the last expireSessions(). */
    private final Set<String> live = ConcurrentHashMap.newKeySet();

    public Library(Cas cas, Path data) throws IOException {
        super(cas, HOST + "/auth/cas", Kind.SESSION);
        try (Reader reader = Files.newBufferedReader(data)) {
            Data seed = new Gson().fromJson(reader, Data.class);
            seed.areas.forEach(area -> areas.put(area.code, area));
            seed.bookings.forEach(booking -> {
                booking.id = nextId.getAndIncrement();
                bookings.add(booking);
            });
        }
    }

    /** Ends every library session, as the library does after its idle time. */
    public void expireSessions() {
        live.clear();
    }

    /** The seat the student [studentId] has booked for [day] (0 today, 1 tomorrow), or null. */
    public synchronized String bookedSeat(String studentId, int day) {
        Booking booking = find(studentId, day);
        return booking == null ? null : booking.seatId;
    }

    /** Books [seatId] for [studentId] on [day] as someone else would, so that it is taken. */
    public synchronized void take(String studentId, String seatId, int day) {
        Booking booking = new Booking();
        booking.id = nextId.getAndIncrement();
        booking.studentId = studentId;
        booking.seatId = seatId;
        booking.day = day;
        bookings.add(booking);
    }

    @Override
    public Cas.Identity identity(Http.Request request) {
        return live.contains(String.valueOf(request.cookie("SESSION"))) ? super.identity(request) : null;
    }

    @Override
    public Http.Response handle(Http.Request request) {
        if (!request.path.startsWith("/api/")) {
            Http.Response response = super.handle(request);
            for (String cookie : response.headers.getOrDefault("Set-Cookie", List.of())) {
                if (cookie.startsWith("SESSION=")) live.add(cookie.substring(8, cookie.indexOf(';')));
            }
            return response;
        }
        Cas.Identity identity = identity(request);
        if (identity == null) return Http.Response.json(401, Http.json("success", false, "message", "会话已过期，请重新登录"));
        synchronized (this) {
            switch (request.path) {
                case "/api/seats":
                    return seats(day(request.param("day")));
                case "/api/book":
                    return book(identity.studentId, request.form("seatId"), request.form("area"), day(request.form("day")));
                case "/api/booking":
                    return Http.Response.json(200, Http.json("booking", mine(identity.studentId)));
                case "/api/booking/cancel":
                case "/api/booking/leave":
                case "/api/booking/checkin":
                    return operate(identity.studentId, request.path.substring("/api/booking/".length()), request.param("id"));
                default:
                    return Http.Response.json(404, Http.json("message", "没有这个接口"));
            }
        }
    }

    private static int day(String day) {
        return "1".equals(day) ? 1 : 0;
    }

    private boolean taken(String seatId, int day) {
        return bookings.stream().anyMatch(booking -> booking.seatId.equals(seatId) && booking.day == day);
    }

    private Booking find(String studentId, int day) {
        return bookings.stream().filter(booking -> booking.studentId.equals(studentId) && booking.day == day)
                .findFirst().orElse(null);
    }

    private Http.Response seats(int day) {
        List<Object> list = new ArrayList<>();
        for (Area area : areas.values()) {
            List<Object> seats = new ArrayList<>();
            int free = 0;
            for (String seatId : area.seats) {
                boolean available = !taken(seatId, day);
                if (available) free++;
                seats.add(Http.json("seatId", seatId, "available", available));
            }
            list.add(Http.json("code", area.code, "name", area.name, "floor", area.floor,
                    "available", free, "total", area.seats.size(), "seats", seats));
        }
        return Http.Response.json(200, Http.json("date", LocalDate.now().plusDays(day).toString(), "areas", list));
    }

    private Http.Response book(String studentId, String seatId, String areaCode, int day) {
        Area area = areas.get(String.valueOf(areaCode));
        if (area == null || !area.seats.contains(seatId)) {
            return Http.Response.json(200, Http.json("success", false, "message", "座位不存在：" + seatId));
        }
        if (find(studentId, day) != null) {
            return Http.Response.json(200, Http.json("success", false, "message", "您当天已有预约，不能重复预约"));
        }
        if (taken(seatId, day)) {
            return Http.Response.json(200, Http.json("success", false, "message", "座位 " + seatId + " 已被占用"));
        }
        take(studentId, seatId, day);
        return Http.Response.json(200, Http.json("success", true, "message", "预约成功：" + area.name + " " + seatId));
    }

    private Map<String, Object> mine(String studentId) {
        Booking booking = find(studentId, 0);
        if (booking == null) booking = find(studentId, 1);
        if (booking == null) return null;
        String seatId = booking.seatId;
        Area area = areas.values().stream().filter(a -> a.seats.contains(seatId)).findFirst().orElseThrow();
        List<Object> actions = new ArrayList<>();
        String base = HOST + "/api/booking/";
        if (booking.checkedIn) {
            actions.add(Http.json("label", "离开", "url", base + "leave?id=" + booking.id));
        } else {
            actions.add(Http.json("label", "签到", "url", base + "checkin?id=" + booking.id));
            actions.add(Http.json("label", "取消预约", "url", base + "cancel?id=" + booking.id));
        }
        return Http.json("id", booking.id, "seatId", seatId, "area", area.code, "areaName", area.name,
                "date", LocalDate.now().plusDays(booking.day).toString(),
                "status", booking.checkedIn ? "已签到" : "已预约", "actions", actions);
    }

    private Http.Response operate(String studentId, String operation, String id) {
        Booking booking = bookings.stream()
                .filter(b -> String.valueOf(b.id).equals(id) && b.studentId.equals(studentId)).findFirst().orElse(null);
        if (booking == null) return Http.Response.json(200, Http.json("success", false, "message", "预约不存在"));
        switch (operation) {
            case "checkin":
                if (booking.checkedIn) return Http.Response.json(200, Http.json("success", false, "message", "已经签到"));
                booking.checkedIn = true;
                return Http.Response.json(200, Http.json("success", true, "message", "签到成功"));
            case "leave":
                if (!booking.checkedIn) return Http.Response.json(200, Http.json("success", false, "message", "尚未签到"));
                bookings.remove(booking);
                return Http.Response.json(200, Http.json("success", true, "message", "已离开，座位已释放"));
            default:
                if (booking.checkedIn) return Http.Response.json(200, Http.json("success", false, "message", "已签到的预约不能取消"));
                bookings.remove(booking);
                return Http.Response.json(200, Http.json("success", true, "message", "预约已取消"));
        }
    }
}
