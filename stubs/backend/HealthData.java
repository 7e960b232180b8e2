package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for the vitals a user logs (chronic-care): blood pressure
 * (blood-pressure/log: systolic, diastolic, measuredOn) and weight (weight/log: weight, measuredOn)
 * are kept per user; chronic-care/health-data answers the latest reading of each, with the FIT tasks
 * that logging one still earns this week (ftInfo). A logged reading completes its FIT task
 * ({@link FitRewards#logged}).
 */
final class HealthData {

    private final Map<String, Map<String, JsonObject>> latest = new ConcurrentHashMap<>();
    private final FitRewards rewards;

    private HealthData(FitRewards rewards) {
        this.rewards = rewards;
    }

    static void install(BackendServer server, FitRewards rewards) {
        HealthData data = new HealthData(rewards);
        server.route("GET", "chronic-care/health-data", data::healthData);
        server.route("POST", "chronic-care/blood-pressure/log", request -> data.log(request, "BP", "systolic", "diastolic"));
        server.route("POST", "chronic-care/weight/log", request -> data.log(request, "WEIGHT", "weight"));
    }

    private JsonArray readings(String userId) {
        JsonArray readings = new JsonArray();
        latest.getOrDefault(userId, Map.of()).values().forEach(readings::add);
        return readings;
    }

    private BackendServer.Reply healthData(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = new JsonObject();
        body.addProperty("message", "dataFound");
        body.add("healthData", readings(request.user.userId));
        body.add("ftInfo", rewards.openVitalTasks(request.user.userId));
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply log(BackendServer.Request request, String name, String... values) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reading = new JsonObject();
        reading.addProperty("name", name);
        for (int i = 0; i < values.length; i++) {
            String value = request.param(values[i]);
            if (value == null || !value.matches("\\d+(\\.\\d+)?") || Double.parseDouble(value) <= 0) {
                JsonObject refused = new JsonObject(); // answered as the app shows a refusal
                refused.addProperty("message", "serverError");
                refused.addProperty("errorMessage", "Please enter the " + values[i]);
                return new BackendServer.Reply(200, refused);
            }
            reading.addProperty("value" + (i + 1), value);
        }
        reading.addProperty("measuredOn", request.param("measuredOn") == null ? java.time.LocalDate.now().toString() : request.param("measuredOn"));
        latest.computeIfAbsent(request.user.userId, u -> new LinkedHashMap<>()).put(name, reading);
        rewards.logged(request.user.userId, name);
        JsonObject body = new JsonObject();
        body.addProperty("message", "logged");
        body.add("healthData", readings(request.user.userId));
        return new BackendServer.Reply(200, body);
    }
}
