package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend endpoint for challenge teams: a user creates a team in a challenge
 * (teams/create) and becomes its first member; a name already taken in that challenge is refused.
 */
final class Teams {

    private final List<JsonObject> teams = new CopyOnWriteArrayList<>();

    static Teams install(BackendServer server) {
        Teams teams = new Teams();
        server.route("POST", "teams/create", teams::create);
        return teams;
    }

    /** The team of this id, or null. */
    JsonObject team(int teamId) {
        return teamId > 0 && teamId <= teams.size() ? teams.get(teamId - 1) : null;
    }

    /** The teams made in a challenge, oldest first. */
    List<JsonObject> inChallenge(String challengeId) {
        return teams.stream().filter(team -> challengeId.equals(team.get("challengeId").getAsString())).collect(java.util.stream.Collectors.toList());
    }

    private synchronized BackendServer.Reply create(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String name = request.param("teamName");
        if (name == null || name.isEmpty()) return BackendServer.error(400, "Enter a team name");
        for (JsonObject team : teams) {
            if (team.get("teamName").getAsString().equalsIgnoreCase(name)
                    && team.get("challengeId").getAsString().equals(request.param("challengeId"))) {
                JsonObject body = new JsonObject();
                body.addProperty("message", "serverError");
                body.addProperty("errorMessage", "A team with this name already exists");
                return new BackendServer.Reply(200, body);
            }
        }
        JsonObject team = new JsonObject();
        team.addProperty("teamId", teams.size() + 1);
        team.addProperty("teamName", name);
        team.addProperty("challengeId", request.param("challengeId"));
        JsonArray members = new JsonArray();
        members.add(request.user.userId);
        team.add("members", members);
        teams.add(team);
        JsonObject body = new JsonObject();
        body.addProperty("message", "teamCreated");
        body.addProperty("teamId", String.valueOf(teams.size()));
        return new BackendServer.Reply(200, body);
    }
}
