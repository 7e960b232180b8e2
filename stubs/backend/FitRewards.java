package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for the FIT-coin store: buying a product of data/fit-rewards.json
 * (fit-rewards/redeem-product) takes its cost from the user's wallet (which starts at the file's
 * startingBalance) and adds it to the user's purchases (fit-rewards/purchases); the Reward tab's
 * console (console/rewards) shows that wallet and the products grouped by category, each with the times it was bought; the FIT tasks on
 * offer (fit-rewards/tasks/available) come from data/fit-tasks.json: a task of a vital (weight, blood
 * pressure) is done once the user logs it in the week ({@link HealthReadings}), which pays its reward into
 * the wallet and moves it to the user's task history (fit-rewards/tasks/history) for that week. Other areas spend from the same
 * wallet ({@link #spend}), which the user info shows.
 */
final class FitRewards {

    private final BackendServer server;
    private final Map<String, Integer> wallets = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> purchases = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> doneTasks = new ConcurrentHashMap<>();

    private FitRewards(BackendServer server) {
        this.server = server;
    }

    static FitRewards install(BackendServer server) {
        FitRewards rewards = new FitRewards(server);
        server.route("POST", "fit-rewards/redeem-product", rewards::redeem);
        server.route("GET", "fit-rewards/purchases", rewards::purchases);
        server.route("GET", "console/rewards", rewards::console);
        server.route("GET", "fit-rewards/tasks/available", rewards::availableTasks);
        server.route("GET", "fit-rewards/tasks/history", rewards::taskHistory);
        return rewards;
    }

    private static String thisWeek() {
        return java.time.LocalDate.now(java.time.ZoneOffset.UTC).with(java.time.DayOfWeek.MONDAY).toString();
    }

    private boolean doneThisWeek(String userId, JsonObject task) {
        for (JsonElement done : doneTasks.getOrDefault(userId, new JsonArray())) {
            if (done.getAsJsonObject().get("taskName").equals(task.get("taskName")) && done.getAsJsonObject().get("week").getAsString().equals(thisWeek())) return true;
        }
        return false;
    }

    /** The FIT tasks of data/fit-tasks.json that the user has not done this week. */
    private synchronized BackendServer.Reply availableTasks(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray open = new JsonArray();
        for (JsonElement task : server.data("fit-tasks.json").getAsJsonArray("availableTasks")) {
            if (!doneThisWeek(request.user.userId, task.getAsJsonObject())) open.add(task);
        }
        JsonObject body = new JsonObject();
        body.add("availableTasks", open);
        return new BackendServer.Reply(200, body);
    }

    private synchronized BackendServer.Reply taskHistory(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = new JsonObject();
        body.add("history", doneTasks.getOrDefault(request.user.userId, new JsonArray()).deepCopy());
        return new BackendServer.Reply(200, body);
    }

    /** The vitals whose FIT task is still open this week, with the reward, as the health data's ftInfo. */
    synchronized JsonArray openVitalTasks(String userId) throws IOException {
        JsonArray open = new JsonArray();
        for (JsonElement element : server.data("fit-tasks.json").getAsJsonArray("availableTasks")) {
            JsonObject task = element.getAsJsonObject();
            if (task.has("vital") && !doneThisWeek(userId, task)) {
                JsonObject info = new JsonObject();
                info.add("name", task.get("vital"));
                info.add("ftLabel", task.get("ftLabel"));
                open.add(info);
            }
        }
        return open;
    }

    /** A reading of [vital] logged by the user completes its FIT task of the week, once: the task's reward goes to the wallet. */
    synchronized void logged(String userId, String vital) throws IOException {
        for (JsonElement element : server.data("fit-tasks.json").getAsJsonArray("availableTasks")) {
            JsonObject task = element.getAsJsonObject();
            if (!task.has("vital") || !task.get("vital").getAsString().equals(vital) || doneThisWeek(userId, task)) continue;
            JsonObject done = task.deepCopy();
            done.addProperty("week", thisWeek());
            done.addProperty("rewardedOn", new SimpleDateFormat("dd MMM yyyy").format(new Date()));
            done.addProperty("currentValue", task.get("goal").getAsInt());
            done.addProperty("progressLabel", task.get("goal").getAsInt() + "/" + task.get("goal").getAsInt() + " logged");
            doneTasks.computeIfAbsent(userId, id -> new JsonArray()).add(done);
            wallets.put(userId, balance(userId) + task.get("reward").getAsInt());
        }
    }

    /** The FIT coins in the user's wallet. */
    int balance(String userId) throws IOException {
        return wallets.getOrDefault(userId, server.data("fit-rewards.json").get("startingBalance").getAsInt());
    }

    /** Takes [cost] coins from the user's wallet; false (and nothing taken) when it holds fewer. */
    synchronized boolean spend(String userId, int cost) throws IOException {
        int balance = balance(userId);
        if (cost > balance) return false;
        wallets.put(userId, balance - cost);
        return true;
    }

    private synchronized BackendServer.Reply redeem(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject data = server.data("fit-rewards.json");
        JsonObject product = null;
        for (JsonElement item : data.getAsJsonArray("products")) {
            if (item.getAsJsonObject().get("productId").getAsString().equals(request.param("productId"))) product = item.getAsJsonObject();
        }
        if (product == null) return BackendServer.error(404, "No such product");
        int balance = wallets.getOrDefault(request.user.userId, data.get("startingBalance").getAsInt());
        int cost = product.get("cost").getAsInt();
        if (cost > balance) { // a refusal the app shows: an answer with the serverError message
            JsonObject refused = new JsonObject();
            refused.addProperty("message", "serverError");
            refused.addProperty("errorMessage", "You don't have enough FIT coins");
            return new BackendServer.Reply(200, refused);
        }
        wallets.put(request.user.userId, balance - cost);
        product.addProperty("purchaseDate", new SimpleDateFormat("dd MMM yyyy").format(new Date()));
        purchases.computeIfAbsent(request.user.userId, id -> new JsonArray()).add(product);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("walletBalance", balance - cost);
        return new BackendServer.Reply(200, body);
    }

    private synchronized BackendServer.Reply console(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject data = server.data("fit-rewards.json");
        Map<String, JsonArray> categories = new java.util.LinkedHashMap<>();
        for (JsonElement item : data.getAsJsonArray("products")) {
            item.getAsJsonObject().addProperty("count", purchases.values().stream().flatMap(bought -> bought.asList().stream())
                    .filter(bought -> bought.getAsJsonObject().get("productId").equals(item.getAsJsonObject().get("productId"))).count());
            categories.computeIfAbsent(item.getAsJsonObject().get("category").getAsString(), c -> new JsonArray()).add(item);
        }
        JsonArray store = new JsonArray();
        categories.forEach((label, products) -> {
            JsonObject category = new JsonObject();
            category.addProperty("label", label);
            category.add("products", products);
            store.add(category);
        });
        JsonObject noCards = new JsonObject();
        noCards.add("cards", new JsonArray());
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("walletBalance", wallets.getOrDefault(request.user.userId, data.get("startingBalance").getAsInt()));
        body.add("store", store);
        body.add("services", noCards);
        body.add("portals", noCards.deepCopy());
        return new BackendServer.Reply(200, body);
    }

    private synchronized BackendServer.Reply purchases(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("purchases", purchases.getOrDefault(request.user.userId, new JsonArray()).deepCopy());
        return new BackendServer.Reply(200, body);
    }
}
