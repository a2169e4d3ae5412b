// Stand-in campus server (test scope; not the real graduate management system): the GMIS session
// service plus its API, read from stubs/data/gmis.json (each postgraduate's scores and timetable).
// With the session cookie:
//   GET /api/scores                 {scores: [{term, courseName, credit, score, gpa}]}, latest term
//                                   first; gpa is reckoned from the score (4.0 at 90 and above)
//   GET /api/schedule?term=T        {term, courses: [{courseName, teacher, classroom, weekday,
//                                   sections, weeks}]} of term T (default: the latest one)
package standin;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class Gmis extends CampusService {
    private static final class Score {
        String term;
        String courseName;
        double credit;
        int score;
    }

    private static final class Course {
        String term;
        String courseName;
        String teacher;
        String classroom;
        int weekday;
        String sections;
        String weeks;
    }

    private static final class Student {
        List<Score> scores;
        List<Course> courses;
    }

    private static final class Data {
        Map<String, Student> students;
    }

    private final Data data;

    public Gmis(Cas cas, Path file) throws IOException {
        super(cas, "https://gmis.xjtu.edu.cn/auth/cas", Kind.SESSION);
        try (Reader reader = Files.newBufferedReader(file)) {
            data = new Gson().fromJson(reader, Data.class);
        }
    }

    @Override
    public Http.Response handle(Http.Request request) {
        if (!request.path.startsWith("/api/")) return super.handle(request);
        Cas.Identity identity = identity(request);
        if (identity == null) return Http.Response.json(401, Http.json("message", "未登录"));
        Student student = data.students.get(identity.studentId);
        if (student == null) return Http.Response.json(404, Http.json("message", "不是研究生账号"));
        switch (request.path) {
            case "/api/scores":
                return Http.Response.json(200, Http.json("scores", student.scores.stream()
                        .sorted(Comparator.comparing((Score s) -> s.term).reversed())
                        .map(s -> Http.json("term", s.term, "courseName", s.courseName, "credit", s.credit,
                                "score", String.valueOf(s.score), "gpa", gpa(s.score)))
                        .collect(Collectors.toList())));
            case "/api/schedule": {
                String term = request.param("term") != null ? request.param("term")
                        : student.courses.stream().map(c -> c.term).max(Comparator.naturalOrder()).orElse("");
                return Http.Response.json(200, Http.json("term", term, "courses", student.courses.stream()
                        .filter(c -> c.term.equals(term))
                        .sorted(Comparator.comparingInt((Course c) -> c.weekday).thenComparing(c -> c.sections))
                        .map(c -> Http.json("courseName", c.courseName, "teacher", c.teacher, "classroom", c.classroom,
                                "weekday", c.weekday, "sections", c.sections, "weeks", c.weeks))
                        .collect(Collectors.toList())));
            }
            default:
                return Http.Response.json(404, Http.json("message", "没有这个接口"));
        }
    }

    private static double gpa(int score) {
        int[] floors = {90, 85, 82, 78, 75, 72, 68, 64, 60};
        double[] points = {4.0, 3.7, 3.3, 3.0, 2.7, 2.3, 2.0, 1.5, 1.0};
        for (int i = 0; i < floors.length; i++) if (score >= floors[i]) return points[i];
        return 0.0;
    }
}
