/*
 * Stand-in for the app's back end, which can't be had here: a small HTTP server on this machine
 * that answers every call of RetrofitInterface from data.tsv beside it. GET /<list>?column=value
 * answers, as JSON, the rows of that list whose columns hold every value asked ("0" means any).
 * POST /InsertUser keeps the user it is sent in the list "users" and answers "1", or "-1" for a
 * mobile number that list already holds. A list the data lacks answers 404 with a message.
 * Run: java stubs/server/backend/BackendServer.java [port]   (port 8080 unless given)
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** The lists by name, each row a map from column to value. */
    public final Map<String, List<Map<String, String>>> lists = new LinkedHashMap<>();

    /** Reads the data file: "[name]" starts a list, its next line names the tab-separated columns. */
    public BackendServer(Path data) throws IOException {
        List<Map<String, String>> rows = null;
        String[] columns = null;
        for (String line : Files.readAllLines(data)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            if (line.startsWith("[")) {
                lists.put(line.substring(1, line.length() - 1), rows = new ArrayList<>());
                columns = null;
            } else if (columns == null) {
                columns = line.split("\t");
            } else {
                rows.add(row(columns, line.split("\t", -1)));
            }
        }
    }

    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
        return server;
    }

    synchronized void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        boolean insert = path.equals("InsertUser");
        List<Map<String, String>> rows = lists.get(insert ? "users" : path);
        int code = 200;
        String body;
        if (rows == null) {
            code = 404;
            body = "No list named " + (insert ? "users" : path);
        } else if (insert) {
            body = insertUser(rows, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } else {
            body = matching(rows, exchange.getRequestURI().getRawQuery());
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("[") ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    static String insertUser(List<Map<String, String>> users, String json) {
        Map<String, String> user = new LinkedHashMap<>();
        Matcher field = Pattern.compile("\"(\\w+)\":\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        while (field.find()) user.put(field.group(1), field.group(2));
        for (Map<String, String> known : users) {
            if (known.get("mobile").equals(user.get("mobile"))) return "-1";
        }
        users.add(user);
        return "1";
    }

    static String matching(List<Map<String, String>> rows, String query) {
        Map<String, String> asked = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] keyValue = pair.split("=", 2);
                asked.put(decode(keyValue[0]), keyValue.length > 1 ? decode(keyValue[1]) : "");
            }
        }
        StringBuilder json = new StringBuilder("[");
        for (Map<String, String> row : rows) {
            boolean match = true;
            for (Map.Entry<String, String> slot : asked.entrySet()) {
                match &= slot.getValue().equals("0") || slot.getValue().equals(row.get(slot.getKey()));
            }
            if (!match) continue;
            json.append(json.length() > 1 ? ",{" : "{");
            String separator = "";
            for (Map.Entry<String, String> cell : row.entrySet()) {
                json.append(separator).append('"').append(cell.getKey()).append("\":\"")
                        .append(cell.getValue().replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
                separator = ",";
            }
            json.append('}');
        }
        return json.append(']').toString();
    }

    static Map<String, String> row(String[] columns, String[] cells) {
        Map<String, String> row = new LinkedHashMap<>();
        for (int i = 0; i < columns.length; i++) row.put(columns[i], i < cells.length ? cells[i] : "");
        return row;
    }

    static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new BackendServer(Path.of("stubs/server/backend/data.tsv")).start(port);
        System.out.println("Back end listening on http://localhost:" + port + "/");
    }
}
