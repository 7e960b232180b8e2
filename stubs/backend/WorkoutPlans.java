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
 */
final class WorkoutPlans {

    private final BackendServer server;
    private final Map<String, JsonObject> answers = new ConcurrentHashMap<>();

    private WorkoutPlans(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        server.route("POST", "rex/plan", new WorkoutPlans(server)::answer);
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
}
