package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for a user's dependents (relatives): the list, adding one and
 * editing one. Each signed-in user keeps their own list; the relations offered come from
 * data/relations.json.
 */
final class Relatives {

    private final BackendServer server;
    private static final Map<String, JsonArray> byUser = new ConcurrentHashMap<>();

    private Relatives(BackendServer server) {
        this.server = server;
    }

    static Relatives install(BackendServer server) {
        Relatives relatives = new Relatives(server);
        server.route("GET", "care/relatives", relatives::list);
        server.route("PUT", "care/relatives", relatives::update);
        server.route("POST", "opd/users/{id}/relatives", relatives::add);
        return relatives;
    }

    /** The name of the patient a booking is for: the user's dependent relativeId, or the user when none (or "self") is given. */
    synchronized String patientName(BackendServer.User user, String relativeId) {
        for (JsonElement relative : of(user)) {
            if (relative.getAsJsonObject().get("id").getAsString().equals(relativeId)) return relative.getAsJsonObject().get("name").getAsString();
        }
        return user.name;
    }

    private JsonArray of(BackendServer.User user) {
        return byUser.computeIfAbsent(user.userId, id -> new JsonArray());
    }

    /** The dependents a user added (id, name, dob, phone, relationId, relation). */
    static JsonArray of(String userId) {
        return byUser.computeIfAbsent(userId, id -> new JsonArray());
    }

    private BackendServer.Reply list(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("allowAddition", true);
        body.add("relations", server.data("relations.json").getAsJsonArray("relations"));
        body.add("relatives", of(request.user));
        return new BackendServer.Reply(200, body);
    }

    private synchronized BackendServer.Reply add(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String name = request.param("relativeName");
        if (name == null || name.isEmpty()) return BackendServer.error(400, "Please enter a name");
        JsonObject relative = new JsonObject();
        relative.addProperty("id", of(request.user).size() + 1); // numbered within the user's own list
        relative.addProperty("name", name);
        relative.addProperty("dob", request.param("relativeDob") + "T00:00:00.000Z"); // kept as the timestamp the list serves
        relative.addProperty("phone", request.param("relativePhone"));
        int relationId = Integer.parseInt(request.param("relationId"));
        relative.addProperty("relationId", relationId);
        for (JsonElement relation : server.data("relations.json").getAsJsonArray("relations")) {
            if (relation.getAsJsonObject().get("relationId").getAsInt() == relationId) {
                relative.addProperty("relation", relation.getAsJsonObject().get("title").getAsString());
            }
        }
        relative.add("opdDependentId", relative.get("id")); // the user's OPD policy covers each dependent
        of(request.user).add(relative);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("relativeId", relative.get("id").getAsInt());
        return new BackendServer.Reply(200, body);
    }

    private synchronized BackendServer.Reply update(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = request.param("relativeId");
        for (JsonElement element : of(request.user)) {
            JsonObject relative = element.getAsJsonObject();
            if (relative.get("id").getAsString().equals(id)) {
                relative.addProperty("name", request.param("name"));
                relative.addProperty("dob", request.param("dob") + "T00:00:00.000Z");
                relative.addProperty("phone", request.param("phone"));
                relative.addProperty("relationId", Integer.parseInt(request.param("relationId")));
                JsonObject body = new JsonObject();
                body.addProperty("message", "success");
                return new BackendServer.Reply(200, body);
            }
        }
        return BackendServer.error(404, "No such dependent");
    }
}
