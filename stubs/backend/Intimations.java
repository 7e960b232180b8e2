package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoint for cashless OPD intimations: the categories a member can intimate
 * (data/intimation-categories.json); the member has no ongoing intimation or history until the app raises one.
 */
final class Intimations {

    private final BackendServer server;

    private Intimations(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        server.route("GET", "intimation/get-intimation-categories", new Intimations(server)::categories);
    }

    private BackendServer.Reply categories(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("categories", server.data("intimation-categories.json").get("categories"));
        body.add("ongoingIntimation", new JsonArray());
        body.add("intimationHistory", new JsonArray());
        return new BackendServer.Reply(200, body);
    }
}
