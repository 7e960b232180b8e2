package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for verifying a user's e-mail address (the profile's, else the
 * organisation e-mail the user signed up with), and for the mail service, which cannot be had:
 * users/send-verification-mail?check=1 tells whether the address is verified ("emailVerified" /
 * "notVerified"); check=0 "mails" a verification link to it ("emailSent"), kept in the server's mail
 * outbox; opening the link (users/verify-email/{token}) verifies the address.
 */
final class Mails {

    private final BackendServer server;
    private final Set<String> verified = ConcurrentHashMap.newKeySet();
    private final Map<String, String> pending = new ConcurrentHashMap<>();
    private final Map<String, List<String>> outbox = new ConcurrentHashMap<>();

    private Mails(BackendServer server) {
        this.server = server;
    }

    static Mails install(BackendServer server) {
        Mails mails = new Mails(server);
        server.route("GET", "users/send-verification-mail", mails::verification);
        server.route("GET", "users/verify-email/{name}", mails::verify);
        return mails;
    }

    /** The mails sent to an address, oldest first. */
    List<String> to(String address) {
        return outbox.getOrDefault(address, List.of());
    }

    private String address(BackendServer.User user) {
        return user.email != null ? user.email : server.email(user.phone);
    }

    private BackendServer.Reply verification(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String address = address(request.user);
        if (address == null) return BackendServer.error(400, "Please add your e-mail address in your profile");
        JsonObject body = new JsonObject();
        if (verified.contains(address)) {
            body.addProperty("message", "emailVerified");
        } else if ("1".equals(GmcClaims.query(request, "check"))) {
            body.addProperty("message", "notVerified");
        } else {
            String token = UUID.randomUUID().toString();
            pending.put(token, address);
            outbox.computeIfAbsent(address, a -> new ArrayList<>())
                    .add("Verify your e-mail address: " + server.baseUrl() + "/v1/users/verify-email/" + token);
            body.addProperty("message", "emailSent");
        }
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply verify(BackendServer.Request request) {
        String address = pending.remove(request.path.substring(request.path.lastIndexOf('/') + 1));
        if (address == null) return BackendServer.error(404, "This link has expired");
        verified.add(address);
        JsonObject body = new JsonObject();
        body.addProperty("message", "emailVerified");
        return new BackendServer.Reply(200, body);
    }
}
