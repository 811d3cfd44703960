// Stand-in for the app's own API server (not available here): a small working replacement on
// com.sun.net.httpserver with its state in memory and its settings in settings.json beside it.
// It also answers the country lookup that reaches it through the http.proxyHost setting.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ApiServer {
    public static final String[] TASK_KEYS = {"daily_check_in", "last_date_watch", "last_date_invalid", "scratch_date",
            "scratch_count", "spin_date", "spin_count", "captcha_date", "captcha_count", "singup_bounus_date",
            "quiz_date", "quiz_count", "game_date", "game_count"};

    public final HttpServer http;
    public final JSONObject settings;
    public final Map<String, JSONObject> users = new LinkedHashMap<>();
    public final List<Map<String, String>> redeems = new ArrayList<>();
    // the country of each client address, as the country lookup answers it
    public final Map<String, String> countries = new HashMap<>();
    public int lastId;

    public ApiServer(int port) throws IOException, JSONException {
        settings = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/settings.json")), StandardCharsets.UTF_8));
        countries.put("127.0.0.1", "US");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    public static String today() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        JSONObject answer;
        try {
            Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                answer = answer(endpoint, params, exchange.getRemoteAddress().getAddress().getHostAddress());
            }
        } catch (JSONException e) {
            answer = null;
        }
        byte[] body = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public JSONObject answer(String endpoint, Map<String, String> params, String client) throws JSONException {
        if (endpoint.equals("json")) {
            String country = countries.get(client);
            return new JSONObject().put("status", country == null ? "fail" : "success").put("countryCode", country);
        }
        if (settings.has(endpoint)) {
            return ok(settings.getJSONObject(endpoint));
        }
        switch (endpoint) {
            case "register":
                return register(params);
            case "login":
                JSONObject user = users.get(params.get("email"));
                if (user == null || !user.getString("password").equals(params.get("password"))) {
                    return refuse("Wrong email or password");
                }
                return ok(user);
            case "update_points":
                return updatePoints(params);
            case "update_profile":
                return updateProfile(params);
            case "redeem":
                return redeem(params);
            default:
                return null;
        }
    }

    public JSONObject register(Map<String, String> params) throws JSONException {
        for (String field : new String[]{"name", "email", "number", "password", "device"}) {
            if (params.getOrDefault(field, "").trim().isEmpty()) {
                return refuse("Please fill in your " + field);
            }
        }
        String email = params.get("email");
        if (users.containsKey(email)) {
            return refuse("This email is already registered");
        }
        String name = params.get("name");
        JSONObject user = new JSONObject()
                .put("id", String.valueOf(++lastId))
                .put("name", name.trim())
                .put("number", params.get("number"))
                .put("email", email)
                .put("password", params.get("password"))
                .put("device", params.get("device"))
                .put("points", params.getOrDefault("points", "0"))
                .put("referraled_with", params.getOrDefault("referraled_with", ""))
                .put("status", "1")
                .put("referral_code", name.replaceAll("\\s+", "") + email.substring(0, Math.min(4, email.length())));
        for (int i = 1; i <= 10; i++) {
            user.put("watched" + i + "_date", "0").put("visited" + i + "_date", "0");
        }
        for (String key : TASK_KEYS) {
            user.put(key, "0");
        }
        users.put(email, user);
        return ok(user);
    }

    public JSONObject userById(String id) throws JSONException {
        for (JSONObject user : users.values()) {
            if (user.getString("id").equals(id)) {
                return user;
            }
        }
        return null;
    }

    // type 0 adds the points, type 1 sets them; the task's date (and count) is kept under the key
    // login returns
    public JSONObject updatePoints(Map<String, String> params) throws JSONException {
        JSONObject user = userById(params.get("user_id"));
        if (user == null) {
            return refuse("No such user");
        }
        int points = Integer.parseInt(params.get("points"));
        int balance = params.get("type").equals("1") ? points : Integer.parseInt(user.getString("points")) + points;
        user.put("points", String.valueOf(balance));
        String task = params.get("task");
        String date = params.get("date");
        if (task.matches("video\\d+")) {
            user.put("watched" + task.substring(5) + "_date", date);
        } else if (task.matches("visit\\d+")) {
            user.put("visited" + task.substring(5) + "_date", date);
        } else if (task.equals("invalid") || task.equals("watch")) {
            user.put("last_date_" + task, date);
        } else if (user.has(task + "_count")) {
            int count = date.equals(user.getString(task + "_date")) ? Integer.parseInt(user.getString(task + "_count")) : 0;
            user.put(task + "_date", date).put(task + "_count", String.valueOf(count + 1));
        }
        return new JSONObject().put("status", true).put("points", user.getString("points"));
    }

    public JSONObject updateProfile(Map<String, String> params) throws JSONException {
        JSONObject user = userById(params.get("user_id"));
        if (user == null) {
            return refuse("No such user");
        }
        user.put("name", params.get("name")).put("email", params.get("email")).put("number", params.get("number"));
        users.values().remove(user);
        users.put(user.getString("email"), user);
        return ok(user);
    }

    // takes the coins off the user's balance and records the request
    public JSONObject redeem(Map<String, String> params) throws JSONException {
        JSONObject user = userById(params.get("user_id"));
        if (user == null) {
            return refuse("No such user");
        }
        int points = Integer.parseInt(params.get("points"));
        int balance = Integer.parseInt(user.getString("points"));
        if (balance < points) {
            return refuse("Not enough coins");
        }
        user.put("points", String.valueOf(balance - points));
        Map<String, String> request = new HashMap<>(params);
        request.put("date", today());
        redeems.add(request);
        return new JSONObject().put("status", true).put("message", "Your request has been sent");
    }

    public static JSONObject ok(JSONObject data) throws JSONException {
        return new JSONObject().put("status", true).put("0", data).put("date", today());
    }

    public static JSONObject refuse(String message) throws JSONException {
        return new JSONObject().put("status", false).put("message", message);
    }

    public static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
