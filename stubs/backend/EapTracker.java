package backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoint for the EAP tracker (eap-dashboard/eap-tracker): the signed-in user's
 * mind-care and body-care totals and card texts, from data/eap-tracker.json.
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
    }
}
