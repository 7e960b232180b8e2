package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend endpoint for challenge teams: a user creates a team in a challenge
 * (teams/create) and becomes its first member; a name already taken in that challenge is refused.
 * teams/check/{challengeId} tells the user's team in a challenge (or offers to create one, with the
 * teams that invited the user), and teams/members/{teamId} lists a team's members. A member invites a
 * colleague by e-mail (teams/members/invite) while the team has room (maxTeamSize of
 * data/challenges.json); the invited user joins by accepting (teams/members/join-team). Others find
 * the challenge's teams (challenges/{id}/teams, ?s= by name) and ask to join one
 * (teams/members/join-request); the leader sees the requests among the members and accepts or
 * declines each (teams/join-requests-response), removes members (teams/members/remove) and deletes
 * the team (teams/{id}/delete).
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
        server.route("POST", "teams/members/invite", teams::invite);
        server.route("POST", "teams/members/join-team", teams::joinInvited);
        server.route("POST", "teams/{id}/delete", teams::delete);
        server.route("GET", "challenges/{id}/teams", teams::inChallenge);
        server.route("POST", "teams/members/join-request", teams::requestToJoin);
        server.route("POST", "teams/join-requests-response", teams::respond);
        server.route("POST", "teams/members/remove", teams::remove);
        return teams;
    }

    private final List<JsonObject> invites = new CopyOnWriteArrayList<>();
    /** Join requests: {teamId, userId}, until the leader answers them. */
    private final List<JsonObject> requests = new CopyOnWriteArrayList<>();

    private boolean member(JsonObject team, String userId) {
        return team.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(userId));
    }

    private boolean requested(JsonObject team, String userId) {
        return requests.stream().anyMatch(it -> it.get("teamId").equals(team.get("teamId")) && it.get("userId").getAsString().equals(userId));
    }

    /** The challenge's teams (whose name holds ?s=, when given), with the challenge's maxTeamSize, as the team search lists them. */
    private BackendServer.Reply inChallenge(BackendServer.Request request) throws java.io.IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String search = GmcClaims.query(request, "s");
        JsonObject challenge = challenge(request.path.split("/")[1]);
        JsonArray found = new JsonArray();
        for (JsonObject team : inChallenge(request.path.split("/")[1])) {
            if (search != null && !team.get("teamName").getAsString().toLowerCase().contains(search.toLowerCase())) continue;
            JsonObject card = card(team);
            card.addProperty("isRequestPendingWithServer", requested(team, request.user.userId));
            card.addProperty("maxTeamSize", challenge.has("maxTeamSize") ? challenge.get("maxTeamSize").getAsString() : "0"); // the rows' Strength n / max (0: no cap)
            found.add(card);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "Success");
        body.add("teamsInfo", found);
        body.add("invites", new JsonArray());
        body.add("requests", new JsonArray());
        return new BackendServer.Reply(200, body);
    }

    /** A user without a team in the challenge asks a team's leader to take them in. */
    private synchronized BackendServer.Reply requestToJoin(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject team = request.param("teamId") == null ? null : team(Integer.parseInt(request.param("teamId")));
        if (team == null || team.has("deleted")) return message("serverError", "This team is no longer open");
        if (teamOf(request.user.userId, team.get("challengeId").getAsString()) != null) return message("serverError", "You are already in a team of this challenge");
        if (requested(team, request.user.userId)) return message("duplicateRequest", null);
        JsonObject joinRequest = new JsonObject();
        joinRequest.add("teamId", team.get("teamId"));
        joinRequest.addProperty("userId", request.user.userId);
        requests.add(joinRequest);
        return message("requestStored", null);
    }

    /** The leader accepts (1) or declines (-1) a join request; an accepted user joins while the team has room. */
    private synchronized BackendServer.Reply respond(BackendServer.Request request) throws java.io.IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject team = request.param("teamId") == null ? null : team(Integer.parseInt(request.param("teamId")));
        if (team == null || team.has("deleted") || !team.getAsJsonArray("members").get(0).getAsString().equals(request.user.userId))
            return message("serverError", "Only the team's leader can answer its requests");
        String userId = request.param("userId");
        JsonObject joinRequest = requests.stream().filter(it -> it.get("teamId").equals(team.get("teamId")) && it.get("userId").getAsString().equals(userId)).findFirst().orElse(null);
        if (joinRequest == null) return message("duplicateRequest", null);
        if ("1".equals(request.param("response"))) {
            JsonObject challenge = challenge(team.get("challengeId").getAsString());
            if (challenge.has("maxTeamSize") && team.getAsJsonArray("members").size() >= challenge.get("maxTeamSize").getAsInt())
                return message("serverError", "Your team is full");
            if (teamOf(userId, team.get("challengeId").getAsString()) != null) {
                requests.remove(joinRequest);
                return message("serverError", "This colleague has joined another team");
            }
            team.getAsJsonArray("members").add(userId);
        }
        requests.remove(joinRequest);
        return message("responseStored", null);
    }

    /** The leader removes a member (not the leader). */
    private synchronized BackendServer.Reply remove(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject team = request.param("teamId") == null ? null : team(Integer.parseInt(request.param("teamId")));
        if (team == null || team.has("deleted") || !team.getAsJsonArray("members").get(0).getAsString().equals(request.user.userId))
            return message("serverError", "Only the team's leader can remove its members");
        com.google.gson.JsonPrimitive memberId = new com.google.gson.JsonPrimitive(String.valueOf(request.param("teamMemberId")));
        if (memberId.getAsString().equals(request.user.userId) || !team.getAsJsonArray("members").remove(memberId)) return message("serverError", "Not a member of your team");
        return message("removedMember", null);
    }

    /** The address a user is invited by: the profile's e-mail, else the organisation e-mail. */
    private String email(BackendServer.User user) {
        return user.email != null ? user.email : server.email(user.phone);
    }

    /** The user's team in a challenge, or null. */
    private JsonObject teamOf(String userId, String challengeId) {
        return inChallenge(challengeId).stream().filter(team -> team.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(userId)))
                .findFirst().orElse(null);
    }

    /** The challenge of data/challenges.json, or an empty one. */
    private JsonObject challenge(String challengeId) throws java.io.IOException {
        for (com.google.gson.JsonElement challenge : server.data("challenges.json").getAsJsonArray("result")) {
            if (challenge.getAsJsonObject().get("challengeId").getAsString().equals(challengeId)) return challenge.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** A team as the team lists show it (TeamsData). */
    private JsonObject card(JsonObject team) {
        BackendServer.User leader = server.userById(team.getAsJsonArray("members").get(0).getAsString());
        JsonObject card = new JsonObject();
        card.add("teamId", team.get("teamId"));
        card.add("teamName", team.get("teamName"));
        card.add("challengeId", team.get("challengeId"));
        card.addProperty("teamLeaderName", leader.name);
        card.addProperty("leaderId", leader.userId);
        card.addProperty("teamStrength", String.valueOf(team.getAsJsonArray("members").size()));
        return card;
    }

    private static BackendServer.Reply message(String message, String errorMessage) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        if (errorMessage != null) body.addProperty("errorMessage", errorMessage);
        return new BackendServer.Reply(200, body);
    }

    /** A member invites a colleague to the team by e-mail, while the team has room. */
    private synchronized BackendServer.Reply invite(BackendServer.Request request) throws java.io.IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject team = request.param("teamId") == null ? null : team(Integer.parseInt(request.param("teamId")));
        if (team == null || team.has("deleted") || !team.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(request.user.userId)))
            return message("serverError", "You can invite to your own team only");
        String email = String.valueOf(request.param("userEmail")).toLowerCase();
        JsonObject challenge = challenge(team.get("challengeId").getAsString());
        if (challenge.has("maxTeamSize") && team.getAsJsonArray("members").size() >= challenge.get("maxTeamSize").getAsInt())
            return message("serverError", "Your team is full");
        if (invites.stream().anyMatch(invite -> invite.get("teamId").equals(team.get("teamId")) && invite.get("email").getAsString().equals(email)))
            return message("serverError", "This colleague is already invited");
        JsonObject invite = new JsonObject();
        invite.add("teamId", team.get("teamId"));
        invite.addProperty("email", email);
        invites.add(invite);
        return message("inviteStored", null);
    }

    /** An invited user accepts: joins the team, unless already in a team of the challenge. */
    private synchronized BackendServer.Reply joinInvited(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String email = email(request.user);
        JsonObject invite = invites.stream().filter(it -> it.get("teamId").getAsString().equals(request.param("teamId"))
                && email != null && it.get("email").getAsString().equals(email.toLowerCase())).findFirst().orElse(null);
        JsonObject team = invite == null ? null : team(invite.get("teamId").getAsInt());
        if (team == null || team.has("deleted")) return message("serverError", "This invite is no longer open");
        if (teamOf(request.user.userId, team.get("challengeId").getAsString()) != null) return message("serverError", "You are already in a team of this challenge");
        team.getAsJsonArray("members").add(request.user.userId);
        invites.remove(invite);
        return message("requestStored", null);
    }

    /** The team's leader deletes it: its members leave the challenge's teams. */
    private synchronized BackendServer.Reply delete(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject team = team(Integer.parseInt(request.path.split("/")[1]));
        if (team == null || team.has("deleted")) return BackendServer.error(404, "No such team");
        if (!team.getAsJsonArray("members").get(0).getAsString().equals(request.user.userId)) return BackendServer.error(403, "Only the team's leader can delete it");
        team.addProperty("deleted", true);
        invites.removeIf(invite -> invite.get("teamId").equals(team.get("teamId")));
        return message("teamDeleted", null);
    }

    private BackendServer.Reply check(BackendServer.Request request) throws java.io.IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        List<JsonObject> inChallenge = inChallenge(request.path.substring(request.path.lastIndexOf('/') + 1));
        JsonObject body = new JsonObject();
        body.addProperty("message", "Success");
        for (JsonObject team : inChallenge) {
            if (team.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(request.user.userId))) body.addProperty("teamId", team.get("teamId").getAsString());
        }
        body.addProperty("showCreateTeam", !body.has("teamId"));
        body.addProperty("participants", inChallenge.size());
        String challengeId = request.path.substring(request.path.lastIndexOf('/') + 1);
        JsonObject challenge = challenge(challengeId);
        if (challenge.has("challengeName")) body.add("challengeTitle", challenge.get("challengeName"));
        if (challenge.has("maxTeamSize")) body.add("maxTeamSize", challenge.get("maxTeamSize"));
        JsonArray invited = new JsonArray(); // the teams that invited the user, while the user has none
        String email = email(request.user);
        for (JsonObject team : body.has("teamId") || email == null ? List.<JsonObject>of() : inChallenge) {
            if (invites.stream().anyMatch(invite -> invite.get("teamId").equals(team.get("teamId")) && invite.get("email").getAsString().equals(email.toLowerCase()))) invited.add(card(team));
        }
        body.add("invites", invited);
        JsonArray requested = new JsonArray(); // the teams the user asked to join
        for (JsonObject team : inChallenge) if (requested(team, request.user.userId)) requested.add(card(team));
        body.add("requests", requested);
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
        if (team.getAsJsonArray("members").get(0).getAsString().equals(request.user.userId)) { // the leader sees who asks to join, and whom the team invited
            JsonArray joinRequests = new JsonArray();
            for (JsonObject joinRequest : requests) {
                if (!joinRequest.get("teamId").equals(team.get("teamId"))) continue;
                BackendServer.User user = server.userById(joinRequest.get("userId").getAsString());
                JsonObject asking = new JsonObject();
                asking.addProperty("userId", user.userId);
                asking.addProperty("name", user.name);
                asking.addProperty("phone", user.phone);
                joinRequests.add(asking);
            }
            body.add("joinRequests", joinRequests);
            JsonArray emailInvites = new JsonArray();
            invites.stream().filter(invite -> invite.get("teamId").equals(team.get("teamId"))).forEach(invite -> emailInvites.add(invite.get("email")));
            body.add("emailInvites", emailInvites);
        }
        return new BackendServer.Reply(200, body);
    }

    /** The team of this id, or null. */
    JsonObject team(int teamId) {
        return teamId > 0 && teamId <= teams.size() ? teams.get(teamId - 1) : null;
    }

    /** The teams made in a challenge, oldest first. */
    List<JsonObject> inChallenge(String challengeId) {
        return teams.stream().filter(team -> !team.has("deleted") && challengeId.equals(team.get("challengeId").getAsString())).collect(java.util.stream.Collectors.toList());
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
