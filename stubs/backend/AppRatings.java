package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for rating a consultation and the app version (version/rate) or
 * skipping it (version/rate/skip): the last answer per consultation is kept, a skip marked "skipped".
 */
final class AppRatings {

    private final Map<Integer, JsonObject> ratings = new ConcurrentHashMap<>();

    static AppRatings install(BackendServer server) {
        AppRatings ratings = new AppRatings();
        server.route("POST", "version/rate", request -> ratings.keep(request, false));
        server.route("POST", "version/rate/skip", request -> ratings.keep(request, true));
        return ratings;
    }

    private BackendServer.Reply keep(BackendServer.Request request, boolean skipped) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject rating = request.body.deepCopy();
        rating.addProperty("skipped", skipped);
        ratings.put(request.body.get("consultationId").getAsInt(), rating);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    JsonObject of(int consultationId) {
        return ratings.get(consultationId);
    }
}
