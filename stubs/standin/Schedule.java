// Stand-in campus server (test scope; not the real academic-affairs system): the timetable, the
// exams and the textbooks of each student and term, read from stubs/data/schedule.json. The
// academic-affairs host (Jwxt) answers them on its session, for the signed-in student; each GET takes
// ?term=CODE ("YYYY-YYYY-N"):
//   /api/schedule/courses     {courses: [{name, teacher, location, dayOfWeek, startSection,
//                             endSection, weeks}]}, by weekday and section; weeks is the week text
//                             ("1-16", "1-15单", "2-16双", "1-8,10-12")
//   /api/schedule/exams       {exams: [{courseName, date, time, location, seat}]}, earliest first
//   /api/schedule/textbooks   {textbooks: [{courseName, title, author, publisher, isbn, edition, note}]}
// A term without data answers empty lists; while the service is down (setDown) every answer is 503.
package standin;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class Schedule {
    private static final class Course {
        String name;
        String teacher;
        String location;
        int dayOfWeek;
        int startSection;
        int endSection;
        String weeks;
    }

    private static final class Exam {
        String courseName;
        String date;
        String time;
        String location;
        String seat;
    }

    private static final class Term {
        List<Course> courses = List.of();
        List<Exam> exams = List.of();
        List<Map<String, Object>> textbooks = List.of();
    }

    private static final class Data {
        Map<String, Map<String, Term>> students;
    }

    /** Student id → term code → that term's timetable, exams and textbooks. */
    private final Map<String, Map<String, Term>> students;
    private volatile boolean down;

    public Schedule(Path data) throws IOException {
        try (Reader reader = Files.newBufferedReader(data)) {
            students = new Gson().fromJson(reader, Data.class).students;
        }
    }

    /** While down, every answer is 503. */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** The answer to [request] (a path under /api/schedule/) for the signed-in [identity] (null: none). */
    public Http.Response answer(Cas.Identity identity, Http.Request request) {
        if (identity == null) return Http.Response.json(401, Http.json("message", "未登录"));
        if (down) return Http.Response.json(503, Http.json("message", "课表服务暂不可用"));
        String code = request.param("term");
        if (code == null) return Http.Response.json(400, Http.json("message", "缺少学期"));
        Term term = students.getOrDefault(identity.studentId, Map.of()).getOrDefault(code, new Term());
        switch (request.path) {
            case "/api/schedule/courses": {
                List<Course> courses = new ArrayList<>(term.courses);
                courses.sort(Comparator.comparingInt((Course course) -> course.dayOfWeek).thenComparingInt(course -> course.startSection));
                return Http.Response.json(200, Http.json("courses", courses));
            }
            case "/api/schedule/exams": {
                List<Exam> exams = new ArrayList<>(term.exams);
                exams.sort(Comparator.comparing((Exam exam) -> exam.date).thenComparing(exam -> exam.time));
                return Http.Response.json(200, Http.json("exams", exams));
            }
            case "/api/schedule/textbooks":
                return Http.Response.json(200, Http.json("textbooks", term.textbooks));
            default:
                return Http.Response.json(404, Http.json("message", "没有这个接口"));
        }
    }
}
