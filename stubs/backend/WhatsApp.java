package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for WhatsApp updates: new-auth/wa/consent opts a user in with their
 * signed-in number at once, or "sends" a 4-digit code over WhatsApp (kept in an outbox, as the
 * SMS) to another number ("newNumber"); new-auth/wa/verify opts in with that number once the code
 * matches. The opted-in number of each user is kept. insure-v2/sendClaimFormWhatsApp "sends" the
 * hospitalisation claim form's link to the user's WhatsApp number (the signed-in one until they opt in with another).
 */
final class WhatsApp {

    private final SecureRandom random = new SecureRandom();
    private final Map<String, List<String>> outbox = new ConcurrentHashMap<>();
    private final Map<String, String> pendingCodes = new ConcurrentHashMap<>();
    private final Map<String, String> numberOf = new ConcurrentHashMap<>();
    private BackendServer server;

    static WhatsApp install(BackendServer server) {
        WhatsApp whatsApp = new WhatsApp();
        server.route("POST", "new-auth/wa/consent", whatsApp::consent);
        server.route("POST", "new-auth/wa/verify", whatsApp::verify);
        server.route("GET", "insure-v2/sendClaimFormWhatsApp", whatsApp::sendClaimForm);
        whatsApp.server = server;
        return whatsApp;
    }

    private BackendServer.Reply consent(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String number = request.param("waNumber");
        if (number == null || !number.matches("\\d{10}")) return reply("serverError", "Please enter a valid WhatsApp number");
        JsonObject body = reply("success", null).body.getAsJsonObject();
        boolean newNumber = !number.equals(request.user.phone);
        if (newNumber) {
            String code = String.format("%04d", random.nextInt(10000));
            pendingCodes.put(request.user.userId + " " + number, code);
            outbox.computeIfAbsent(number, n -> new ArrayList<>()).add(code + " is your code to get updates on WhatsApp.");
        } else {
            numberOf.put(request.user.userId, number);
        }
        body.addProperty("newNumber", newNumber);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply verify(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String number = request.param("waNumber");
        String key = request.user.userId + " " + number;
        if (!String.valueOf(request.param("otp")).equals(pendingCodes.get(key))) return reply("serverError", "The OTP you entered is incorrect");
        pendingCodes.remove(key);
        numberOf.put(request.user.userId, number);
        return reply("success", null);
    }

    private BackendServer.Reply sendClaimForm(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String number = numberOf.getOrDefault(request.user.userId, request.user.phone);
        outbox.computeIfAbsent(number, n -> new ArrayList<>()).add("The claim form for claim " + GmcClaims.query(request, "claimId") + ": " + GmcClaims.claimFormLink(server));
        return reply("success", null);
    }

    private static BackendServer.Reply reply(String message, String errorMessage) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        if (errorMessage != null) body.addProperty("errorMessage", errorMessage);
        return new BackendServer.Reply(200, body);
    }

    List<String> messages(String number) {
        return outbox.getOrDefault(number, new ArrayList<>());
    }

    String number(String userId) {
        return numberOf.get(userId);
    }
}
