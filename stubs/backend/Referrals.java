package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for referrals: a user invites a phone number (opd/refer; a number
 * invited before is a "duplicate") and sees the people invited (users/invites, buy-opd/invites),
 * each marked verified (joined) once that number has signed up, and earns the invite reward of
 * data/user-info.json (inviteFitReward) for each who joined; the month's invite challenge ranks the users
 * by their invites (challenges/opd-leaderboard). Each user's referral code is {@link #code}.
 */
final class Referrals {

    private final BackendServer server;
    private final Map<String, List<String>> invitedByUser = new ConcurrentHashMap<>();
    private final Map<String, java.util.Date> invitedOn = new ConcurrentHashMap<>(); // by user id and phone

    private Referrals(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        Referrals referrals = new Referrals(server);
        server.route("POST", "opd/refer", referrals::refer);
        server.route("GET", "users/invites", request -> referrals.invites(request, "success"));
        server.route("GET", "buy-opd/invites", request -> referrals.invites(request, "noInvites"));
        server.route("GET", "challenges/opd-leaderboard", referrals::leaderboard);
    }

    /** The user's own referral code, which the user info hands out. */
    static String code(BackendServer.User user) {
        return "REF" + user.userId;
    }

    private BackendServer.Reply refer(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String phone = request.param("phone");
        if (phone == null || !phone.matches("\\d{10}")) return BackendServer.error(400, "Enter a 10-digit phone number");
        List<String> invited = invitedByUser.computeIfAbsent(request.user.userId, id -> new ArrayList<>());
        boolean again;
        synchronized (invited) {
            again = invited.contains(phone);
            if (!again) invited.add(phone);
        }
        invitedOn.putIfAbsent(request.user.userId + "/" + phone, new java.util.Date());
        JsonObject body = new JsonObject();
        body.addProperty("message", again ? "duplicate" : "success");
        return new BackendServer.Reply(200, body);
    }

    /** The invites a user sent and how many of them signed up. */
    private int[] counts(String userId) {
        List<String> invited = invitedByUser.getOrDefault(userId, new ArrayList<>());
        return new int[]{invited.size(), (int) invited.stream().filter(phone -> server.user(phone) != null).count()};
    }

    /**
     * The invite challenge (data/referral-challenge.json), which runs to the end of the month: the
     * users ranked by the invites they sent, with the user's own place.
     */
    private BackendServer.Reply leaderboard(BackendServer.Request request) throws java.io.IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject challenge = server.data("referral-challenge.json");
        if (!challenge.get("challengeName").getAsString().equals(GmcClaims.query(request, "challengeName"))) return BackendServer.error(404, "No such challenge");
        List<BackendServer.User> users = new ArrayList<>(server.users());
        users.removeIf(user -> counts(user.userId)[0] == 0 && user != request.user);
        users.sort(java.util.Comparator.comparingInt((BackendServer.User user) -> counts(user.userId)[0]).reversed());
        JsonArray board = new JsonArray();
        for (BackendServer.User user : users) {
            JsonObject row = new JsonObject();
            row.addProperty("name", user.name == null ? user.phone : user.name);
            row.addProperty("invites", counts(user.userId)[0]);
            board.add(row);
        }
        int[] mine = counts(request.user.userId);
        JsonObject position = new JsonObject();
        position.addProperty("invites", mine[0]);
        position.addProperty("position", users.indexOf(request.user) + 1);
        JsonObject inviteNow = new JsonObject();
        inviteNow.addProperty("image", server.baseUrl() + "/" + challenge.get("image").getAsString());
        inviteNow.add("text", challenge.get("inviteText"));
        JsonArray howItWorks = new JsonArray();
        for (com.google.gson.JsonElement step : challenge.getAsJsonArray("howItWorks")) {
            JsonObject copy = step.getAsJsonObject().deepCopy();
            copy.addProperty("logo", server.baseUrl() + "/" + copy.get("logo").getAsString());
            howItWorks.add(copy);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("endsOn", endOfMonth());
        body.add("howItWorks", howItWorks);
        body.addProperty("image", server.baseUrl() + "/" + challenge.get("image").getAsString());
        body.addProperty("headerImage", server.baseUrl() + "/" + challenge.get("headerImage").getAsString());
        body.add("inviteText", challenge.get("inviteText"));
        body.addProperty("invited", mine[0]);
        body.addProperty("success", mine[1]);
        body.add("leaderBoardData", board);
        body.add("usersPosition", position);
        body.add("inviteNow", inviteNow);
        return new BackendServer.Reply(200, body);
    }

    /** When this month's invite challenge ends, in seconds. */
    static long endOfMonth() {
        return java.time.YearMonth.now(java.time.ZoneOffset.UTC).plusMonths(1).atDay(1).atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond();
    }

    private BackendServer.Reply invites(BackendServer.Request request, String noneMessage) throws java.io.IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        int reward = Integer.parseInt(server.data("user-info.json").get("inviteFitReward").getAsString().split(" ")[0]); // "100 FIT"
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("dd MMM yyyy");
        JsonArray referrals = new JsonArray();
        int joined = 0;
        for (String phone : invitedByUser.getOrDefault(request.user.userId, new ArrayList<>())) {
            BackendServer.User user = server.user(phone);
            JsonObject referral = new JsonObject();
            referral.addProperty("userName", user != null && user.name != null ? user.name : phone);
            referral.addProperty("userEmail", phone);
            referral.addProperty("rewards", user != null ? reward : 0);
            referral.addProperty("verified", user != null);
            // the names the OPD invites screen reads (OpdInviteStatusEpoxyModel)
            referral.add("name", referral.get("userName"));
            referral.addProperty("phone", phone);
            referral.addProperty("status", user != null ? "Joined" : "Invited");
            referral.addProperty("inviteDate", day.format(invitedOn.get(request.user.userId + "/" + phone)));
            JsonArray rewardsInfo = new JsonArray();
            if (user != null) {
                joined++;
                JsonObject signedUp = new JsonObject();
                signedUp.addProperty("label", "Signed up");
                signedUp.addProperty("date", day.format(user.signupDate));
                signedUp.addProperty("reward", reward);
                rewardsInfo.add(signedUp);
            }
            referral.add("rewardsInfo", rewardsInfo);
            referrals.add(referral);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", referrals.isEmpty() ? noneMessage : "success");
        body.addProperty("invites", referrals.size());
        body.addProperty("successfulInvites", joined);
        body.addProperty("totalRewards", joined * reward);
        body.addProperty("successful", joined); // the names the OPD invites screen reads (InvitesList)
        body.addProperty("reward", joined * reward + " FIT");
        body.add("referrals", referrals);
        return new BackendServer.Reply(200, body);
    }
}
