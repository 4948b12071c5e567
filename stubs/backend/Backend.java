package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * serves the paths of ApiInterface (POST, query or form parameters, JSON answers). It loads its
 * members, notices, status surveys, batch surveys and special-service targets from a seed file
 * (stubs/seed.json unless another path is given) and keeps in memory what the app sends, so that
 * later answers show it.
 *
 * Run alone: java backend.Backend [port] [seed file]
 */
public class Backend {

    private final HttpServer server;
    public final JsonObject data;
    /** What the app has sent: notice reads, status answers, batch-survey answer rows. */
    public final JsonArray reads = new JsonArray();
    public final Map<String, JsonObject> statusAnswers = new HashMap<>();
    public final JsonArray surveyAnswers = new JsonArray();
    /** Paths (such as "login.do") that answer HTTP 500 with no body, as a failing server does. */
    public final Set<String> failing = new HashSet<>();
    private int nextAnswerId = 1;

    public Backend(int port, Path seed) throws IOException {
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to hand to App_G_v.setmGlobalString. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public JsonObject member(String id) {
        return find("members", "id", id);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String raw : new String[]{ex.getRequestURI().getRawQuery(), form}) {
            if (raw == null || raw.isEmpty()) continue;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        boolean fail = failing.contains(path);
        JsonElement answer = fail ? null : answer(path, q);
        byte[] body = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(fail ? 500 : answer == null ? 404 : 200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String path, Map<String, String> q) {
        switch (path) {
            case "login.do": return login(q.get("logid"), q.get("logpw"));
            case "insertToken.do": {
                JsonObject m = member(q.get("id"));
                if (m != null) m.addProperty("token", q.get("token"));
                return obj("cnt", m == null ? "0" : "1");
            }
            case "selectNotiMobile.do": return notices(q.get("userCode"));
            case "notiReadMobile.do": {
                if (find("notices", "notiKey", q.get("noti_key")) == null) return obj("rst", "실패");
                JsonObject read = obj("noti_key", q.get("noti_key"));
                read.addProperty("userCode", q.get("userCode"));
                read.addProperty("readdate", LocalDate.now().toString());
                reads.add(read);
                return obj("rst", "성공");
            }
            case "selectStatusMobile.do": return statusSurveys(q.get("id"));
            case "insertAngelStatusMobile.do": {
                if (find("statusSurveys", "sId", q.get("s_id")) == null || member(q.get("mem_id")) == null) return obj("rst", "f");
                JsonObject a = new JsonObject();
                for (int i = 1; i <= 20; i++) a.addProperty("sA" + i, q.getOrDefault("s_a" + i, ""));
                statusAnswers.put(q.get("s_id") + "/" + q.get("mem_id"), a);
                return obj("rst", "s");
            }
            case "selectSurveyMobile.do": return surveys(q.get("userCode"));
            case "angelSurveySelectMobile.do": {
                JsonArray rows = new JsonArray();
                for (JsonElement e : surveyAnswers) {
                    JsonObject row = e.getAsJsonObject();
                    if (str(row, "survey_q_id").equals(q.get("survey_q_id")) && str(row, "users").equals(q.get("users"))) rows.add(row);
                }
                return rows;
            }
            case "insertAngelSurveyMobile.do": {
                JsonObject s = find("surveys", "surveyId", q.get("survey_q_id"));
                if (s == null) return obj("rst", "f");
                JsonObject row = obj("survey_a_id", String.valueOf(nextAnswerId++));
                row.addProperty("survey_class", str(s, "surveyClass"));
                surveyAnswers.add(fill(row, q));
                return obj("rst", "s");
            }
            case "updateAngelSurveyMobile.do": {
                for (JsonElement e : surveyAnswers) {
                    JsonObject row = e.getAsJsonObject();
                    if (str(row, "survey_a_id").equals(q.get("survey_a_id"))) {
                        row.addProperty("survey_class", q.get("survey_class"));
                        fill(row, q);
                        return obj("rst", "s");
                    }
                }
                return obj("rst", "f");
            }
            case "updateMemberMobile.do": {
                JsonObject m = member(q.get("id"));
                if (m == null || !str(m, "pw").equals(q.get("org_pw"))) return obj("cnt", "2");
                m.addProperty("pw", q.get("pw"));
                return obj("cnt", "0");
            }
            case "selectSpecialListMobile.do": return assigned("specials", "members", q.get("id"));
            default: return null;
        }
    }

    private JsonObject login(String id, String pw) {
        JsonObject m = member(id);
        if (m == null || !str(m, "pw").equals(pw)) return obj("cnt", "0");
        JsonObject r = obj("cnt", "1");
        r.add("realAppver", data.get("realAppver"));
        for (String key : new String[]{"name", "auth", "apprYn", "gijaCode", "userCode", "appver"}) {
            r.add(key, m.get(key));
        }
        r.addProperty("loginDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        return r;
    }

    private JsonArray notices(String userCode) {
        JsonArray rows = assigned("notices", "userCodes", userCode);
        for (JsonElement e : rows) {
            JsonObject n = e.getAsJsonObject();
            int files = 0;
            for (int i = 1; i <= 3; i++) if (!str(n, "notiFile" + i + "Name").isEmpty()) files++;
            n.addProperty("notiFileExist", String.valueOf(files));
        }
        return rows;
    }

    private JsonArray statusSurveys(String memberId) {
        JsonArray rows = assigned("statusSurveys", "members", memberId);
        for (JsonElement e : rows) {
            JsonObject s = e.getAsJsonObject();
            JsonArray questions = s.remove("questions").getAsJsonArray();
            JsonObject saved = statusAnswers.get(str(s, "sId") + "/" + memberId);
            for (int i = 1; i <= 20; i++) {
                JsonObject qh = i <= questions.size() ? questions.get(i - 1).getAsJsonObject() : new JsonObject();
                s.addProperty("sQ" + i, str(qh, "q"));
                s.addProperty("sH" + i, str(qh, "h"));
                s.addProperty("sA" + i, saved == null ? "" : str(saved, "sA" + i));
            }
            s.addProperty("writeyn", open(str(s, "sExpiredate")) ? "Y" : "N");
        }
        return rows;
    }

    private JsonArray surveys(String userCode) {
        JsonArray rows = assigned("surveys", "userCodes", userCode);
        for (JsonElement e : rows) {
            JsonObject s = e.getAsJsonObject();
            JsonArray questions = s.remove("questions").getAsJsonArray();
            for (int i = 1; i <= 20; i++) {
                JsonObject qhs = i <= questions.size() ? questions.get(i - 1).getAsJsonObject() : new JsonObject();
                String n = String.format("%02d", i);
                s.addProperty("surveyQ" + n, str(qhs, "q"));
                s.addProperty("surveyH" + n, str(qhs, "h"));
                s.addProperty("surveyS" + n, str(qhs, "s"));
            }
            s.addProperty("surveyExpiraDateT1", str(s, "surveyExpiraDate").substring(0, 10));
            s.addProperty("writeyn", open(str(s, "surveyExpiraDateT1")) ? "Y" : "N");
        }
        return rows;
    }

    /** Copies of the table's rows whose list under listKey holds who, without that list. */
    private JsonArray assigned(String table, String listKey, String who) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(table)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            if (row.remove(listKey).getAsJsonArray().contains(new Gson().toJsonTree(who))) rows.add(row);
        }
        return rows;
    }

    /** True while today is not past the given yyyy-MM-dd day. */
    private static boolean open(String day) {
        return !LocalDate.now().isAfter(LocalDate.parse(day));
    }

    private static JsonObject fill(JsonObject row, Map<String, String> q) {
        for (String key : new String[]{"survey_q_id", "survey_summit_date", "users"}) row.addProperty(key, q.get(key));
        for (int i = 1; i <= 20; i++) {
            String key = String.format("survey_a%02d", i);
            row.addProperty(key, q.getOrDefault(key, ""));
        }
        return row;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject obj(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/seed.json");
        Backend backend = new Backend(port, seed);
        System.out.println("Backend stand-in at " + backend.url() + " (seed " + seed + ")");
        Thread.currentThread().join();
    }
}
