package backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoint for the smartwatch reward programme: how a challenge's programme
 * works (fitness-marketplace/how-it-works?challengeId=N), its steps and preview images, from
 * data/watch-programs.json (the challenge's own entry, else the default one); and the programme's
 * challenge cards (fitness-marketplace/get-challenge-details), done as the user's synced steps say;
 * the watches on sale (fitness-marketplace/get-devices, get-device-details?deviceId=N), which a test
 * stocks through {@link BackendServer#addWatch}; and each user's delivery addresses
 * (fitness-marketplace/get-user-address, add-address: new, edited by addressId, or removed by isDeleted).
 */
final class WatchPrograms {

    private final BackendServer server;
    private final StepSync steps;
    private final java.util.List<JsonObject> devices = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.Map<String, java.util.List<JsonObject>> addresses = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger nextId = new java.util.concurrent.atomic.AtomicInteger(1);

    private WatchPrograms(BackendServer server, StepSync steps) {
        this.server = server;
        this.steps = steps;
    }

    static WatchPrograms install(BackendServer server, StepSync steps) {
        WatchPrograms programs = new WatchPrograms(server, steps);
        server.route("GET", "fitness-marketplace/how-it-works", programs::howItWorks);
        server.route("GET", "fitness-marketplace/get-challenge-details", programs::challenges);
        server.route("GET", "fitness-marketplace/get-devices", programs::devices);
        server.route("GET", "fitness-marketplace/get-device-details", programs::device);
        server.route("GET", "fitness-marketplace/get-user-address", programs::addresses);
        server.route("POST", "fitness-marketplace/add-address", programs::saveAddress);
        return programs;
    }

    int addDevice(String brandName, String deviceName, String deviceAmount) {
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", nextId.getAndIncrement());
        device.addProperty("image", "");
        device.addProperty("brandName", brandName);
        device.addProperty("deviceName", deviceName);
        device.addProperty("deviceAmount", deviceAmount);
        devices.add(device);
        return device.get("deviceId").getAsInt();
    }

    java.util.List<JsonObject> addresses(String userId) {
        return addresses.getOrDefault(userId, java.util.List.of());
    }

    private static BackendServer.Reply success(com.google.gson.JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("data", data);
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply devices(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        devices.forEach(list::add);
        return success(list);
    }

    private BackendServer.Reply device(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject device = devices.stream().filter(it -> it.get("deviceId").getAsString().equals(GmcClaims.query(request, "deviceId"))).findFirst().orElse(null);
        if (device == null) return BackendServer.error(404, "No such device");
        JsonObject details = new JsonObject();
        details.add("keyFeatures", new com.google.gson.JsonArray());
        details.add("name", device.get("deviceName"));
        JsonObject program = new JsonObject();
        for (String field : new String[]{"answer", "question", "url"}) program.addProperty(field, "");
        details.add("smartProgram", program);
        details.add("watchDescription", device.get("brandName"));
        com.google.gson.JsonArray images = new com.google.gson.JsonArray();
        images.add(device.get("image"));
        details.add("watchImages", images);
        details.add("watchPrice", device.get("deviceAmount"));
        return success(details);
    }

    private BackendServer.Reply addresses(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        addresses(request.user.userId).forEach(list::add);
        return success(list);
    }

    private BackendServer.Reply saveAddress(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        java.util.List<JsonObject> mine = addresses.computeIfAbsent(request.user.userId, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
        JsonObject address = mine.stream().filter(it -> it.get("id").getAsString().equals(request.param("addressId"))).findFirst().orElse(null);
        if (request.param("addressId") != null && address == null) return BackendServer.error(404, "No such address");
        if ("true".equals(request.param("isDeleted"))) {
            mine.remove(address);
        } else {
            if (request.param("address") == null || request.param("pinCode") == null || !request.param("pinCode").matches("\\d{6}"))
                return BackendServer.error(400, "Please enter the address and a 6-digit pincode");
            if (address == null) {
                address = new JsonObject();
                address.addProperty("id", nextId.getAndIncrement());
                address.addProperty("userName", request.user.name == null ? "" : request.user.name);
                address.addProperty("userPhone", Long.parseLong(request.user.phone));
                mine.add(address);
            }
            address.addProperty("address", request.param("address"));
            address.addProperty("userPincode", Integer.parseInt(request.param("pinCode")));
            address.addProperty("landmark", request.param("landmark") == null ? "" : request.param("landmark"));
            address.addProperty("addressType", request.param("addressType"));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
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
