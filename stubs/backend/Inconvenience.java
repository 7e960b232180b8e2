package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for inconvenience feedback on a clinic visit (the cForm link): the
 * visit's details and the reasons to pick from (hospital/fetch-inconvenient-request/{id}, from
 * data/inconvenience.json), and marking it inconvenient once with a reason
 * (hospital/mark-inconvenient/{id}), kept per request.
 */
final class Inconvenience {

    private final BackendServer server;
    private final Map<String, String> reasons = new ConcurrentHashMap<>();

    private Inconvenience(BackendServer server) {
        this.server = server;
    }

    static Inconvenience install(BackendServer server) {
        Inconvenience inconvenience = new Inconvenience(server);
        server.route("GET", "hospital/fetch-inconvenient-request/{id}", inconvenience::fetch);
        server.route("POST", "hospital/mark-inconvenient/{id}", inconvenience::mark);
        return inconvenience;
    }

    /** The reason a request was marked inconvenient with, or null. */
    String reason(int requestId) {
        return reasons.get(String.valueOf(requestId));
    }

    private static String id(BackendServer.Request request) {
        return request.path.substring(request.path.lastIndexOf('/') + 1);
    }

    private BackendServer.Reply fetch(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject all = server.data("inconvenience.json");
        JsonObject details = all.getAsJsonObject("requests").getAsJsonObject(id(request));
        if (details == null) return BackendServer.error(404, "No such request");
        JsonObject data = new JsonObject();
        data.addProperty("canMarkInconvenient", !reasons.containsKey(id(request)));
        data.add("inconvenienceReasons", all.get("reasons"));
        data.add("requestDetails", details);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", data);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply mark(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (request.param("reason") == null) return BackendServer.error(400, "Pick a reason");
        if (reasons.putIfAbsent(id(request), request.param("reason")) != null) return BackendServer.error(400, "Already marked");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }
}
