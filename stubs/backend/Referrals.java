package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for referrals: a user invites a phone number (opd/refer) and sees
 * the people invited (users/invites), each marked verified once that number has signed up.
 */
final class Referrals {

    private final BackendServer server;
    private final Map<String, List<String>> invitedByUser = new ConcurrentHashMap<>();

    private Referrals(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        Referrals referrals = new Referrals(server);
        server.route("POST", "opd/refer", referrals::refer);
        server.route("GET", "users/invites", referrals::invites);
    }

    private BackendServer.Reply refer(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (!request.body.has("phone")) return BackendServer.error(400, "Enter a phone number");
        List<String> invited = invitedByUser.computeIfAbsent(request.user.userId, id -> new ArrayList<>());
        synchronized (invited) {
            invited.add(request.body.get("phone").getAsString());
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply invites(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray referrals = new JsonArray();
        int joined = 0;
        for (String phone : invitedByUser.getOrDefault(request.user.userId, new ArrayList<>())) {
            BackendServer.User user = server.user(phone);
            JsonObject referral = new JsonObject();
            referral.addProperty("userName", user != null && user.name != null ? user.name : phone);
            referral.addProperty("userEmail", phone);
            referral.addProperty("rewards", 0);
            referral.addProperty("verified", user != null);
            JsonArray rewardsInfo = new JsonArray();
            if (user != null) {
                joined++;
                JsonObject signedUp = new JsonObject();
                signedUp.addProperty("label", "Signed up");
                signedUp.addProperty("date", new java.text.SimpleDateFormat("dd MMM yyyy").format(user.signupDate));
                signedUp.addProperty("reward", 0);
                rewardsInfo.add(signedUp);
            }
            referral.add("rewardsInfo", rewardsInfo);
            referrals.add(referral);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("invites", referrals.size());
        body.addProperty("successfulInvites", joined);
        body.addProperty("totalRewards", 0);
        body.add("referrals", referrals);
        return new BackendServer.Reply(200, body);
    }
}
