// Stand-in campus server (test scope; not the real empty-classroom service): the public classroom
// query (空闲教室), no login, read from stubs/data/rooms.json. All GET, JSON:
// /api/kxjs/campuses: the campuses; /api/kxjs/buildings?campus=: that campus's buildings;
// /api/kxjs/dates: the dates that can be queried (today and the days after it);
// /api/kxjs/rooms?campus=&building=&date=yyyy-MM-dd: the building's rooms, each with its status
// per period on that date (1: a class takes it, 0: free), worked out from the classes that the data
// gives the room on that date's weekday. An unknown campus or building is 404, a date out of range
// 400; while the service is down (setDown) every answer is 503.
package standin;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Rooms implements Http.Service {
    private static final class Data {
        int periods;
        int days;
        Map<String, Map<String, List<Room>>> campuses;
    }

    private static final class Room {
        String name;
        int size;
        /** Weekday (1 Monday … 7 Sunday) → the periods its classes take. */
        Map<String, List<Integer>> busy;
    }

    private final Data data;
    private volatile boolean down;

    public Rooms(Path data) throws IOException {
        try (Reader reader = Files.newBufferedReader(data)) {
            this.data = new Gson().fromJson(reader, Data.class);
        }
    }

    /** While down, every answer is 503. */
    public void setDown(boolean down) {
        this.down = down;
    }

    @Override
    public Http.Response handle(Http.Request request) {
        if (down) return Http.Response.json(503, Http.json("message", "空闲教室服务暂不可用"));
        switch (request.path) {
            case "/api/kxjs/campuses":
                return Http.Response.json(200, Http.json("campuses", new ArrayList<>(data.campuses.keySet())));
            case "/api/kxjs/buildings": {
                Map<String, List<Room>> buildings = data.campuses.get(String.valueOf(request.param("campus")));
                if (buildings == null) return Http.Response.json(404, Http.json("message", "没有这个校区"));
                return Http.Response.json(200, Http.json("buildings", new ArrayList<>(buildings.keySet())));
            }
            case "/api/kxjs/dates": {
                List<String> dates = new ArrayList<>();
                for (int day = 0; day < data.days; day++) dates.add(LocalDate.now().plusDays(day).toString());
                return Http.Response.json(200, Http.json("dates", dates));
            }
            case "/api/kxjs/rooms":
                return rooms(request);
            default:
                return Http.Response.json(404, Http.json("message", "没有这个接口"));
        }
    }

    private Http.Response rooms(Http.Request request) {
        Map<String, List<Room>> buildings = data.campuses.get(String.valueOf(request.param("campus")));
        List<Room> rooms = buildings == null ? null : buildings.get(String.valueOf(request.param("building")));
        if (rooms == null) return Http.Response.json(404, Http.json("message", "没有这个教学楼"));
        LocalDate date;
        try {
            date = LocalDate.parse(String.valueOf(request.param("date")));
        } catch (DateTimeParseException e) {
            return Http.Response.json(400, Http.json("message", "日期格式不对"));
        }
        LocalDate today = LocalDate.now();
        if (date.isBefore(today) || !date.isBefore(today.plusDays(data.days))) {
            return Http.Response.json(400, Http.json("message", "只能查询今天起 " + data.days + " 天内的教室"));
        }
        String weekday = String.valueOf(date.getDayOfWeek().getValue());
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Room room : rooms) {
            List<Integer> busy = room.busy.getOrDefault(weekday, List.of());
            List<Integer> status = new ArrayList<>();
            for (int period = 1; period <= data.periods; period++) status.add(busy.contains(period) ? 1 : 0);
            answer.add(Http.json("name", room.name, "size", room.size, "status", status));
        }
        return Http.Response.json(200, Http.json("rooms", answer));
    }
}
