package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoint for the status of a prescription sent for digitisation into a lab
 * cart: the uploaded files and where the request stands, from data/digitisations.json.
 */
final class Digitisations {

    private final BackendServer server;

    private Digitisations(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        server.route("GET", "labs-v2/digitisation/{id}", new Digitisations(server)::status);
    }

    private BackendServer.Reply status(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = request.path.substring(request.path.lastIndexOf('/') + 1);
        for (JsonElement element : server.data("digitisations.json").getAsJsonArray("digitisations")) {
            JsonObject digitisation = element.getAsJsonObject();
            if (digitisation.get("id").getAsString().equals(id)) {
                JsonObject body = digitisation.deepCopy();
                body.addProperty("message", "success");
                return new BackendServer.Reply(200, body);
            }
        }
        return BackendServer.error(404, "No such prescription request");
    }
}
