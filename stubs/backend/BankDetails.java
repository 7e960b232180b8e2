package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for payouts: the bank account a user adds for the smartwatch programme
 * (fitness-marketplace/add-bank-details) or for reimbursements (users/addBankDetails, JSON or a
 * multipart form with the cancelled cheque) is kept as that user's payout account. The bank pickers
 * (fitness-marketplace/bank-name, nbfc/money-wide/bank-name) search the banks of data/banks.json by
 * searchKey.
 */
final class BankDetails {

    private final Map<String, JsonObject> byUser = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> forClaims = new ConcurrentHashMap<>();

    private BankDetails() {}

    static BankDetails install(BackendServer server) {
        BankDetails details = new BankDetails();
        server.route("POST", "fitness-marketplace/add-bank-details", details::add);
        server.route("POST", "users/addBankDetails", details::addForClaims);
        server.route("GET", "fitness-marketplace/bank-name", request -> bankNames(server, request));
        server.route("GET", "nbfc/money-wide/bank-name", request -> bankNames(server, request));
        return details;
    }

    /** The banks whose name holds the searchKey (ignoring case), all of them for an empty key. */
    private static BackendServer.Reply bankNames(BackendServer server, BackendServer.Request request) throws java.io.IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String key = GmcClaims.query(request, "searchKey");
        com.google.gson.JsonArray found = new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement bank : server.data("banks.json").getAsJsonArray("banks")) {
            if (key == null || bank.getAsString().toLowerCase().contains(key.trim().toLowerCase())) found.add(bank);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("data", found);
        return new BackendServer.Reply(200, reply);
    }

    JsonObject of(String userId) {
        return byUser.get(userId);
    }

    /** The account a user's reimbursements are paid into, or null. */
    JsonObject forClaims(String userId) {
        return forClaims.get(userId);
    }

    private BackendServer.Reply addForClaims(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        for (String field : new String[]{"name", "accountNumber", "ifsc", "accountType"}) {
            String value = request.param(field);
            if (value == null || value.isEmpty()) return BackendServer.error(400, "Please enter the " + field);
        }
        forClaims.put(request.user.userId, request.body.deepCopy());
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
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
