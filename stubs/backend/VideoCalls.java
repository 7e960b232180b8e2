package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoint for video calls: the room of a call session that a doctor started (the
 * sessions in data/video-sessions.json), which the call screen joins. The video service itself
 * (rooms, tokens, media) is outside: a session's room name and token are what the doctor's side made.
 */
final class VideoCalls {

    static void install(BackendServer server) {
        server.route("GET", "video-call/video-session-info", request -> session(server, request));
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
