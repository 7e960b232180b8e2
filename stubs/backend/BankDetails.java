package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoint for the smartwatch programme's payouts: the bank account a user adds
 * (fitness-marketplace/add-bank-details) is kept as that user's payout account.
 */
final class BankDetails {

    private final Map<String, JsonObject> byUser = new ConcurrentHashMap<>();

    private BankDetails() {}

    static BankDetails install(BackendServer server) {
        BankDetails details = new BankDetails();
        server.route("POST", "fitness-marketplace/add-bank-details", details::add);
        return details;
    }

    JsonObject of(String userId) {
        return byUser.get(userId);
    }

    private BackendServer.Reply add(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        for (String field : new String[]{"accountNumber", "accountOwnerName", "accountType", "bankName", "ifscCode"}) {
            String value = request.param(field);
            if (value == null || value.isEmpty()) return BackendServer.error(400, "Please enter the " + field);
        }
        byUser.put(request.user.userId, request.body.deepCopy());
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
    }
}
