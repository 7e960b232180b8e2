package backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoint for the smartwatch reward programme: how a challenge's programme
 * works (fitness-marketplace/how-it-works?challengeId=N), its steps and preview images, from
 * data/watch-programs.json (the challenge's own entry, else the default one); and the programme's
 * challenge cards (fitness-marketplace/get-challenge-details), done as the user's synced steps say.
 */
final class WatchPrograms {

    private final BackendServer server;
    private final StepSync steps;

    private WatchPrograms(BackendServer server, StepSync steps) {
        this.server = server;
        this.steps = steps;
    }

    static void install(BackendServer server, StepSync steps) {
        WatchPrograms programs = new WatchPrograms(server, steps);
        server.route("GET", "fitness-marketplace/how-it-works", programs::howItWorks);
        server.route("GET", "fitness-marketplace/get-challenge-details", programs::challenges);
    }

    /**
     * The programme's challenge cards (data/watch-challenges.json): a steps task is done once the
     * user synced a day of at least its stepTarget steps, and earns its cashback; a flash
     * challenge's leaderboard ranks the users by the steps they synced, the top ranks earning its rankRewards.
     */
    private BackendServer.Reply challenges(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = server.data("watch-challenges.json");
        JsonObject details = reply.getAsJsonObject("watchDetails");
        int done = 0;
        float earned = 0;
        com.google.gson.JsonArray cards = reply.getAsJsonArray("activeChallenges");
        for (com.google.gson.JsonElement element : cards) {
            JsonObject card = element.getAsJsonObject();
            if (card.has("stepTarget")) {
                long target = card.get("stepTarget").getAsLong();
                boolean completed = steps.days(request.user.userId).values().stream().anyMatch(day -> day.get("steps").getAsLong() >= target);
                card.addProperty("isCompleted", completed);
                if (completed) {
                    done++;
                    earned += card.get("cashBackReward").getAsFloat();
                }
            } else if ("flash".equals(card.get("taskType").getAsString())) {
                card.add("leaderBoardData", leaderboard(request.user, card.getAsJsonArray("rankRewards")));
            }
        }
        details.getAsJsonObject("taskStatus").addProperty("completeTask", done);
        details.getAsJsonObject("taskStatus").addProperty("totalTask", cards.size());
        details.getAsJsonObject("rewards").addProperty("rewardsEarned", earned);
        return new BackendServer.Reply(200, reply);
    }

    private JsonObject leaderboard(BackendServer.User me, com.google.gson.JsonArray rankRewards) {
        com.google.gson.JsonArray rankings = new com.google.gson.JsonArray();
        JsonObject mine = null;
        java.util.List<BackendServer.User> users = new java.util.ArrayList<>(server.users());
        users.removeIf(user -> steps.days(user.userId).isEmpty());
        users.sort(java.util.Comparator.comparingLong((BackendServer.User user) -> steps.totalSteps(user.userId)).reversed());
        for (BackendServer.User user : users) {
            JsonObject rank = new JsonObject();
            rank.addProperty("rank", rankings.size() + 1);
            rank.addProperty("userId", Integer.parseInt(user.userId));
            rank.addProperty("userName", user.name == null ? "" : user.name);
            rank.addProperty("totalSteps", steps.totalSteps(user.userId));
            rank.addProperty("profilePicUrl", "");
            rank.addProperty("rewardEarned", rankings.size() < rankRewards.size() ? rankRewards.get(rankings.size()).getAsFloat() : 0);
            rankings.add(rank);
            if (user == me) mine = rank;
        }
        JsonObject board = new JsonObject();
        board.addProperty("title", "Step sprint leaderboard");
        board.addProperty("noOfChallengers", rankings.size());
        board.add("rankings", rankings);
        board.add("userRanking", mine);
        board.addProperty("leaderBoardIcon", "");
        board.addProperty("leaderBoardCarUrl", "");
        board.addProperty("leaderBoardText", "See where you stand");
        board.addProperty("challengeParticipantText", "Participants");
        return board;
    }

    private BackendServer.Reply howItWorks(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String challenge = "default";
        if (request.query != null) {
            for (String pair : request.query.split("&")) {
                if (pair.startsWith("challengeId=")) challenge = pair.substring("challengeId=".length());
            }
        }
        JsonObject all = server.data("watch-programs.json");
        JsonObject reply = (all.has(challenge) ? all.getAsJsonObject(challenge) : all.getAsJsonObject("default")).deepCopy();
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
    }
}
