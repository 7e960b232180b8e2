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
 * data/relations.json, and the list serves each dependent's age and gender worked out from its
 * date of birth and relation.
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
        JsonArray relatives = new JsonArray();
        for (JsonElement relative : of(request.user)) relatives.add(served(server, relative.getAsJsonObject(), request.user));
        body.add("relatives", relatives);
        return new BackendServer.Reply(200, body);
    }

    /** A dependent as the list serves it: what is kept, with the age its date of birth gives today and the gender its relation gives (a spouse's, the other of the user's). */
    static JsonObject served(BackendServer server, JsonObject relative, BackendServer.User user) throws IOException {
        JsonObject served = relative.deepCopy();
        served.addProperty("age", age(relative.get("dob").getAsString()));
        for (JsonElement relation : server.data("relations.json").getAsJsonArray("relations")) {
            if (relation.getAsJsonObject().get("relationId").getAsInt() != relative.get("relationId").getAsInt()) continue;
            String gender = relation.getAsJsonObject().get("gender").getAsString();
            if (gender.equals("any") && user.gender != null) gender = user.gender.toLowerCase().startsWith("f") ? "male" : user.gender.toLowerCase().startsWith("m") ? "female" : gender;
            if (!gender.equals("any")) served.addProperty("gender", Character.toUpperCase(gender.charAt(0)) + gender.substring(1));
        }
        return served;
    }

    /** Whole years from a date of birth (yyyy-MM-dd, a timestamp's date part) to today. */
    static int age(String dob) {
        return java.time.Period.between(java.time.LocalDate.parse(dob.substring(0, 10)), java.time.LocalDate.now()).getYears();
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
