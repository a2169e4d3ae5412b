// Stand-in campus server (test scope; not the real campus services): the requests and answers its
// services work on, kept apart from the HTTP server so that WebVPN can pass a request on to another host.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Http {
    private static final Gson GSON = new Gson();

    private Http() {
    }

    /** The handler of one host. */
    public interface Service {
        Response handle(Request request) throws IOException;
    }

    /** A JSON object from key, value, key, value, … */
    public static Map<String, Object> json(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static final class Request {
        public final String method;
        public final String scheme;
        public final String host;
        /** The raw (still encoded) path and query. */
        public final String path;
        public final String query;
        /** Header names in lower case. */
        public final Map<String, List<String>> headers;
        public final Map<String, String> cookies;
        public final byte[] body;

        Request(String method, String scheme, String host, String path, String query,
                Map<String, List<String>> headers, Map<String, String> cookies, byte[] body) {
            this.method = method;
            this.scheme = scheme;
            this.host = host;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.cookies = cookies;
            this.body = body;
        }

        static Request from(HttpExchange exchange, String scheme) throws IOException {
            Map<String, List<String>> headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(Locale.ROOT), values));
            Map<String, String> cookies = new HashMap<>();
            for (String line : headers.getOrDefault("cookie", List.of())) {
                for (String pair : line.split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                }
            }
            String host = headers.getOrDefault("host", List.of("")).get(0).replaceFirst(":\\d+$", "");
            URI uri = exchange.getRequestURI();
            return new Request(exchange.getRequestMethod(), scheme, host, uri.getRawPath(), uri.getRawQuery(),
                    headers, cookies, exchange.getRequestBody().readAllBytes());
        }

        /** This request sent to another address, with other cookies (WebVPN passing it on). */
        Request forward(String scheme, String host, String path, Map<String, String> cookies) {
            return new Request(method, scheme, host, path, query, headers, cookies, body);
        }

        public String header(String name) {
            List<String> values = headers.get(name.toLowerCase(Locale.ROOT));
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** A query parameter. */
        public String param(String name) {
            return decode(query).get(name);
        }

        /** A field of a form body. */
        public String form(String name) {
            return decode(new String(body, StandardCharsets.UTF_8)).get(name);
        }

        public String cookie(String name) {
            return cookies.get(name);
        }

        private static Map<String, String> decode(String encoded) {
            Map<String, String> fields = new HashMap<>();
            if (encoded == null || encoded.isEmpty()) return fields;
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return fields;
        }
    }

    public static final class Response {
        public final int status;
        /** Header names as sent. */
        public final Map<String, List<String>> headers = new LinkedHashMap<>();
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.body = body;
            if (contentType != null) header("Content-Type", contentType);
        }

        public static Response json(int status, Object body) {
            return new Response(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        public static Response text(int status, String text) {
            return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Response redirect(String location) {
            return new Response(302, null, new byte[0]).header("Location", location);
        }

        public Response header(String name, String value) {
            headers.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
            return this;
        }

        public Response cookie(String name, String value) {
            return header("Set-Cookie", name + "=" + value + "; Path=/; HttpOnly");
        }

        void write(HttpExchange exchange) throws IOException {
            exchange.getResponseHeaders().putAll(headers);
            boolean head = exchange.getRequestMethod().equals("HEAD");
            exchange.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
            if (!head && body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        }
    }
}
