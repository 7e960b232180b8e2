package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoint for wellness challenges bought with fitcoins
 * (fitness-marketplace/task-challenge): each user joins a challenge once.
 */
final class WellnessChallenges {

    private final Map<String, Set<Integer>> joined = new ConcurrentHashMap<>();

    private WellnessChallenges() {}

    static void install(BackendServer server) {
        server.route("POST", "fitness-marketplace/task-challenge", new WellnessChallenges()::buy);
    }

    private BackendServer.Reply buy(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String challengeId = request.param("challengeId");
        if (challengeId == null) return BackendServer.error(400, "Choose a challenge");
        boolean added = joined.computeIfAbsent(request.user.userId, u -> ConcurrentHashMap.newKeySet())
                .add(Integer.parseInt(challengeId));
        JsonObject reply = new JsonObject();
        reply.addProperty("message", added ? "success" : "failed");
        reply.addProperty("errorMessage", added ? "" : "You have already joined this challenge");
        return new BackendServer.Reply(200, reply);
    }
}
