package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoint for the feedback a user gives on a settled reimbursement claim:
 * stars from 1 to 5, the chosen reason ids and an optional remark, kept per user.
 */
public final class ClaimFeedback {

    private static final Map<String, List<JsonObject>> byUser = new ConcurrentHashMap<>();

    private ClaimFeedback() {}

    static void install(BackendServer server) {
        server.route("POST", "reimbursements/v2/feedback", ClaimFeedback::post);
    }

    /** The feedback the user has given, oldest first. */
    public static List<JsonObject> of(String userId) {
        return byUser.getOrDefault(userId, List.of());
    }

    private static BackendServer.Reply post(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = request.body;
        int stars = body.has("stars") ? body.get("stars").getAsInt() : 0;
        if (stars < 1 || stars > 5) return BackendServer.error(400, "Please rate from 1 to 5 stars");
        if (!body.has("reimbursementId")) return BackendServer.error(400, "No claim given");
        byUser.computeIfAbsent(request.user.userId, id -> new ArrayList<>()).add(body.deepCopy());
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
    }
}
