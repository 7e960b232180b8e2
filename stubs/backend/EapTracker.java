package backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoints for the EAP tracker (eap-dashboard/eap-tracker): the signed-in user's
 * mind-care and body-care totals and card texts, from data/eap-tracker.json; and the EAP home
 * (eap-dashboard/eap-home): its sections from data/eap-home.json, the 7-day progress counting the
 * moods the user logged.
 */
final class EapTracker {

    private EapTracker() {
    }

    static void install(BackendServer server) {
        server.route("GET", "eap-dashboard/eap-tracker", request -> {
            if (request.user == null) return BackendServer.error(401, "Please log in again");
            JsonObject reply = server.data("eap-tracker.json");
            reply.addProperty("message", "success");
            return new BackendServer.Reply(200, reply);
        });
        server.route("GET", "eap-dashboard/eap-home", request -> {
            if (request.user == null) return BackendServer.error(401, "Please log in again");
            JsonObject reply = server.data("eap-home.json");
            reply.getAsJsonObject("data").getAsJsonObject("cards").getAsJsonObject("eapProgress").getAsJsonArray("cards")
                    .get(0).getAsJsonObject().addProperty("moodCount", server.moods(request.user.userId).size());
            reply.addProperty("message", "success");
            return new BackendServer.Reply(200, reply);
        });
    }
}
