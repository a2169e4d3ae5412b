// Stand-in campus server (test scope; not the real academic-affairs system): the study-plan service
// (培养方案) per student, read from stubs/data/pyfa.json. The academic-affairs host answers it on its
// session, the mobile API host on its token (Jwapp.java); both GET:
// /api/pyfa/summary: the plan's name, major, grade, its total required credits (the top groups')
// and its number of courses; /api/pyfa/tree: the plan's course groups, nested, each with its
// required credits and courses; /api/pyfa/records: the student's course records (score null: being
// taken). A student without a plan gets 404; while the service is down (setDown) every answer is 503.
package standin;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

public final class Pyfa {
    private static final class Data {
        Map<String, Student> students;
    }

    private static final class Student {
        Plan plan;
        List<Map<String, Object>> records;
    }

    private static final class Plan {
        String name;
        String major;
        String grade;
        List<Group> groups;
    }

    private static final class Group {
        String id;
        String name;
        double requiredCredits;
        List<Map<String, Object>> courses;
        List<Group> children;

        int courseCount() {
            int count = courses == null ? 0 : courses.size();
            if (children != null) for (Group child : children) count += child.courseCount();
            return count;
        }
    }

    private final Map<String, Student> students;
    private volatile boolean down;

    public Pyfa(Path data) throws IOException {
        try (Reader reader = Files.newBufferedReader(data)) {
            students = new Gson().fromJson(reader, Data.class).students;
        }
    }

    /** While down, the service answers 503 on both hosts. */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** The answer to [request] (a path under /api/pyfa/) for the signed-in [identity] (null: none). */
    public Http.Response answer(Cas.Identity identity, Http.Request request) {
        if (identity == null) return Http.Response.json(401, Http.json("message", "未登录"));
        if (down) return Http.Response.json(503, Http.json("message", "培养方案服务暂不可用"));
        Student student = students.get(identity.studentId);
        if (student == null) return Http.Response.json(404, Http.json("message", "没有你的培养方案"));
        switch (request.path) {
            case "/api/pyfa/summary": {
                double total = 0;
                int courses = 0;
                for (Group group : student.plan.groups) {
                    total += group.requiredCredits;
                    courses += group.courseCount();
                }
                return Http.Response.json(200, Http.json("planName", student.plan.name, "major", student.plan.major,
                        "grade", student.plan.grade, "totalCredits", total, "courseCount", courses));
            }
            case "/api/pyfa/tree":
                return Http.Response.json(200, Http.json("groups", student.plan.groups));
            case "/api/pyfa/records":
                return Http.Response.json(200, Http.json("records", student.records));
            default:
                return Http.Response.json(404, Http.json("message", "没有这个接口"));
        }
    }
}
