package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in backend endpoints for water tracking: today's log (GET water-tracking: the logging card,
 * the vessels of data/water-tracking.json with the user's one selected, the goal range, today's
 * intakes and the info cards), a vessel of water drunk (water-tracking/intake/add), an intake
 * removed by its id or else the last one (water-tracking/intake/remove) and the user's vessel and
 * daily goal in litres (water-tracking/change-defaults: vesselKey, goal). Intakes are kept per
 * user and day; the Home tab's water card (waterTrackingStatus) shows today's.
 */
final class WaterTracking {

    private final BackendServer server;
    private final Map<String, List<JsonObject>> intakes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> defaults = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    private WaterTracking(BackendServer server) {
        this.server = server;
    }

    static WaterTracking install(BackendServer server) {
        WaterTracking water = new WaterTracking(server);
        server.route("GET", "water-tracking", water::home);
        server.route("POST", "water-tracking/intake/add", water::add);
        server.route("POST", "water-tracking/intake/remove", water::remove);
        server.route("POST", "water-tracking/change-defaults", water::changeDefaults);
        server.card("waterTrackingStatus", (user, card) -> card.add("cardInfo", water.loggingCard(user.userId)));
        return water;
    }

    /** The water a user drank today, in ml. */
    int todaysIntake(String userId) {
        return today(userId).stream().mapToInt(intake -> intake.get("intake").getAsInt()).sum();
    }

    /** A user's daily goal, in litres. */
    double goal(String userId) throws IOException {
        return defaults(userId).get("goal").getAsDouble();
    }

    /** The user's vessel key and goal (litres). */
    private JsonObject defaults(String userId) throws IOException {
        JsonObject mine = defaults.get(userId);
        if (mine != null) return mine;
        JsonObject initial = new JsonObject();
        initial.addProperty("vesselKey", server.data("water-tracking.json").getAsJsonArray("vessels").get(0).getAsJsonObject().get("key").getAsString());
        initial.addProperty("goal", server.data("water-tracking.json").get("goal").getAsDouble());
        return initial;
    }

    private JsonObject vessel(String key) throws IOException {
        for (JsonElement vessel : server.data("water-tracking.json").getAsJsonArray("vessels")) {
            if (vessel.getAsJsonObject().get("key").getAsString().equals(key)) return vessel.getAsJsonObject();
        }
        return null;
    }

    /** Today's intakes of a user, oldest first. */
    private List<JsonObject> today(String userId) {
        List<JsonObject> mine = intakes.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>());
        mine.removeIf(intake -> !intake.get("day").getAsString().equals(LocalDate.now().toString()));
        return mine;
    }

    private JsonObject loggingCard(String userId) throws IOException {
        JsonObject mine = defaults(userId);
        JsonObject vessel = vessel(mine.get("vesselKey").getAsString());
        int goal = (int) Math.round(mine.get("goal").getAsDouble() * 1000);
        int size = vessel.get("value").getAsInt();
        int total = todaysIntake(userId);
        String name = vessel.get("label").getAsString().toLowerCase(Locale.ROOT);
        JsonObject card = new JsonObject();
        card.addProperty("vesselSize", size);
        card.addProperty("addLabel", "Add a " + name);
        card.addProperty("removeLabel", "Remove a " + name);
        card.addProperty("goal", goal);
        card.addProperty("goalLabel", "Goal " + mine.get("goal").getAsDouble() + " L");
        card.addProperty("goalUnit", "ml");
        card.addProperty("vesselGoal", (goal + size - 1) / size);
        card.addProperty("vesselGoalLabel", total / size + " of " + (goal + size - 1) / size + " " + vessel.get("plural").getAsString());
        card.addProperty("goalPercentage", (double) total / goal);
        card.addProperty("totalIntake", total);
        card.addProperty("totalIntakeUnit", "ml");
        card.addProperty("totalIntakeLabel", total + " ml");
        card.addProperty("selectedVesselKey", vessel.get("key").getAsString());
        card.addProperty("addVesselKey", vessel.get("key").getAsString());
        card.addProperty("removeVesselKey", vessel.get("key").getAsString());
        return card;
    }

    private BackendServer.Reply home(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject data = server.data("water-tracking.json");
        JsonObject mine = defaults(request.user.userId);
        JsonArray vessels = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("vessels")) {
            JsonObject vessel = element.getAsJsonObject();
            vessel.addProperty("selected", vessel.get("key").getAsString().equals(mine.get("vesselKey").getAsString()));
            vessels.add(vessel);
        }
        JsonObject range = data.getAsJsonObject("goalRange");
        range.addProperty("selectedGoal", mine.get("goal").getAsDouble());
        JsonArray history = new JsonArray();
        for (JsonObject intake : today(request.user.userId)) {
            JsonObject entry = new JsonObject();
            entry.add("intake", intake.get("intake"));
            entry.add("intakeId", intake.get("intakeId"));
            entry.addProperty("intakeLabel", intake.get("intake").getAsInt() + " ml");
            entry.add("timeLabel", intake.get("time"));
            entry.add("intakeVesselKey", intake.get("vesselKey"));
            history.add(entry);
        }
        JsonObject home = new JsonObject();
        home.add("loggingCard", loggingCard(request.user.userId));
        home.add("vesselInfo", vessels);
        home.add("goalRangeInfo", range);
        home.add("todaysHistory", history);
        home.add("infoCard", data.getAsJsonArray("infoCards"));
        return success(home);
    }

    private static BackendServer.Reply success(JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", data);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply add(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject vessel = vessel(defaults(request.user.userId).get("vesselKey").getAsString());
        JsonObject intake = new JsonObject();
        intake.addProperty("intakeId", nextId.getAndIncrement());
        intake.add("intake", vessel.get("value"));
        intake.add("vesselKey", vessel.get("key"));
        intake.addProperty("day", LocalDate.now().toString());
        intake.addProperty("time", LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)));
        today(request.user.userId).add(intake);
        return success(loggingCard(request.user.userId));
    }

    private BackendServer.Reply remove(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        List<JsonObject> mine = today(request.user.userId);
        String id = request.param("intakeId");
        if (id == null && !mine.isEmpty()) {
            mine.remove(mine.size() - 1);
        } else if (id == null || !mine.removeIf(intake -> intake.get("intakeId").getAsString().equals(id))) {
            return BackendServer.error(400, "Nothing to remove");
        }
        return success(loggingCard(request.user.userId));
    }

    private BackendServer.Reply changeDefaults(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject range = server.data("water-tracking.json").getAsJsonObject("goalRange");
        String key = request.param("vesselKey");
        double goal = request.body.has("goal") ? request.body.get("goal").getAsDouble() : 0;
        if (key == null || vessel(key) == null) return BackendServer.error(400, "Pick a vessel");
        if (goal < range.get("start").getAsDouble() || goal > range.get("end").getAsDouble()) return BackendServer.error(400, "Pick a goal between "
                + range.get("start").getAsInt() + " and " + range.get("end").getAsInt() + " litres");
        JsonObject mine = new JsonObject();
        mine.addProperty("vesselKey", key);
        mine.addProperty("goal", goal);
        defaults.put(request.user.userId, mine);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }
}
