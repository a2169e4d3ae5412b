// Stand-in campus server (test scope; not the real attendance system): the attendance service's
// JWT login plus its API under /api/, read from stubs/data/attendance.json (terms, and each
// student's punch records). A record's term and teaching week follow from its date. The current
// term is the latest one that starts within four weeks from today. With the bearer token:
//   GET /api/student/info                   {name, studentId}
//   GET /api/term/list                      [{bh, name, startDate, endDate}]
//   GET /api/term/current                   {bh}
//   GET /api/water/records?termBh=BH        the student's records of that term (default: the
//                                           current one), latest first
//   GET /api/kqtj/currentWeek               per-course statistics of the current term up to today
//   GET /api/kqtj/byTime?start=D&end=D      per-course statistics of the records from D to D
package standin;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Attendance extends CampusService {
    private static final class Term {
        String bh;
        String name;
        String startDate;
        String endDate;
    }

    private static final class Record {
        String date;
        String time;
        String courseName;
        String classroom;
        String teacher;
        String type;
    }

    private static final class Student {
        List<Record> records;
    }

    private static final class Data {
        List<Term> terms;
        Map<String, Student> students;
    }

    private final Data data;

    public Attendance(Cas cas, Path file) throws IOException {
        super(cas, "http://bkkq.xjtu.edu.cn/auth/cas", Kind.JWT);
        try (Reader reader = Files.newBufferedReader(file)) {
            data = new Gson().fromJson(reader, Data.class);
        }
    }

    /** Drops every record of the student [studentId]. */
    public void removeRecords(String studentId) {
        data.students.remove(studentId);
    }

    @Override
    public Http.Response handle(Http.Request request) {
        if (!request.path.startsWith("/api/")) return super.handle(request);
        Cas.Identity identity = identity(request);
        if (identity == null) return Http.Response.json(401, Http.json("message", "登录已过期"));
        Student student = data.students.get(identity.studentId);
        List<Record> records = student == null ? List.of() : student.records;
        switch (request.path) {
            case "/api/student/info":
                return Http.Response.json(200, Http.json("name", identity.account.name, "studentId", identity.studentId));
            case "/api/term/list":
                return Http.Response.json(200, data.terms);
            case "/api/term/current": {
                Term current = current();
                return current == null
                        ? Http.Response.json(404, Http.json("message", "没有当前学期"))
                        : Http.Response.json(200, Http.json("bh", current.bh));
            }
            case "/api/water/records": {
                String bh = request.param("termBh");
                Term term = bh == null ? current() : data.terms.stream().filter(t -> t.bh.equals(bh)).findFirst().orElse(null);
                if (term == null) return Http.Response.json(404, Http.json("message", "没有这个学期"));
                List<Map<String, Object>> answer = records.stream()
                        .filter(r -> term.equals(termOf(r.date)))
                        .sorted(Comparator.comparing((Record r) -> r.date + " " + r.time).reversed())
                        .map(r -> Http.json("date", r.date, "time", r.time, "week", week(term, r.date),
                                "courseName", r.courseName, "classroom", r.classroom, "teacher", r.teacher, "type", r.type))
                        .collect(Collectors.toList());
                return Http.Response.json(200, answer);
            }
            case "/api/kqtj/currentWeek": {
                Term current = current();
                if (current == null) return Http.Response.json(404, Http.json("message", "没有当前学期"));
                String today = LocalDate.now().toString();
                return Http.Response.json(200, stats(records, r -> current.equals(termOf(r.date)) && r.date.compareTo(today) <= 0));
            }
            case "/api/kqtj/byTime": {
                LocalDate start;
                LocalDate end;
                try {
                    start = LocalDate.parse(String.valueOf(request.param("start")));
                    end = LocalDate.parse(String.valueOf(request.param("end")));
                } catch (DateTimeParseException e) {
                    return Http.Response.json(400, Http.json("message", "日期格式应为 yyyy-MM-dd"));
                }
                return Http.Response.json(200, stats(records, r -> {
                    LocalDate date = LocalDate.parse(r.date);
                    return !date.isBefore(start) && !date.isAfter(end);
                }));
            }
            default:
                return Http.Response.json(404, Http.json("message", "没有这个接口"));
        }
    }

    /** The latest term that starts within four weeks from today, or null. */
    private Term current() {
        LocalDate horizon = LocalDate.now().plusWeeks(4);
        return data.terms.stream()
                .filter(t -> !LocalDate.parse(t.startDate).isAfter(horizon))
                .max(Comparator.comparing((Term t) -> LocalDate.parse(t.startDate)))
                .orElse(null);
    }

    private Term termOf(String date) {
        return data.terms.stream()
                .filter(t -> date.compareTo(t.startDate) >= 0 && date.compareTo(t.endDate) <= 0)
                .findFirst().orElse(null);
    }

    private static long week(Term term, String date) {
        return ChronoUnit.DAYS.between(LocalDate.parse(term.startDate), LocalDate.parse(date)) / 7 + 1;
    }

    /** Per course (name and teacher): the count of each type, the total and the abnormal ones. */
    private static List<Map<String, Object>> stats(List<Record> records, Predicate<Record> filter) {
        Map<String, List<Record>> byCourse = records.stream().filter(filter)
                .collect(Collectors.groupingBy(r -> r.courseName + "\n" + r.teacher, LinkedHashMap::new, Collectors.toList()));
        List<Map<String, Object>> answer = new ArrayList<>();
        byCourse.forEach((course, list) -> {
            Map<String, Long> counts = list.stream().collect(Collectors.groupingBy(r -> r.type, Collectors.counting()));
            long normal = counts.getOrDefault("NORMAL", 0L);
            answer.add(Http.json("courseName", list.get(0).courseName, "teacher", list.get(0).teacher,
                    "total", list.size(), "normal", normal, "late", counts.getOrDefault("LATE", 0L),
                    "early", counts.getOrDefault("EARLY", 0L), "absent", counts.getOrDefault("ABSENT", 0L),
                    "leave", counts.getOrDefault("LEAVE", 0L), "abnormal", list.size() - normal));
        });
        return answer;
    }
}
