package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoint for video calls: the room of a call session that a doctor started (the
 * sessions in data/video-sessions.json), which the call screen joins. The video service itself
 * (rooms, tokens, media) is outside: a session's room name and token are what the doctor's side made.
 * The rating a user gives a call afterwards (video-call/user-feedback: rating, reasons) is kept per session.
 */
final class VideoCalls {

    private final Map<Integer, JsonObject> feedback = new ConcurrentHashMap<>();

    static VideoCalls install(BackendServer server) {
        VideoCalls calls = new VideoCalls();
        server.route("GET", "video-call/video-session-info", request -> session(server, request));
        server.route("POST", "video-call/user-feedback", calls::rate);
        return calls;
    }

    /** The rating given to a call session (rating, tags), or null. */
    JsonObject feedback(int sessionId) {
        return feedback.get(sessionId);
    }

    private BackendServer.Reply rate(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (request.param("sessionId") == null || request.param("rating") == null || Integer.parseInt(request.param("rating")) < 1) {
            return BackendServer.error(400, "Please rate the call");
        }
        feedback.put(Integer.parseInt(request.param("sessionId")), request.body.deepCopy());
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    private static BackendServer.Reply session(BackendServer server, BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String sessionId = GmcClaims.query(request, "sessionId");
        for (JsonElement session : server.data("video-sessions.json").getAsJsonArray("sessions")) {
            if (session.getAsJsonObject().get("sessionId").getAsString().equals(sessionId)) {
                JsonObject body = new JsonObject();
                body.addProperty("message", "success");
                body.add("roomDetails", session.getAsJsonObject().get("roomDetails"));
                return new BackendServer.Reply(200, body);
            }
        }
        return BackendServer.error(404, "This call has ended");
    }
}
