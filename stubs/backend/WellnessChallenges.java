package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoint for wellness challenges bought with fitcoins
 * (fitness-marketplace/task-challenge): each user joins a challenge once, paying its fitcoinCost
 * (data/watch-programs.json) from the FIT-coin wallet.
 */
final class WellnessChallenges {

    private final Map<String, Set<Integer>> joined = new ConcurrentHashMap<>();
    private final BackendServer server;
    private final FitRewards wallet;

    private WellnessChallenges(BackendServer server, FitRewards wallet) {
        this.server = server;
        this.wallet = wallet;
    }

    static void install(BackendServer server, FitRewards wallet) {
        server.route("POST", "fitness-marketplace/task-challenge", new WellnessChallenges(server, wallet)::buy);
    }

    /** What joining the challenge costs, in fitcoins (0 for a challenge with no price). */
    static int cost(BackendServer server, String challengeId) throws IOException {
        JsonObject programs = server.data("watch-programs.json");
        JsonObject program = programs.has(challengeId) ? programs.getAsJsonObject(challengeId) : null;
        return program != null && program.has("fitcoinCost") ? program.get("fitcoinCost").getAsInt() : 0;
    }

    private synchronized BackendServer.Reply buy(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String challengeId = request.param("challengeId");
        if (challengeId == null) return BackendServer.error(400, "Choose a challenge");
        Set<Integer> mine = joined.computeIfAbsent(request.user.userId, u -> ConcurrentHashMap.newKeySet());
        String error = mine.contains(Integer.parseInt(challengeId)) ? "You have already joined this challenge"
                : !wallet.spend(request.user.userId, cost(server, challengeId)) ? "You don't have enough fitcoins" : null;
        if (error == null) mine.add(Integer.parseInt(challengeId));
        JsonObject reply = new JsonObject();
        reply.addProperty("message", error == null ? "success" : "failed");
        reply.addProperty("errorMessage", error == null ? "" : error);
        return new BackendServer.Reply(200, reply);
    }
}
