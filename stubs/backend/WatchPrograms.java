package backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoint for the smartwatch reward programme: how a challenge's programme
 * works (fitness-marketplace/how-it-works?challengeId=N), its steps and preview images, from
 * data/watch-programs.json (the challenge's own entry, else the default one).
 */
final class WatchPrograms {

    private final BackendServer server;

    private WatchPrograms(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        server.route("GET", "fitness-marketplace/how-it-works", new WatchPrograms(server)::howItWorks);
    }

    private BackendServer.Reply howItWorks(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String challenge = "default";
        if (request.query != null) {
            for (String pair : request.query.split("&")) {
                if (pair.startsWith("challengeId=")) challenge = pair.substring("challengeId=".length());
            }
        }
        JsonObject all = server.data("watch-programs.json");
        JsonObject reply = (all.has(challenge) ? all.getAsJsonObject(challenge) : all.getAsJsonObject("default")).deepCopy();
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
    }
}
