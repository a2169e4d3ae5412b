// Stand-in campus server (test scope; not the real academic services): the students' scores that
// the mobile academic API (Jwapp) and the academic-affairs score report (Jwxt) answer from, read
// from stubs/data/scores.json: per student number, each course's term, credit, score, category,
// its parts and rank where it has them, and whether it is in the score report.
package standin;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class Scores {
    static final class Part {
        String name;
        double percent;
        String score;
    }

    static final class Band {
        String range;
        int num;
    }

    static final class Rank {
        Double defeatPercent, high, avg, low;
        List<Band> dist;
    }

    static final class Course {
        String id, term, code, name, score, type;
        double credit;
        boolean reported;
        Boolean evaluated;
        List<Part> parts;
        Rank rank;
    }

    private static final class Data {
        LinkedHashMap<String, String> terms;
        Map<String, List<Course>> students;
    }

    private final Data data;

    public Scores(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file)) {
            data = new Gson().fromJson(reader, Data.class);
        }
    }

    String termName(String term) {
        return data.terms.getOrDefault(term, term);
    }

    /** The courses of [studentId] in term order (the data file's), each term's in the file's order. */
    List<Course> courses(String studentId) {
        List<String> order = new ArrayList<>(data.terms.keySet());
        return data.students.getOrDefault(studentId, List.of()).stream()
                .sorted((a, b) -> Integer.compare(order.indexOf(a.term), order.indexOf(b.term)))
                .collect(Collectors.toList());
    }

    /** [studentId]'s course [id], or null. */
    Course course(String studentId, String id) {
        return courses(studentId).stream().filter(course -> course.id.equals(id)).findFirst().orElse(null);
    }
}
