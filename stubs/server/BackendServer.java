// Stands in for the app's REST backend, which cannot be had here: a small HTTP server on 127.0.0.1
// that checks the authorization, validates posted expenses and advances, keeps them in memory with
// server ids and stores error logs. Errors come in the shape the app's error handlers parse:
// {"errors":{"errors":[..],"children":{"<field>":{"errors":["msg"]}}}}.
// Start: java server.BackendServer <port> <authorization> [known report id ...]
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final Pattern ROUTE = Pattern.compile("/api/organizations/(\\d+)/(expenses|advances|logs)");

    private final HttpServer http;
    private final String authorization;
    private final AtomicLong nextId = new AtomicLong(1000);
    private final Set<Long> reports = ConcurrentHashMap.newKeySet();
    private final Map<Long, JsonObject> expenses = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> advances = new ConcurrentHashMap<>();
    private final List<JsonObject> logs = new CopyOnWriteArrayList<>();

    public BackendServer(int port, String authorization) throws IOException {
        this.authorization = authorization;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(Integer.parseInt(args[0]), args[1]);
        for (int i = 2; i < args.length; i++) server.addReport(Long.parseLong(args[i]));
        server.start();
        System.out.println("Server at http://127.0.0.1:" + server.getPort() + "/");
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void addReport(long id) {
        reports.add(id);
    }

    public Map<Long, JsonObject> getExpenses() {
        return expenses;
    }

    public Map<Long, JsonObject> getAdvances() {
        return advances;
    }

    public List<JsonObject> getLogs() {
        return logs;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Matcher route = ROUTE.matcher(exchange.getRequestURI().getPath());
            if (!authorization.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply = new Reply(401, error("Invalid credentials", null));
            } else if (!"POST".equals(exchange.getRequestMethod()) || !route.matches()) {
                reply = new Reply(404, error("No route found", null));
            } else {
                JsonObject body = JsonParser.parseString(read(exchange.getRequestBody())).getAsJsonObject();
                switch (route.group(2)) {
                    case "expenses":
                        reply = save(body.getAsJsonObject("expense"), expenses, "expense", "report");
                        break;
                    case "advances":
                        reply = save(body.getAsJsonObject("advance"), advances, "advance", "report_id");
                        break;
                    default:
                        logs.add(body);
                        reply = new Reply(200, new JsonObject());
                }
            }
        } catch (RuntimeException e) {
            // a body that cannot be read as the expected JSON is an internal failure of the server
            reply = new Reply(500, error("Internal Server Error: " + e.getMessage(), null));
        }
        byte[] bytes = new Gson().toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Validates the posted object, then stores it under a new server id, or under its own id when
     * the server holds that id. Answers the stored object wrapped in key (201 when created), or the
     * errors; an unknown report (in reportField) is told as the "report" child.
     */
    private Reply save(JsonObject posted, Map<Long, JsonObject> store, String key, String reportField) {
        JsonObject children = new JsonObject();
        for (String field : new String[]{"description", "amount", "currency"}) {
            JsonElement value = posted.get(field);
            if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
                children.add(field, messages("This value should not be blank."));
            }
        }
        JsonElement report = posted.get(reportField);
        if (report != null && !report.isJsonNull() && report.getAsLong() > 0 && !reports.contains(report.getAsLong())) {
            children.add("report", messages("This value is not valid."));
        }
        if (children.size() > 0) {
            return new Reply(400, error(null, children));
        }
        JsonElement id = posted.get("id");
        long serverId;
        if (id == null || id.isJsonNull()) {
            serverId = nextId.incrementAndGet();
        } else if (store.containsKey(id.getAsLong())) {
            serverId = id.getAsLong();
        } else {
            return new Reply(404, error("Object not found", null));
        }
        posted.addProperty("id", serverId);
        store.put(serverId, posted);
        JsonObject answer = new JsonObject();
        answer.add(key, posted);
        return new Reply(id == null || id.isJsonNull() ? 201 : 200, answer);
    }

    private static JsonObject messages(String message) {
        JsonArray list = new JsonArray();
        list.add(message);
        JsonObject field = new JsonObject();
        field.add("errors", list);
        return field;
    }

    /** {"errors":{"errors":[message or none],"children":{..}}} */
    private static JsonObject error(String message, JsonObject children) {
        JsonArray list = new JsonArray();
        if (message != null) list.add(message);
        JsonObject errors = new JsonObject();
        errors.add("errors", list);
        errors.add("children", children == null ? new JsonObject() : children);
        JsonObject answer = new JsonObject();
        answer.add("errors", errors);
        return answer;
    }

    private static final class Reply {
        final int code;
        final JsonObject body;

        Reply(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
