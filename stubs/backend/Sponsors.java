package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints that link a user to an employer (sponsor) from data/sponsors.json:
 * an invite (magic) code (offers/apply), an organisation e-mail whose domain is the sponsor's
 * (new-auth/verify-b2b, with the sponsor's logo from data/images; an e-mail another user holds is "emailTaken"), or an e-mail kept without
 * a sponsor (new-auth/confirm-add-email). The sponsor and e-mail of each user are kept. A magic link or
 * install referrer carrying the code (new-auth/magic, installReferrer "...uml_umc=CODE", opened before
 * sign-in) answers "login" with encData (an unknown code is refused: "login" alone, status 404), and the phone that asks for its OTP with that encData is linked
 * once it signs in. The sign-in link mailed to a user carries that user's own code (userMagicCode): new-auth/magic with it
 * signs the user in (a session, answered as login-info).
 */
final class Sponsors {

    private final JsonArray sponsors;
    private final Map<String, JsonObject> sponsorOf = new ConcurrentHashMap<>();
    private final Map<String, String> emailOf = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> sponsorOfLink = new ConcurrentHashMap<>();
    private final Map<String, String> linkOfPhone = new ConcurrentHashMap<>();
    private final Map<String, String> userOfCode = new ConcurrentHashMap<>();

    private final BackendServer server;

    private Sponsors(BackendServer server, JsonArray sponsors) {
        this.server = server;
        this.sponsors = sponsors;
    }

    static Sponsors install(BackendServer server) {
        Sponsors s;
        try {
            s = new Sponsors(server, server.data("sponsors.json").getAsJsonArray("sponsors"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.route("POST", "offers/apply", s::applyCode);
        server.route("POST", "new-auth/verify-b2b", s::verifyEmail);
        server.route("POST", "new-auth/confirm-add-email", s::confirmEmail);
        server.route("POST", "new-auth/magic", s::magicLink);
        return s;
    }

    private JsonObject find(String field, String value) {
        for (JsonElement sponsor : sponsors) {
            if (sponsor.getAsJsonObject().get(field).getAsString().equalsIgnoreCase(value)) return sponsor.getAsJsonObject();
        }
        return null;
    }

    private BackendServer.Reply applyCode(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject sponsor = find("magicCode", String.valueOf(request.param("magicCode")));
        JsonObject body = new JsonObject();
        if (sponsor == null) {
            body.addProperty("message", "serverError");
            body.addProperty("errorMessage", "This code is not valid");
        } else {
            sponsorOf.put(request.user.userId, sponsor);
            JsonObject info = new JsonObject();
            info.addProperty("discountName", sponsor.get("sponsorName").getAsString() + " benefits applied");
            JsonObject result = new JsonObject();
            result.addProperty("status", "applied");
            result.add("discountInfo", info);
            body.addProperty("message", "success");
            body.add("result", result);
        }
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply verifyEmail(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String email = String.valueOf(request.param("email")).toLowerCase();
        JsonObject sponsor = find("emailDomain", email.substring(email.indexOf('@') + 1));
        JsonObject body = new JsonObject();
        if (emailOf.entrySet().stream().anyMatch(e -> e.getValue().equals(email) && !e.getKey().equals(request.user.userId))) {
            body.addProperty("message", "emailTaken");
            body.addProperty("errorMessage", "This e-mail is linked to another account");
        } else if (sponsor == null) {
            body.addProperty("message", "emailNotFound");
        } else {
            emailOf.put(request.user.userId, email);
            sponsorOf.put(request.user.userId, sponsor);
            body.addProperty("message", "sponsorFound");
            body.addProperty("sponsorName", sponsor.get("sponsorName").getAsString());
            body.addProperty("sponsorImage", server.baseUrl() + "/" + sponsor.get("sponsorImage").getAsString());
        }
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply confirmEmail(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        emailOf.put(request.user.userId, String.valueOf(request.param("email")).toLowerCase());
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply magicLink(BackendServer.Request request) throws IOException {
        String code = String.valueOf(request.param("installReferrer")).replaceFirst(".*uml_umc=([^&]*).*", "$1");
        if (userOfCode.containsKey(code)) return server.signIn(server.userById(userOfCode.get(code))); // a user's mailed sign-in link
        JsonObject sponsor = find("magicCode", code);
        JsonObject body = new JsonObject();
        body.addProperty("screen", "login");
        if (sponsor == null) { // an unknown code: the user signs in with no employer linked
            body.addProperty("message", "invalidLink");
            body.addProperty("errorMessage", "This link is not valid");
            return new BackendServer.Reply(404, body);
        }
        String link = UUID.randomUUID().toString();
        sponsorOfLink.put(link, sponsor);
        body.addProperty("message", "success");
        body.addProperty("encData", link);
        return new BackendServer.Reply(200, body);
    }

    /** A phone asked for its OTP, with the encData of a magic link or none. */
    void otpRequested(String phone, String encData) {
        if (encData != null && sponsorOfLink.containsKey(encData)) linkOfPhone.put(phone, encData);
    }

    /** The phone signed in as userId: the employer of the magic link it came with becomes the user's. */
    void signedIn(String phone, String userId) {
        String link = linkOfPhone.remove(phone);
        if (link != null) sponsorOf.put(userId, sponsorOfLink.get(link));
    }

    /** The code of the sign-in link mailed to a user (userMagicCode): opening it signs that user in. */
    String signInCode(String userId) {
        String code = userOfCode.entrySet().stream().filter(e -> e.getValue().equals(userId)).map(Map.Entry::getKey).findFirst().orElse(UUID.randomUUID().toString());
        userOfCode.put(code, userId);
        return code;
    }

    JsonObject sponsor(String userId) {
        return sponsorOf.get(userId);
    }

    String email(String userId) {
        return emailOf.get(userId);
    }
}
