package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoint for the fitness data the app syncs (users/data-sync): each day's steps,
 * calories, distance and sleep, kept per user and day (a later sync of a day replaces it); the
 * challenge leaderboards rank users by their synced steps, and the stats screens read them as daily
 * workout progress (rex/workout). The login info's sync flag tells the app when it last synced.
 */
final class StepSync {

    private final Map<String, Map<Long, JsonObject>> byUser = new ConcurrentHashMap<>();
    private final Map<String, Long> lastSync = new ConcurrentHashMap<>();

    private final BackendServer server;

    private StepSync(BackendServer server) {
        this.server = server;
    }

    static StepSync install(BackendServer server) {
        StepSync sync = new StepSync(server);
        server.route("POST", "users/data-sync", sync::sync);
        server.route("GET", "rex/workout", sync::workout);
        return sync;
    }

    /** The daily workout progress of the stats screens (rex/workout): each synced day against the step goal. */
    private BackendServer.Reply workout(BackendServer.Request request) throws java.io.IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        long stepGoal = server.data("health-goals.json").get("stepGoal").getAsLong();
        JsonArray program = new JsonArray();
        for (JsonObject day : days(request.user.userId).values()) {
            JsonObject item = new JsonObject();
            item.addProperty("timestamp", day.get("date").getAsLong() / 1000);
            item.addProperty("goalStep", stepGoal);
            item.addProperty("goalStepBurn", day.has("calorie") ? day.get("calorie").getAsFloat() : 0);
            item.addProperty("actualWorkoutBurn", day.has("activity") ? day.get("activity").getAsFloat() : 0);
            program.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("program", program);
        return new BackendServer.Reply(200, body);
    }

    /** The user's sync flag (the login info's gFitSync): when the app last synced, from which the next sync runs. */
    JsonObject flag(String userId) {
        JsonObject flag = new JsonObject();
        long last = lastSync.getOrDefault(userId, 0L);
        for (String field : new String[]{"gfStepsLastSync", "gfCalorieLastSync", "gfDistanceLastSync", "gfSleepLastSync", "googleFitLastSync", "gfHourlyLastSync"}) {
            flag.addProperty(field, last);
        }
        flag.addProperty("hourlySyncEnabled", false);
        return flag;
    }

    /** The days synced for a user (date in epoch millis -> that day's data), oldest first. */
    Map<Long, JsonObject> days(String userId) {
        return byUser.getOrDefault(userId, new TreeMap<>());
    }

    long totalSteps(String userId) {
        return days(userId).values().stream().mapToLong(day -> day.get("steps").getAsLong()).sum();
    }

    private BackendServer.Reply sync(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray data = request.body.has("fitnessData") ? request.body.getAsJsonArray("fitnessData") : new JsonArray();
        Map<Long, JsonObject> days = byUser.computeIfAbsent(request.user.userId, id -> new TreeMap<>());
        synchronized (days) {
            for (JsonElement day : data) {
                days.put(day.getAsJsonObject().get("date").getAsLong(), day.getAsJsonObject());
            }
        }
        lastSync.put(request.user.userId, System.currentTimeMillis());
        JsonObject body = new JsonObject();
        body.addProperty("message", "synced");
        return new BackendServer.Reply(200, body);
    }
}
