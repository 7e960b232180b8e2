package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoint for the feedback a user gives on a settled reimbursement claim:
 * stars from 1 to 5, the chosen reason ids and an optional remark, kept per user; and what a claim's
 * feedback asks (reimbursements/v2/feedback-details): the claim and the reasons to pick from
 * (data/feedback-tags.json).
 */
public final class ClaimFeedback {

    private static final Map<String, List<JsonObject>> byUser = new ConcurrentHashMap<>();

    private ClaimFeedback() {}

    static void install(BackendServer server) {
        server.route("POST", "reimbursements/v2/feedback", ClaimFeedback::post);
        server.route("GET", "reimbursements/v2/feedback-details", request -> details(server, request));
    }

    private static BackendServer.Reply details(BackendServer server, BackendServer.Request request) throws java.io.IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = GmcClaims.query(request, "reimbursementId");
        for (JsonObject claim : OpdClaims.of(request.user.userId)) {
            if (!claim.get("reimbursementId").getAsString().equals(id)) continue;
            JsonObject info = new JsonObject();
            info.add("reimbursementId", claim.get("reimbursementId"));
            info.add("referenceId", claim.get("reimbursementId"));
            info.add("procedureName", claim.get("procedureName"));
            info.add("procedureDate", claim.get("date"));
            info.add("claimAmount", claim.get("amount"));
            info.addProperty("categoryName", "opd");
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "success");
            reply.add("claimInfo", info);
            reply.add("feedbackInfo", server.data("feedback-tags.json").get("claimReasons"));
            return new BackendServer.Reply(200, reply);
        }
        return BackendServer.error(404, "No such claim");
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
