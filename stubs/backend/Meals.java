package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for meal logging: dishes whose name holds the typed words
 * (nutrition/dishes-new/search/{term}, from data/dishes.json), and meals logged with each dish's
 * serving count (nutrition/meal), kept per user.
 */
final class Meals {

    private final BackendServer server;
    private final Map<String, List<JsonObject>> byUser = new ConcurrentHashMap<>();

    private Meals(BackendServer server) {
        this.server = server;
    }

    static Meals install(BackendServer server) {
        Meals meals = new Meals(server);
        server.route("GET", "nutrition//dishes-new/search/{name}", meals::search);
        server.route("POST", "nutrition/meal", meals::log);
        return meals;
    }

    List<JsonObject> of(String userId) {
        return byUser.getOrDefault(userId, new ArrayList<>());
    }

    private BackendServer.Reply search(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String term = URLDecoder.decode(request.path.substring(request.path.lastIndexOf('/') + 1), StandardCharsets.UTF_8).toLowerCase();
        JsonArray found = new JsonArray();
        for (JsonElement dish : server.data("dishes.json").getAsJsonArray("dishes")) {
            String name = dish.getAsJsonObject().get("name").getAsString().toLowerCase();
            if (term.equals("common_suggestions") || name.contains(term)) found.add(dish);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", found.isEmpty() ? "noResults" : "resultsFound");
        body.add("suggestions", found);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply log(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (!request.body.has("dishes") || request.body.getAsJsonArray("dishes").isEmpty()) return BackendServer.error(400, "Add a dish first");
        byUser.computeIfAbsent(request.user.userId, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(request.body);
        JsonObject body = new JsonObject();
        body.addProperty("message", "Success");
        return new BackendServer.Reply(200, body);
    }
}
