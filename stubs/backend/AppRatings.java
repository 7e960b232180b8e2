package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for rating a consultation and the app version (version/rate) or
 * skipping it (version/rate/skip): the last answer per consultation is kept, a skip marked "skipped";
 * a rating of the app alone (no consultation) is kept per user. The login info asks the user to rate
 * the first consultation they had that has no answer yet (feedbackInfo, tags from
 * data/feedback-tags.json).
 */
final class AppRatings {

    private final Map<Integer, JsonObject> ratings = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> appRatings = new ConcurrentHashMap<>();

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
        if (request.body.has("consultationId")) ratings.put(request.body.get("consultationId").getAsInt(), rating);
        else appRatings.put(request.user.userId, rating);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    JsonObject of(int consultationId) {
        return ratings.get(consultationId);
    }

    /** The rating a user gave the app itself (text, rating, version), or null. */
    JsonObject ofApp(String userId) {
        return appRatings.get(userId);
    }

    /** The rating request for the first of these consultations that has no rating (here or as a review), or null. */
    JsonObject pending(BackendServer server, java.util.List<JsonObject> had, ConsultationFeedback reviews) throws java.io.IOException {
        for (JsonObject consult : had) {
            int id = consult.get("consultationId").getAsInt();
            if (ratings.containsKey(id) || reviews.review(id) != null) continue;
            JsonObject tags = server.data("feedback-tags.json");
            JsonObject info = new JsonObject();
            info.add("goodTags", tags.get("goodTags"));
            info.add("badTags", tags.get("badTags"));
            info.addProperty("consultationId", id);
            info.add("doctorName", consult.get("doctorName"));
            info.add("vertical", consult.get("vertical"));
            info.add("patientName", consult.get("patientName"));
            info.add("appointmentDate", consult.get("consultDate"));
            info.addProperty("status", true);
            return info;
        }
        return null;
    }
}
