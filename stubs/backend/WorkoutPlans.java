package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoint for the workout-plan onboarding (rex/plan): each post stores the
 * answer it carries (queryId, optionIds, value) and replies with the first question of
 * data/workout-plan.json the user has not answered, or "planCreated" once all are answered.
 * The programme (rex/program) offers the upgrades of data/program-upgrades.json the user has not
 * answered yet; an answer (rex/upgrade: upgradeId, response yes/no) is kept.
 */
final class WorkoutPlans {

    private final BackendServer server;
    private final Map<String, JsonObject> answers = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> upgradeAnswers = new ConcurrentHashMap<>();

    private WorkoutPlans(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        WorkoutPlans plans = new WorkoutPlans(server);
        server.route("POST", "rex/plan", plans::answer);
        server.route("GET", "rex/program", plans::program);
        server.route("POST", "rex/upgrade", plans::upgrade);
    }

    private BackendServer.Reply answer(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject mine = answers.computeIfAbsent(request.user.userId, u -> new JsonObject());
        if (request.param("queryId") != null) mine.add(request.param("queryId"), request.body.deepCopy());
        JsonArray questions = server.data("workout-plan.json").getAsJsonArray("questions");
        JsonObject reply = new JsonObject();
        reply.addProperty("totalQueries", questions.size());
        for (JsonElement question : questions) {
            if (!mine.has(question.getAsJsonObject().get("queryId").getAsString())) {
                reply.addProperty("message", "createPlan");
                reply.add("details", question);
                return new BackendServer.Reply(200, reply);
            }
        }
        reply.addProperty("message", "planCreated");
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply program(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject answered = upgradeAnswers.getOrDefault(request.user.userId, new JsonObject());
        JsonArray offers = new JsonArray();
        for (JsonElement upgrade : server.data("program-upgrades.json").getAsJsonArray("upgrades")) {
            if (!answered.has(upgrade.getAsJsonObject().get("upgradeId").getAsString())) offers.add(upgrade);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("tasks", new JsonArray());
        reply.add("upgrades", offers);
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply upgrade(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = request.param("upgradeId");
        String response = request.param("response");
        if (id == null || !("yes".equals(response) || "no".equals(response))) return BackendServer.error(400, "Choose yes or no");
        upgradeAnswers.computeIfAbsent(request.user.userId, u -> new JsonObject()).addProperty(id, response);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
    }
}
