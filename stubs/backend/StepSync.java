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
 * challenge leaderboards rank users by their synced steps.
 */
final class StepSync {

    private final Map<String, Map<Long, JsonObject>> byUser = new ConcurrentHashMap<>();

    static StepSync install(BackendServer server) {
        StepSync sync = new StepSync();
        server.route("POST", "users/data-sync", sync::sync);
        return sync;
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
        JsonObject body = new JsonObject();
        body.addProperty("message", "synced");
        return new BackendServer.Reply(200, body);
    }
}
