// Stand-in campus server (test scope; not the real academic-affairs system): the JWXT session
// service plus its term calendar, read from stubs/data/jwxt.json. GET /api/term/current answers the
// current term's code ("YYYY-YYYY-N"): the latest term that starts within four weeks from today, so
// that the coming term is current in the weeks before it starts. GET /api/term/start?term=CODE
// answers the Monday of that term's first week. GET /api/pyfa/… is the study plan (Pyfa.java).
// GET /api/schedule/… is the timetable, exams and textbooks (Schedule.java, beside the calendar).
// GET /api/score/report answers the signed-in
// student's score report (Scores, stubs/data/scores.json: the courses reported to the registry),
// with the address of its printable page, GET /api/score/report/print (an HTML table).
package standin;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.concurrent.ConcurrentHashMap;

public class Jwxt extends CampusService {
    private static final class Data {
        Map<String, String> terms;
    }

    /** Term code → the Monday of its first week. */
    private final Map<String, LocalDate> terms = new ConcurrentHashMap<>();
    private final Pyfa pyfa;
    private final Scores scores;
    public final Schedule schedule;

    public Jwxt(Cas cas, Path calendar, Pyfa pyfa, Scores scores) throws IOException {
        super(cas, "https://jwxt.xjtu.edu.cn/auth/cas", Kind.SESSION);
        this.pyfa = pyfa;
        this.scores = scores;
        this.schedule = new Schedule(calendar.resolveSibling("schedule.json"));
        try (Reader reader = Files.newBufferedReader(calendar)) {
            new Gson().fromJson(reader, Data.class).terms.forEach((code, start) -> terms.put(code, LocalDate.parse(start)));
        }
    }

    /** Replaces the calendar (term code → the Monday of its first week). */
    public void setTerms(Map<String, LocalDate> calendar) {
        terms.clear();
        terms.putAll(calendar);
    }

    private List<Scores.Course> reported(Cas.Identity identity) {
        return scores.courses(identity.studentId).stream().filter(course -> course.reported).collect(Collectors.toList());
    }

    @Override
    public Http.Response handle(Http.Request request) {
        if (request.path.startsWith("/api/pyfa/")) return pyfa.answer(identity(request), request);
        if (request.path.startsWith("/api/schedule/")) return schedule.answer(identity(request), request);
        if (!request.path.startsWith("/api/")) return super.handle(request);
        Cas.Identity identity = identity(request);
        if (identity == null) return Http.Response.json(401, Http.json("message", "未登录"));
        switch (request.path) {
            case "/api/score/report": {
                List<Map<String, Object>> grades = reported(identity).stream()
                        .map(course -> Http.json("term", course.term, "termName", scores.termName(course.term),
                                "courseCode", course.code, "courseName", course.name, "credit", course.credit,
                                "score", course.score, "courseType", course.type))
                        .collect(Collectors.toList());
                return Http.Response.json(200, Http.json("grades", grades,
                        "printUrl", "https://jwxt.xjtu.edu.cn/api/score/report/print"));
            }
            case "/api/score/report/print": {
                String rows = reported(identity).stream()
                        .map(course -> "<tr><td>" + scores.termName(course.term) + "</td><td>" + course.name + "</td><td>"
                                + course.credit + "</td><td>" + course.score + "</td></tr>")
                        .collect(Collectors.joining());
                return Http.Response.text(200, "<html><body><h1>成绩单 " + identity.studentId + "</h1><table>" + rows + "</table></body></html>");
            }
            case "/api/term/current": {
                LocalDate horizon = LocalDate.now().plusWeeks(4);
                return terms.entrySet().stream()
                        .filter(term -> !term.getValue().isAfter(horizon))
                        .max(Map.Entry.comparingByValue())
                        .map(term -> Http.Response.json(200, Http.json("term", term.getKey())))
                        .orElse(Http.Response.json(404, Http.json("message", "没有当前学期")));
            }
            case "/api/term/start": {
                LocalDate start = terms.get(String.valueOf(request.param("term")));
                return start == null
                        ? Http.Response.json(404, Http.json("message", "没有这个学期"))
                        : Http.Response.json(200, Http.json("start", start.toString()));
            }
            default:
                return Http.Response.json(404, Http.json("message", "没有这个接口"));
        }
    }
}
