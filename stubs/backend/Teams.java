package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend endpoint for challenge teams: a user creates a team in a challenge
 * (teams/create) and becomes its first member; a name already taken in that challenge is refused.
 * teams/check/{challengeId} tells the user's team in a challenge (or offers to create one), and
 * teams/members/{teamId} lists a team's members.
 */
final class Teams {

    private final List<JsonObject> teams = new CopyOnWriteArrayList<>();
    private final BackendServer server;

    private Teams(BackendServer server) {
        this.server = server;
    }

    static Teams install(BackendServer server) {
        Teams teams = new Teams(server);
        server.route("POST", "teams/create", teams::create);
        server.route("GET", "teams/check/{id}", teams::check);
        server.route("GET", "teams/members/{id}", teams::members);
        return teams;
    }

    private BackendServer.Reply check(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        List<JsonObject> inChallenge = inChallenge(request.path.substring(request.path.lastIndexOf('/') + 1));
        JsonObject body = new JsonObject();
        body.addProperty("message", "Success");
        for (JsonObject team : inChallenge) {
            if (team.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(request.user.userId))) body.addProperty("teamId", team.get("teamId").getAsString());
        }
        body.addProperty("showCreateTeam", !body.has("teamId"));
        body.addProperty("participants", inChallenge.size());
        body.add("invites", new JsonArray());
        body.add("requests", new JsonArray());
        body.add("teamsInfo", new JsonArray());
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply members(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject team = team(Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1)));
        if (team == null) return BackendServer.error(404, "No such team");
        JsonArray members = new JsonArray();
        for (com.google.gson.JsonElement memberId : team.getAsJsonArray("members")) {
            BackendServer.User user = server.userById(memberId.getAsString());
            JsonObject member = new JsonObject();
            member.addProperty("userId", user.userId);
            member.addProperty("name", user.name);
            member.addProperty("phone", user.phone);
            members.add(member);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "Success");
        body.add("teamMembers", members);
        return new BackendServer.Reply(200, body);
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
