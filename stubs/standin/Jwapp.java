// Stand-in campus server (test scope; not the real mobile academic API): the JWAPP token service
// plus the scores of the signed-in student (Scores, stubs/data/scores.json). GET /api/score/list
// answers {"terms": [{termCode, termName, scoreList: [course…]}]}, the terms in order; GET
// /api/score/detail?id=ID answers the course's parts and rank, or 404 for a course without them
// or not the student's. GET /api/pyfa/… is the study plan (Pyfa.java).
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class Jwapp extends CampusService {
    private final Scores scores;
    private final Pyfa pyfa;

    public Jwapp(Cas cas, Scores scores, Pyfa pyfa) {
        super(cas, "https://jwapp.xjtu.edu.cn/auth/cas", Kind.TOKEN);
        this.scores = scores;
        this.pyfa = pyfa;
    }

    @Override
    public Http.Response handle(Http.Request request) {
        if (request.path.startsWith("/api/pyfa/")) return pyfa.answer(identity(request), request);
        if (!request.path.startsWith("/api/score/")) return super.handle(request);
        Cas.Identity identity = identity(request);
        if (identity == null) return Http.Response.json(401, Http.json("message", "未登录"));
        switch (request.path) {
            case "/api/score/list": {
                Map<String, List<Map<String, Object>>> terms = new LinkedHashMap<>();
                for (Scores.Course course : scores.courses(identity.studentId)) {
                    terms.computeIfAbsent(course.term, term -> new ArrayList<>()).add(Http.json(
                            "id", course.id, "courseCode", course.code, "courseName", course.name,
                            "credit", course.credit, "score", course.score, "courseType", course.type,
                            "termCode", course.term, "evaluated", course.evaluated == null || course.evaluated));
                }
                List<Map<String, Object>> answer = terms.entrySet().stream()
                        .map(term -> Http.json("termCode", term.getKey(), "termName", scores.termName(term.getKey()),
                                "scoreList", term.getValue()))
                        .collect(Collectors.toList());
                return Http.Response.json(200, Http.json("terms", answer));
            }
            case "/api/score/detail": {
                Scores.Course course = scores.course(identity.studentId, String.valueOf(request.param("id")));
                if (course == null || course.parts == null) return Http.Response.json(404, Http.json("message", "该课程没有分项成绩"));
                List<Map<String, Object>> items = course.parts.stream()
                        .map(part -> Http.json("itemName", part.name, "itemPercent", part.percent, "itemScore", part.score))
                        .collect(Collectors.toList());
                Map<String, Object> rank = course.rank == null ? null : Http.json(
                        "defeatPercent", course.rank.defeatPercent, "scoreHigh", course.rank.high,
                        "scoreAvg", course.rank.avg, "scoreLow", course.rank.low,
                        "scoreDist", course.rank.dist.stream().map(band -> Http.json("range", band.range, "num", band.num))
                                .collect(Collectors.toList()));
                return Http.Response.json(200, Http.json("items", items, "rank", rank));
            }
            default:
                return Http.Response.json(404, Http.json("message", "没有这个接口"));
        }
    }
}
