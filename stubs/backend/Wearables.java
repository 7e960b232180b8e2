package backend;

import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for the Fitbit connection. Fitbit's own sign-in and consent cannot be
 * had: the authorize page the app opens in the browser (wearables/fitbit/&userId={id}/authorize,
 * signed in by its "auth" query) stands in for them, connects the user's Fitbit at once and sends
 * the browser back to the app (the callback link that opens the main screen, with its tab and
 * message). The connection is revoked with wearables/fitbit/revoke; the login info reports it
 * (fitbitUser).
 */
final class Wearables {

    /** The app link the browser returns to after the Fitbit consent. */
    static final String CALLBACK = "https://wellness-app.example/fitbit?tab=account&message=";

    private final Set<String> fitbit = ConcurrentHashMap.newKeySet();

    private Wearables() {
    }

    static Wearables install(BackendServer server) {
        Wearables wearables = new Wearables();
        server.route("GET", "wearables/fitbit/&userId={id}/authorize", request -> wearables.authorize(server, request));
        server.route("POST", "wearables/fitbit/revoke", wearables::revoke);
        return wearables;
    }

    boolean fitbitConnected(String userId) {
        return fitbit.contains(userId);
    }

    private BackendServer.Reply authorize(BackendServer server, BackendServer.Request request) {
        String userId = request.path.replaceFirst(".*&userId=(\\d+)/.*", "$1");
        String auth = request.query == null ? "" : request.query.replaceFirst(".*auth=([^&]*).*", "$1");
        BackendServer.User user = server.userById(userId);
        // The page is signed in by the session token less its first four characters
        boolean signedIn = user != null && !auth.isEmpty() && server.sessionOf(user).stream().anyMatch(token -> token.endsWith(auth) && token.length() == auth.length() + 4);
        if (signedIn) fitbit.add(userId);
        return new BackendServer.Reply(302, new JsonObject()).header("Location", CALLBACK + (signedIn ? "success" : "failed"));
    }

    private BackendServer.Reply revoke(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        fitbit.remove(request.user.userId);
        JsonObject body = new JsonObject();
        body.addProperty("message", "Success");
        return new BackendServer.Reply(200, body);
    }
}
