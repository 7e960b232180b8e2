package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend endpoints for the mood journal: the moods to pick from (mood-journal/allMoods,
 * mood-journal/v2/primary-moods?parentMoodId=N, from data/moods.json) and saving a mood with its
 * notes (mood-journal/v2/save-user-moods), kept per user.
 */
final class MoodJournal {

    private final BackendServer server;
    private final Map<String, List<JsonObject>> entries = new ConcurrentHashMap<>();

    private MoodJournal(BackendServer server) {
        this.server = server;
    }

    static MoodJournal install(BackendServer server) {
        MoodJournal journal = new MoodJournal(server);
        server.route("GET", "mood-journal/allMoods", journal::parentMoods);
        server.route("GET", "mood-journal/v2/primary-moods", journal::primaryMoods);
        server.route("POST", "mood-journal/v2/save-user-moods", journal::save);
        return journal;
    }

    /** The moods a user logged, oldest first. */
    List<JsonObject> of(String userId) {
        return entries.getOrDefault(userId, List.of());
    }

    private static BackendServer.Reply success(String name, com.google.gson.JsonElement value) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add(name, value);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply parentMoods(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject result = new JsonObject();
        result.add("moods", server.data("moods.json").get("moods"));
        result.addProperty("userName", request.user.name == null ? "" : request.user.name);
        return success("result", result);
    }

    private BackendServer.Reply primaryMoods(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String parent = request.query == null ? "" : request.query.replaceFirst(".*parentMoodId=(\\d+).*", "$1");
        JsonObject primary = server.data("moods.json").getAsJsonObject("primaryMoods");
        JsonObject result = new JsonObject();
        result.add("moods", primary.has(parent) ? primary.get(parent) : new JsonArray());
        result.addProperty("userName", request.user.name == null ? "" : request.user.name);
        return success("result", result);
    }

    private BackendServer.Reply save(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (request.param("parentMoodId") == null || request.param("primaryMoodId") == null) return BackendServer.error(400, "Pick a mood");
        entries.computeIfAbsent(request.user.userId, id -> new CopyOnWriteArrayList<>()).add(request.body.deepCopy());
        JsonObject result = new JsonObject();
        result.addProperty("parentMoodId", request.param("parentMoodId"));
        result.addProperty("primaryMood", request.param("primaryMoodId"));
        result.addProperty("secondaryMood", request.param("secondaryMoodId"));
        return success("result", result);
    }
}
