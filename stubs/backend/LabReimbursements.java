package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoint for reimbursement claims on lab bookings (labs-v2/reimburse/submit): each
 * claim (patient, lab cart, date, prescription when given) is kept per user under a new claim id.
 */
public final class LabReimbursements {

    private static final Map<String, List<JsonObject>> byUser = new ConcurrentHashMap<>();
    private static int nextId = 7001;

    private LabReimbursements() {}

    static void install(BackendServer server) {
        server.route("POST", "labs-v2/reimburse/submit", new LabReimbursements()::submit);
    }

    /** The lab reimbursement claims the user has filed, oldest first. */
    public static List<JsonObject> of(String userId) {
        return byUser.getOrDefault(userId, List.of());
    }

    private BackendServer.Reply submit(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        for (String field : new String[]{"patientId", "cartId", "date"}) {
            String value = request.param(field);
            if (value == null || value.isEmpty()) return BackendServer.error(400, "Please choose the " + field);
        }
        JsonObject claim = request.body.deepCopy();
        synchronized (byUser) {
            claim.addProperty("claimId", nextId++);
            byUser.computeIfAbsent(request.user.userId, id -> new ArrayList<>()).add(claim);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.addProperty("claimId", claim.get("claimId").getAsInt());
        reply.add("cartId", claim.get("cartId"));
        return new BackendServer.Reply(200, reply);
    }
}
