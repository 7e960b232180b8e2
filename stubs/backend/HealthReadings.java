package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend endpoints for the health readings a user logs (Health Data): blood pressure,
 * blood sugar, weight and HbA1c (chronic-care/{kind}/log), kept per user and listed latest first
 * (chronic-care/health-data: name BP, BS, WEIGHT or HB, value1, value2, measuredOn; ftInfo, the FIT tasks
 * that logging a reading still earns this week, which a logged reading completes: {@link FitRewards#logged}); the daily
 * step goal (fitness/goals) and the sleep nights (fitness/sleep: startTime, endTime, day; the same
 * night again is a duplicate).
 */
final class HealthReadings {

    private final BackendServer server;
    private final Map<String, List<JsonObject>> readings = new ConcurrentHashMap<>();
    private final Map<String, Integer> stepGoals = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> nights = new ConcurrentHashMap<>();

    private HealthReadings(BackendServer server) {
        this.server = server;
    }

    static HealthReadings install(BackendServer server) {
        HealthReadings health = new HealthReadings(server);
        server.route("GET", "chronic-care/health-data", health::list);
        server.route("POST", "chronic-care/blood-pressure/log", request -> health.log(request, "BP", "systolic", "diastolic"));
        server.route("POST", "chronic-care/blood-sugar-profile/log", request -> health.log(request, "BS", "value", "type"));
        server.route("POST", "chronic-care/weight/log", request -> health.log(request, "WEIGHT", "weight", null));
        server.route("POST", "chronic-care/hba1c/log", request -> health.log(request, "HB", "value", null));
        server.route("POST", "fitness/goals", health::stepGoal);
        server.route("POST", "fitness/sleep", health::sleep);
        return health;
    }

    /** A user's readings, oldest first. */
    List<JsonObject> readings(String userId) {
        return readings.getOrDefault(userId, List.of());
    }

    /** A user's daily step goal: the one they set, else the default of data/health-goals.json. */
    int stepGoal(String userId) throws java.io.IOException {
        Integer goal = stepGoals.get(userId);
        return goal != null ? goal : server.data("health-goals.json").get("stepGoal").getAsInt();
    }

    /** The sleep nights a user recorded (startTime, endTime, day in epoch millis), oldest first. */
    List<JsonObject> nights(String userId) {
        return nights.getOrDefault(userId, List.of());
    }

    private BackendServer.Reply list(BackendServer.Request request) throws java.io.IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = new JsonObject();
        body.addProperty("message", "dataFound");
        body.add("healthData", latest(request.user.userId));
        body.add("ftInfo", server.fitRewards.openVitalTasks(request.user.userId));
        return new BackendServer.Reply(200, body);
    }

    /** The latest reading of each kind, latest first. */
    private JsonArray latest(String userId) {
        JsonArray latest = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        List<JsonObject> mine = readings(userId);
        for (int i = mine.size() - 1; i >= 0; i--) {
            if (seen.add(mine.get(i).get("name").getAsString())) latest.add(mine.get(i));
        }
        return latest;
    }

    private BackendServer.Reply log(BackendServer.Request request, String name, String value1, String value2) throws java.io.IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (request.param(value1) == null || request.param(value1).isEmpty()) return BackendServer.error(400, "Please enter a value");
        JsonObject reading = new JsonObject();
        reading.addProperty("name", name);
        reading.addProperty("value1", request.param(value1));
        reading.addProperty("value2", value2 == null ? "" : request.param(value2));
        reading.addProperty("measuredOn", request.param("measuredOn"));
        readings.computeIfAbsent(request.user.userId, id -> new CopyOnWriteArrayList<>()).add(reading);
        server.fitRewards.logged(request.user.userId, name);
        return logged(request.user.userId);
    }

    private BackendServer.Reply stepGoal(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String goal = request.param("stepsGoal");
        if (goal == null || !goal.matches("\\d+") || Integer.parseInt(goal) == 0) return BackendServer.error(400, "Please pick a step goal");
        stepGoals.put(request.user.userId, Integer.parseInt(goal));
        return logged(request.user.userId);
    }

    private BackendServer.Reply logged(String userId) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "logged");
        body.add("healthData", latest(userId));
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply sleep(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (request.param("startTime") == null || request.param("endTime") == null) return BackendServer.error(400, "Please set your bedtime and wake time");
        List<JsonObject> mine = nights.computeIfAbsent(request.user.userId, id -> new CopyOnWriteArrayList<>());
        JsonObject body = new JsonObject();
        boolean duplicate = mine.stream().anyMatch(night -> night.get("startTime").getAsString().equals(request.param("startTime"))
                && night.get("endTime").getAsString().equals(request.param("endTime")));
        if (!duplicate) {
            mine.removeIf(night -> night.get("day").getAsString().equals(request.param("day")));
            mine.add(request.body.deepCopy());
        }
        body.addProperty("message", duplicate ? "duplicateRequest" : "sleepRecorded");
        return new BackendServer.Reply(200, body);
    }
}
