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
 * serving count (nutrition/meal), kept per user with a meal log id by which one is removed
 * (nutrition/remove-meal). The Home tab's meal card (ftDailyMeals) counts the meals logged today.
 */
final class Meals {

    private final BackendServer server;
    private final Map<String, List<JsonObject>> byUser = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextId = new java.util.concurrent.atomic.AtomicInteger(1);

    private Meals(BackendServer server) {
        this.server = server;
    }

    static Meals install(BackendServer server) {
        Meals meals = new Meals(server);
        server.route("GET", "nutrition//dishes-new/search/{name}", meals::search);
        server.route("POST", "nutrition/meal", meals::log);
        server.route("POST", "nutrition/remove-meal", meals::remove);
        server.card("ftDailyMeals", (user, card) -> card.getAsJsonObject("cardInfo").getAsJsonArray("tasks").get(0).getAsJsonObject()
                .addProperty("currentValue", meals.between(user.userId, java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), Long.MAX_VALUE).size()));
        return meals;
    }

    List<JsonObject> of(String userId) {
        return byUser.getOrDefault(userId, new ArrayList<>());
    }

    /** The meals a user logged from the epoch millis from (inclusive) to to (exclusive). */
    List<JsonObject> between(String userId, long from, long to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject meal : of(userId)) {
            long at = meal.get("timestampInMillis").getAsLong();
            if (at >= from && at < to) found.add(meal);
        }
        return found;
    }

    /** A dish of data/dishes.json by its id, or null. */
    JsonObject dish(String id) throws IOException {
        for (JsonElement dish : server.data("dishes.json").getAsJsonArray("dishes")) {
            if (dish.getAsJsonObject().get("id").getAsString().equals(id)) return dish.getAsJsonObject();
        }
        return null;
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
        request.body.addProperty("mealLogId", nextId.getAndIncrement());
        byUser.computeIfAbsent(request.user.userId, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(request.body);
        JsonObject body = new JsonObject();
        body.addProperty("message", "Success");
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply remove(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (!of(request.user.userId).removeIf(meal -> meal.get("mealLogId").getAsString().equals(request.param("mealLogId")))) {
            return BackendServer.error(404, "No such meal");
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }
}
