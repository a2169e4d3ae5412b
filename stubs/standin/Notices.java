// Stand-in campus server (test scope; not the real campus web sites): the notice list pages of the
// campus notice sources, one host each, read from stubs/data/notices.json. Each host answers
//   GET /tzgg.htm?page=N    its notices, newest first, PAGE_SIZE a page, as an HTML list: one
//                           <li> with <a href="info/ID.htm" title="TITLE"> and a <span> date for
//                           each, and a 下一页 link while a later page is left
//   GET /info/ID.htm        the notice's page
// While setAvailable(false) every answer is a 503.
package standin;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class Notices implements Http.Service {
    static final int PAGE_SIZE = 8;

    private static final class Notice {
        String id;
        String title;
        String date;
        String body;
    }

    private static final class Source {
        String name;
        List<Notice> notices;
    }

    private final Map<String, Source> sources;
    private volatile boolean available = true;

    public Notices(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file)) {
            sources = new Gson().fromJson(reader, Data.class).sources;
        }
    }

    private static final class Data {
        Map<String, Source> sources;
    }

    /** The hosts served, one a source. */
    public Iterable<String> hosts() {
        return sources.keySet();
    }

    /** While false, every source answers 503. */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    @Override
    public Http.Response handle(Http.Request request) {
        Source source = sources.get(request.host);
        if (!available) return html(503, "<h1>503 Service Unavailable</h1>");
        if (request.path.equals("/tzgg.htm")) return list(source, request.param("page"));
        if (request.path.startsWith("/info/") && request.path.endsWith(".htm")) {
            String id = request.path.substring("/info/".length(), request.path.length() - ".htm".length());
            for (Notice notice : source.notices) {
                if (notice.id.equals(id)) {
                    return html(200, "<h1>" + escape(notice.title) + "</h1><p class=\"date\">" + notice.date + " · " + escape(source.name)
                            + "</p><div class=\"content\">" + escape(notice.body) + "</div>");
                }
            }
        }
        return html(404, "<h1>404</h1>");
    }

    private static Http.Response list(Source source, String pageParam) {
        int page = pageParam == null ? 1 : Integer.parseInt(pageParam);
        List<Notice> newestFirst = source.notices.stream()
                .sorted(Comparator.comparing((Notice notice) -> notice.date).reversed())
                .collect(Collectors.toList());
        int from = Math.min((page - 1) * PAGE_SIZE, newestFirst.size());
        int to = Math.min(from + PAGE_SIZE, newestFirst.size());
        StringBuilder body = new StringBuilder("<h2>" + escape(source.name) + " · 通知公告</h2><ul class=\"list\">");
        for (Notice notice : newestFirst.subList(from, to)) {
            // Long titles are cut in the visible text; the whole title is in the link's title.
            String shown = notice.title.length() > 16 ? notice.title.substring(0, 16) + "…" : notice.title;
            body.append("<li><a href=\"info/").append(notice.id).append(".htm\" title=\"").append(escape(notice.title)).append("\">")
                    .append(escape(shown)).append("</a><span class=\"date\">").append(notice.date).append("</span></li>");
        }
        body.append("</ul><div class=\"pages\">第").append(page).append("页");
        if (to < newestFirst.size()) body.append(" <a class=\"next\" href=\"tzgg.htm?page=").append(page + 1).append("\">下一页</a>");
        return html(200, body.append("</div>").toString());
    }

    private static Http.Response html(int status, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        return new Http.Response(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
