package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in backend endpoints for challenges and their leaderboards: the challenges on offer
 * (challenges?t=i|s, from data/challenges.json), the individual leaderboard (challenges/lb/{id}/u-lb/:
 * the members of the challenge's teams and the users walking on their own, who synced steps) and the team leaderboard (challenges/lb/{id}/t-lb/: its
 * teams), each ranked by the steps its users synced; a team's own board (challenges/lb/{id}/tm-lb/{teamId}:
 * its members, with the team's rank among the challenge's teams).
 */
final class Leaderboards {

    private final BackendServer server;
    private final Teams teams;
    private final StepSync steps;

    private Leaderboards(BackendServer server, Teams teams, StepSync steps) {
        this.server = server;
        this.teams = teams;
        this.steps = steps;
    }

    static void install(BackendServer server, Teams teams, StepSync steps) {
        Leaderboards boards = new Leaderboards(server, teams, steps);
        server.route("GET", "challenges", boards::challenges);
        server.route("GET", "challenges/lb/{id}/u-lb/", request -> boards.board(request, false));
        server.route("GET", "challenges/lb/{id}/t-lb/", request -> boards.board(request, true));
        server.route("GET", "challenges/lb/{id}/tm-lb/{id}", boards::teamBoard);
    }

    private BackendServer.Reply challenges(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = server.data("challenges.json");
        body.addProperty("message", "Success");
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply board(BackendServer.Request request, boolean byTeam) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String challengeId = request.path.split("/")[2];
        List<JsonObject> rankings = new ArrayList<>();
        JsonObject mine = null;
        for (JsonObject team : teams.inChallenge(challengeId)) {
            long teamSteps = 0;
            for (JsonElement member : team.getAsJsonArray("members")) {
                long memberSteps = steps.totalSteps(member.getAsString());
                teamSteps += memberSteps;
                if (!byTeam) rankings.add(walker(server.userById(member.getAsString()), rank(team, memberSteps)));
            }
            if (byTeam) {
                JsonObject rank = rank(team, teamSteps);
                rank.addProperty("teamLeaderName", server.userById(team.getAsJsonArray("members").get(0).getAsString()).name);
                rankings.add(rank);
                if (team.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(request.user.userId))) {
                    mine = rank; // the user's own team: its leader may manage it
                    rank.addProperty("memberType", team.getAsJsonArray("members").get(0).getAsString().equals(request.user.userId) ? "Leader" : "Member");
                }
            }
        }
        for (BackendServer.User user : byTeam ? List.<BackendServer.User>of() : server.users()) {
            if (steps.totalSteps(user.userId) > 0 && rankings.stream().noneMatch(rank -> rank.get("userId").getAsString().equals(user.userId))) {
                JsonObject rank = new JsonObject();
                rank.addProperty("totalSteps", steps.totalSteps(user.userId));
                rank.addProperty("measureSteps", true);
                rankings.add(walker(user, rank));
            }
        }
        if (!byTeam) mine = rankings.stream().filter(rank -> rank.get("userId").getAsString().equals(request.user.userId)).findFirst().orElse(null);
        rankings.sort(Comparator.comparingLong((JsonObject rank) -> rank.get("totalSteps").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (int i = 0; i < rankings.size(); i++) {
            rankings.get(i).addProperty("rank", i + 1);
            list.add(rankings.get(i));
        }
        JsonObject body = new JsonObject();
        body.addProperty("title", byTeam ? "Team Leaderboard" : "Individual Leaderboard");
        body.add("rankings", list);
        body.addProperty("noOfChallengers", rankings.size());
        body.addProperty("next", "");
        if (mine != null) body.add(byTeam ? "teamRanking" : "userRanking", mine.deepCopy());
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply teamBoard(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String[] path = request.path.split("/");
        JsonObject team = teams.team(Integer.parseInt(path[4]));
        if (team == null || team.has("deleted")) return BackendServer.error(404, "No such team");
        List<JsonObject> rankings = new ArrayList<>();
        long teamSteps = 0;
        for (JsonElement member : team.getAsJsonArray("members")) {
            BackendServer.User user = server.userById(member.getAsString());
            JsonObject rank = rank(team, steps.totalSteps(user.userId));
            rank.addProperty("userId", Integer.parseInt(user.userId));
            rank.addProperty("userName", user.name);
            if (user.email != null) rank.addProperty("userEmail", user.email);
            teamSteps += rank.get("totalSteps").getAsLong();
            rankings.add(rank);
        }
        rankings.sort(Comparator.comparingLong((JsonObject rank) -> rank.get("totalSteps").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (int i = 0; i < rankings.size(); i++) {
            rankings.get(i).addProperty("rank", i + 1);
            list.add(rankings.get(i));
        }
        int teamRank = 1;
        for (JsonObject other : teams.inChallenge(path[2])) {
            long otherSteps = 0;
            for (JsonElement member : other.getAsJsonArray("members")) otherSteps += steps.totalSteps(member.getAsString());
            if (otherSteps > teamSteps) teamRank++;
        }
        JsonObject details = new JsonObject();
        for (JsonElement challenge : server.data("challenges.json").getAsJsonArray("result")) {
            if (challenge.getAsJsonObject().get("challengeId").getAsString().equals(path[2]) && challenge.getAsJsonObject().has("maxTeamSize"))
                details.add("maxTeamSize", challenge.getAsJsonObject().get("maxTeamSize"));
        }
        details.addProperty("rank", teamRank);
        details.addProperty("stepsProgress", teamSteps);
        details.addProperty("stepsProgressLabel", teamSteps + " steps");
        JsonObject body = new JsonObject();
        body.addProperty("title", team.get("teamName").getAsString());
        body.add("rankings", list);
        body.addProperty("noOfChallengers", rankings.size());
        body.add("challengeDetails", details);
        return new BackendServer.Reply(200, body);
    }

    private static JsonObject walker(BackendServer.User user, JsonObject rank) {
        rank.addProperty("userId", Integer.parseInt(user.userId));
        rank.addProperty("userName", user.name);
        return rank;
    }

    private static JsonObject rank(JsonObject team, long totalSteps) {
        JsonObject rank = new JsonObject();
        rank.addProperty("teamId", team.get("teamId").getAsInt());
        rank.addProperty("teamName", team.get("teamName").getAsString());
        rank.addProperty("totalSteps", totalSteps);
        rank.addProperty("measureSteps", true);
        return rank;
    }
}
