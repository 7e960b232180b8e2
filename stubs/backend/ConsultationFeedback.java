package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for rating an online consultation: whether a consultation still
 * waits for its review, and the review itself (stars and the typed reason), kept per consultation.
 */
final class ConsultationFeedback {

    private final Map<Integer, JsonObject> reviews = new ConcurrentHashMap<>();

    static ConsultationFeedback install(BackendServer server) {
        ConsultationFeedback feedback = new ConsultationFeedback();
        server.route("GET", "opd/get-connection-request-feedback-status/{id}", feedback::status);
        server.route("POST", "opd/submit-connection-request-review", feedback::submit);
        return feedback;
    }

    JsonObject review(int connectionId) {
        return reviews.get(connectionId);
    }

    private BackendServer.Reply status(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        int connectionId = Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1));
        if (reviews.containsKey(connectionId)) return BackendServer.error(400, "You have already rated this consultation");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply submit(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String stars = request.param("stars");
        String connectionId = request.param("connectionId");
        if (stars == null || connectionId == null || Integer.parseInt(stars) < 1) {
            return BackendServer.error(400, "Please rate the consultation");
        }
        JsonObject review = new JsonObject();
        review.addProperty("stars", Integer.parseInt(stars));
        review.addProperty("feedback", request.param("feedback"));
        reviews.put(Integer.parseInt(connectionId), review);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }
}
