package backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoint for the smartwatch reward programme: how a challenge's programme
 * works (fitness-marketplace/how-it-works?challengeId=N), its steps and preview images, from
 * data/watch-programs.json (the challenge's own entry, else the default one; the pictures from data/images); and the programme's
 * challenge cards (fitness-marketplace/get-challenge-details), done as the user's synced steps of the month say,
 * and its past challenges (get-all-challenge), earlier months' cards with what they earned; the
 * Home tab's challenge card ({@link #challengeCard}); activity tracking (add-activity, dropped);
 * the watches on sale (fitness-marketplace/get-devices, get-device-details?deviceId=N), which a test
 * stocks through {@link BackendServer#addWatch}, each with the key features of data/watch-devices.json and the
 * programme it joins (the month's challenges and the most they earn); and each user's delivery addresses
 * (fitness-marketplace/get-user-address, add-address: new, edited by addressId, or removed by isDeleted);
 * and the purchase page (fitness-marketplace/buy-device?deviceId=N&shippingAddressId=M), whose loading pays for
 * the watch, kept as the user's order, and tells the app (Android.transactionSuccess) that it is paid.
 * The pictures it names (the watches', the Home card's, the leaderboard's, the steps') are served from data/images.
 */
final class WatchPrograms {

    private final BackendServer server;
    private final StepSync steps;
    private final java.util.List<JsonObject> devices = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.Map<String, java.util.List<JsonObject>> addresses = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Map<String, java.util.List<JsonObject>> orders = new java.util.concurrent.ConcurrentHashMap<>();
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
        server.route("GET", "fitness-marketplace/get-all-challenge", programs::pastChallenges);
        server.route("GET", "fitness-marketplace/buy-device", programs::buy);
        server.route("POST", "fitness-marketplace/add-activity", request -> request.user == null
                ? BackendServer.error(401, "Please log in again") : success(new JsonObject()));
        return programs;
    }

    int addDevice(String brandName, String deviceName, String deviceAmount) {
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", nextId.getAndIncrement());
        device.addProperty("image", server.baseUrl() + "/images/watch-device.png"); // its picture, from data/images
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

    private BackendServer.Reply device(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject device = devices.stream().filter(it -> it.get("deviceId").getAsString().equals(GmcClaims.query(request, "deviceId"))).findFirst().orElse(null);
        if (device == null) return BackendServer.error(404, "No such device");
        JsonObject watch = server.data("watch-devices.json"), details = new JsonObject();
        details.add("keyFeatures", watch.get("keyFeatures"));
        details.add("name", device.get("deviceName"));
        // The programme the watch joins: what its month's challenges are and the most they earn
        java.util.List<String> tasks = new java.util.ArrayList<>();
        float most = 0;
        for (com.google.gson.JsonElement element : server.data("watch-challenges.json").getAsJsonArray("activeChallenges")) {
            JsonObject card = element.getAsJsonObject();
            tasks.add(card.get("taskName").getAsString());
            if (card.has("cashBackReward")) most += card.get("cashBackReward").getAsFloat();
            if (card.has("rankRewards")) most += card.getAsJsonArray("rankRewards").get(0).getAsFloat();
        }
        JsonObject program = watch.getAsJsonObject("smartProgram");
        program.addProperty("answer", String.join(", ", tasks) + ": earn up to ₹" + Math.round(most) + " a month");
        program.addProperty("url", server.baseUrl() + "/" + program.get("url").getAsString()); // its picture, from data/images
        details.add("smartProgram", program);
        details.add("watchDescription", device.get("brandName"));
        com.google.gson.JsonArray images = new com.google.gson.JsonArray();
        images.add(device.get("image"));
        details.add("watchImages", images);
        details.add("watchPrice", device.get("deviceAmount"));
        return success(details);
    }

    /** The purchase page: the watch is paid for and sent to the address, and the page tells the app. */
    private BackendServer.Reply buy(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject device = devices.stream().filter(it -> it.get("deviceId").getAsString().equals(GmcClaims.query(request, "deviceId"))).findFirst().orElse(null);
        JsonObject address = addresses(request.user.userId).stream()
                .filter(it -> it.get("id").getAsString().equals(GmcClaims.query(request, "shippingAddressId"))).findFirst().orElse(null);
        if (device == null || address == null) return BackendServer.error(404, "No such watch or address");
        JsonObject order = new JsonObject();
        order.add("deviceId", device.get("deviceId"));
        order.add("shippingAddressId", address.get("id"));
        order.add("amount", device.get("deviceAmount"));
        orders.computeIfAbsent(request.user.userId, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(order);
        return BackendServer.page("<html><head><title>Payment</title></head><body><h3>" + device.get("deviceName").getAsString()
                + "</h3><p>Paid ₹" + device.get("deviceAmount").getAsString() + ", delivered to " + address.get("address").getAsString()
                + "</p><script>Android.transactionSuccess('" + order + "', 'Payment successful')</script></body></html>");
    }

    java.util.List<JsonObject> orders(String userId) {
        return orders.getOrDefault(userId, java.util.List.of());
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
     * The programme's challenge cards (data/watch-challenges.json) for this month: a steps task is
     * done once the user synced a day of the month of at least its stepTarget steps, and earns its
     * cashback; a flash challenge's leaderboard ranks the users by the steps they synced this week, the top
     * ranks earning its rankRewards. Earlier months in which the user synced steps are the past
     * challenges, with what each earned.
     */
    private BackendServer.Reply challenges(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = month(request.user.userId, java.time.YearMonth.now(java.time.ZoneOffset.UTC));
        JsonObject details = reply.getAsJsonObject("watchDetails");
        details.addProperty("monthChallenge", monthName(java.time.YearMonth.now(java.time.ZoneOffset.UTC)) + " Challenges");
        for (com.google.gson.JsonElement element : reply.getAsJsonArray("activeChallenges")) {
            JsonObject card = element.getAsJsonObject();
            if ("flash".equals(card.get("taskType").getAsString())) card.add("leaderBoardData", leaderboard(request.user, card.getAsJsonArray("rankRewards")));
        }
        com.google.gson.JsonArray months = new com.google.gson.JsonArray();
        float earned = 0, possible = 0;
        for (java.time.YearMonth past : pastMonths(request.user.userId)) {
            JsonObject rewards = month(request.user.userId, past).getAsJsonObject("watchDetails").getAsJsonObject("rewards");
            JsonObject entry = new JsonObject();
            entry.addProperty("month", monthName(past));
            entry.addProperty("earnedTaskReward", rewards.get("rewardsEarned").getAsFloat());
            entry.addProperty("taskReward", rewards.get("totalRewards").getAsFloat());
            months.add(entry);
            earned += rewards.get("rewardsEarned").getAsFloat();
            possible += rewards.get("totalRewards").getAsFloat();
        }
        if (!months.isEmpty()) {
            JsonObject past = new JsonObject();
            past.add("pastMonths", months);
            past.addProperty("title", "Past Earnings");
            past.addProperty("totalReimbursed", earned);
            past.addProperty("totalReimbursementPossible", possible);
            past.add("rewardType", reply.get("rewardType"));
            reply.add("pastEarnings", past);
        }
        return new BackendServer.Reply(200, reply);
    }

    /** The months before this one in which the user synced steps, the latest first. */
    private java.util.List<java.time.YearMonth> pastMonths(String userId) {
        java.time.YearMonth now = java.time.YearMonth.now(java.time.ZoneOffset.UTC);
        return steps.days(userId).values().stream().map(WatchPrograms::monthOf).filter(month -> month.isBefore(now))
                .distinct().sorted(java.util.Comparator.reverseOrder()).collect(java.util.stream.Collectors.toList());
    }

    private static java.time.YearMonth monthOf(JsonObject day) {
        return java.time.YearMonth.from(java.time.Instant.ofEpochMilli(day.get("date").getAsLong()).atZone(java.time.ZoneOffset.UTC));
    }

    private static String monthName(java.time.YearMonth month) {
        return month.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH) + " " + month.getYear();
    }

    /** The challenge cards as the user's synced days of [month] left them, with the tasks done and the cashback earned of what their tasks offer. */
    private JsonObject month(String userId, java.time.YearMonth month) throws IOException {
        JsonObject reply = server.data("watch-challenges.json");
        JsonObject details = reply.getAsJsonObject("watchDetails");
        details.addProperty("watchImageURL", server.baseUrl() + "/" + details.get("watchImageURL").getAsString()); // from data/images
        int done = 0;
        float earned = 0, possible = 0;
        com.google.gson.JsonArray cards = reply.getAsJsonArray("activeChallenges");
        for (com.google.gson.JsonElement element : cards) {
            JsonObject card = element.getAsJsonObject();
            JsonObject looks = card.getAsJsonObject("cardDetails");
            looks.addProperty("taskLogo", server.baseUrl() + "/" + looks.get("taskLogo").getAsString()); // its picture, from data/images
            if (card.has("stepTarget")) {
                long target = card.get("stepTarget").getAsLong();
                boolean completed = steps.days(userId).values().stream().anyMatch(day -> monthOf(day).equals(month) && day.get("steps").getAsLong() >= target);
                card.addProperty("isCompleted", completed);
                possible += card.get("cashBackReward").getAsFloat();
                if (completed) {
                    done++;
                    earned += card.get("cashBackReward").getAsFloat();
                }
            }
        }
        details.getAsJsonObject("taskStatus").addProperty("completeTask", done);
        details.getAsJsonObject("taskStatus").addProperty("totalTask", cards.size());
        details.getAsJsonObject("rewards").addProperty("rewardsEarned", earned);
        details.getAsJsonObject("rewards").addProperty("totalRewards", possible);
        return reply;
    }

    /** A past challenge: each month's tasks, the ones done and what they earned, credited to the user's payout account. */
    private BackendServer.Reply pastChallenges(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        com.google.gson.JsonArray months = new com.google.gson.JsonArray();
        int done = 0, total = 0;
        float earned = 0, possible = 0;
        String rewardType = "money", watchImage = "";
        for (java.time.YearMonth past : pastMonths(request.user.userId)) {
            JsonObject challenge = month(request.user.userId, past);
            rewardType = challenge.get("rewardType").getAsString();
            watchImage = challenge.getAsJsonObject("watchDetails").get("watchImageURL").getAsString();
            JsonObject status = challenge.getAsJsonObject("watchDetails").getAsJsonObject("taskStatus");
            JsonObject rewards = challenge.getAsJsonObject("watchDetails").getAsJsonObject("rewards");
            com.google.gson.JsonArray tasks = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement element : challenge.getAsJsonArray("activeChallenges")) {
                JsonObject task = new JsonObject();
                task.add("iconUrl", element.getAsJsonObject().getAsJsonObject("cardDetails").get("taskLogo"));
                task.addProperty("completed", element.getAsJsonObject().has("isCompleted") && element.getAsJsonObject().get("isCompleted").getAsBoolean() ? 1 : 0);
                task.add("title", element.getAsJsonObject().get("taskName"));
                tasks.add(task);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("monthName", monthName(past));
            entry.add("taskReward", rewards.get("rewardsEarned"));
            entry.add("tasks", tasks);
            entry.add("tasksCompleted", status.get("completeTask"));
            entry.add("totalTasks", status.get("totalTask"));
            months.add(entry);
            done += status.get("completeTask").getAsInt();
            total += status.get("totalTask").getAsInt();
            earned += rewards.get("rewardsEarned").getAsFloat();
            possible += rewards.get("totalRewards").getAsFloat();
        }
        if (months.isEmpty()) return BackendServer.error(404, "No past challenges yet");
        java.util.List<java.time.YearMonth> past = pastMonths(request.user.userId);
        JsonObject rewards = new JsonObject();
        rewards.addProperty("rewardEarned", earned);
        rewards.addProperty("totalReward", possible);
        JsonObject status = new JsonObject();
        status.addProperty("completeTask", done);
        status.addProperty("totalTasks", total);
        JsonObject account = server.payoutAccount(request.user.userId);
        JsonObject watch = new JsonObject();
        watch.addProperty("goalsStartFrom", monthName(past.get(past.size() - 1)));
        watch.addProperty("goalsEndsOn", monthName(past.get(0)));
        watch.add("rewards", rewards);
        watch.add("taskStatus", status);
        watch.addProperty("watchImage", watchImage);
        watch.addProperty("watchName", "Smartwatch");
        watch.addProperty("accountCredited", account == null ? "" : account.get("accountNumber").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("pastEarnings", months);
        reply.add("watchDetails", watch);
        reply.addProperty("rewardType", rewardType);
        return new BackendServer.Reply(200, reply);
    }

    /** The Home tab's challenge card: this month's cashback against the whole, the tasks left and the users who play. */
    void challengeCard(String userId, JsonObject data) throws IOException {
        JsonObject challenge = month(userId, java.time.YearMonth.now(java.time.ZoneOffset.UTC));
        JsonObject status = challenge.getAsJsonObject("watchDetails").getAsJsonObject("taskStatus");
        JsonObject rewards = challenge.getAsJsonObject("watchDetails").getAsJsonObject("rewards");
        data.add("earnedRewards", rewards.get("rewardsEarned"));
        data.add("totalRewards", rewards.get("totalRewards"));
        data.addProperty("ongoingTasks", status.get("totalTask").getAsInt() - status.get("completeTask").getAsInt());
        data.addProperty("playersCount", server.users().stream().filter(user -> !steps.days(user.userId).isEmpty()).count());
        data.add("rewardType", challenge.get("rewardType"));
        data.addProperty("cardUrl", server.baseUrl() + "/images/watch-card.png"); // the card's picture, from data/images
    }

    private JsonObject leaderboard(BackendServer.User me, com.google.gson.JsonArray rankRewards) {
        com.google.gson.JsonArray rankings = new com.google.gson.JsonArray();
        JsonObject mine = null;
        long monday = java.time.LocalDate.now(java.time.ZoneOffset.UTC).with(java.time.DayOfWeek.MONDAY).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
        java.util.function.ToLongFunction<BackendServer.User> week = user -> steps.days(user.userId).entrySet().stream()
                .filter(day -> day.getKey() >= monday).mapToLong(day -> day.getValue().get("steps").getAsLong()).sum();
        java.util.List<BackendServer.User> users = new java.util.ArrayList<>(server.users());
        users.removeIf(user -> steps.days(user.userId).keySet().stream().noneMatch(day -> day >= monday));
        users.sort(java.util.Comparator.comparingLong(week).reversed());
        for (BackendServer.User user : users) {
            JsonObject rank = new JsonObject();
            rank.addProperty("rank", rankings.size() + 1);
            rank.addProperty("userId", Integer.parseInt(user.userId));
            rank.addProperty("userName", user.name == null ? "" : user.name);
            rank.addProperty("totalSteps", week.applyAsLong(user));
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
        board.addProperty("leaderBoardIcon", server.baseUrl() + "/images/leaderboard-badge.png"); // pictures from data/images
        board.addProperty("leaderBoardCarUrl", server.baseUrl() + "/images/leaderboard-car.png");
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
        for (com.google.gson.JsonElement preview : reply.getAsJsonArray("previewImages"))
            preview.getAsJsonObject().addProperty("url", server.baseUrl() + "/" + preview.getAsJsonObject().get("url").getAsString());
        for (com.google.gson.JsonElement step : reply.getAsJsonArray("data"))
            step.getAsJsonObject().addProperty("centerImage", server.baseUrl() + "/" + step.getAsJsonObject().get("centerImage").getAsString());
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
    }
}
