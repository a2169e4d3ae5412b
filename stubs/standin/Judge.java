// Stand-in campus server (test scope; not the real academic-affairs system): the course evaluation
// of the academic-affairs host, beside its term calendar (Jwxt), read from stubs/data/judge.json.
// Each student has questionnaires per term; the latest term is the current one. Under
// /jwapp/sys/wspjyyapp/api/ it answers, for the signed-in student:
//   GET questionnaires            {term, unfinished: [...], finished: [...]} (KCM, KCH, JSXM, WJDM, TJSJ)
//   GET questions?WJDM=…          {questions: [{ZBDM, ZBMC, LX radio|text, XX [{XXDM, XXMC, FZ}]}]}
//   POST submit (WJDM, answers)   answers = JSON [{ZBDM, DA, PJR}]: every question answered (a listed
//                                 option, or text), else 400 {msg}; the questionnaire becomes finished
//   POST withdraw (WJDM, PJR)     {success, msg}: a finished questionnaire becomes unfinished again
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Judge extends Jwxt {
    private static final String API = "/jwapp/sys/wspjyyapp/api/";

    private static final class Option {
        String XXDM;
        String XXMC;
        int FZ;
    }

    private static final class Question {
        String ZBDM;
        String ZBMC;
        String LX;
        List<Option> XX;
    }

    private static final class Questionnaire {
        String WJDM;
        String KCM;
        String KCH;
        String JSXM;
        /** When it was submitted; null while unfinished. */
        String finished;
    }

    private static final class Data {
        List<Question> form;
        Map<String, TreeMap<String, List<Questionnaire>>> students;
    }

    private final List<Question> form;
    /** Student id → term → questionnaires. */
    private final Map<String, TreeMap<String, List<Questionnaire>>> students;

    public Judge(Cas cas, Path calendar, Pyfa pyfa, Scores scores, Path evaluation) throws IOException {
        super(cas, calendar, pyfa, scores);
        try (Reader reader = Files.newBufferedReader(evaluation)) {
            Data data = new Gson().fromJson(reader, Data.class);
            form = data.form;
            students = new HashMap<>(data.students);
        }
    }

    @Override
    public Http.Response handle(Http.Request request) {
        if (!request.path.startsWith(API)) return super.handle(request);
        Cas.Identity identity = identity(request);
        if (identity == null) return Http.Response.json(401, Http.json("msg", "未登录"));
        synchronized (this) {
            TreeMap<String, List<Questionnaire>> terms = students.getOrDefault(identity.studentId, new TreeMap<>());
            String term = request.param("term") != null ? request.param("term") : terms.isEmpty() ? "" : terms.lastKey();
            List<Questionnaire> list = terms.getOrDefault(term, List.of());
            switch (request.path.substring(API.length())) {
                case "questionnaires": {
                    List<Map<String, Object>> unfinished = new ArrayList<>();
                    List<Map<String, Object>> finished = new ArrayList<>();
                    for (Questionnaire q : list) {
                        (q.finished == null ? unfinished : finished).add(Http.json(
                                "WJDM", q.WJDM, "KCM", q.KCM, "KCH", q.KCH, "JSXM", q.JSXM, "TJSJ", q.finished));
                    }
                    return Http.Response.json(200, Http.json("term", term, "unfinished", unfinished, "finished", finished));
                }
                case "questions": {
                    Questionnaire q = find(list, request.param("WJDM"));
                    return q == null ? Http.Response.json(404, Http.json("msg", "没有这份问卷"))
                            : Http.Response.json(200, Http.json("questions", form));
                }
                case "submit":
                    return submit(find(list, request.form("WJDM")), request.form("answers"));
                case "withdraw": {
                    Questionnaire q = find(list, request.form("WJDM"));
                    if (q == null || q.finished == null) return Http.Response.json(200, Http.json("success", false, "msg", "该问卷尚未提交，无法撤回"));
                    q.finished = null;
                    return Http.Response.json(200, Http.json("success", true, "msg", "已撤回"));
                }
                default:
                    return Http.Response.json(404, Http.json("msg", "没有这个接口"));
            }
        }
    }

    private Http.Response submit(Questionnaire q, String answers) {
        if (q == null) return Http.Response.json(404, Http.json("msg", "没有这份问卷"));
        if (q.finished != null) return Http.Response.json(400, Http.json("msg", "该问卷已提交"));
        Map<String, String> given = new HashMap<>();
        try {
            JsonArray items = answers == null ? new JsonArray() : JsonParser.parseString(answers).getAsJsonArray();
            for (JsonElement item : items) {
                JsonObject answer = item.getAsJsonObject();
                given.put(answer.get("ZBDM").getAsString(), answer.get("DA").getAsString());
            }
        } catch (RuntimeException e) {
            return Http.Response.json(400, Http.json("msg", "答卷格式错误"));
        }
        for (int i = 0; i < form.size(); i++) {
            Question question = form.get(i);
            String value = given.get(question.ZBDM);
            boolean answered = value != null && !value.isBlank()
                    && (question.XX == null || question.XX.stream().anyMatch(option -> option.XXDM.equals(value)));
            if (!answered) return Http.Response.json(400, Http.json("msg", "第" + (i + 1) + "题未作答"));
        }
        q.finished = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        return Http.Response.json(200, Http.json("msg", "提交成功"));
    }

    private static Questionnaire find(List<Questionnaire> list, String id) {
        return list.stream().filter(q -> q.WJDM.equals(id)).findFirst().orElse(null);
    }
}
