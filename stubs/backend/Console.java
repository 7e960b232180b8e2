package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoints for the Home tab (GET console/home): the sections of data/console.json's
 * "home" (the health checkup plans of data/lab-packages.json in its ahcLeadPackages card), and the user's wallet balance; for the Care tab (GET console/care, care/updates): the cards
 * of its "care" list, and no pending updates; and the popups the Home tab asks for (none). A section
 * or card that names a "config" flag is served only while the user's config (data/config.json) has
 * that flag on.
 */
final class Console {

    private Console() {
    }

    static void install(BackendServer server) {
        server.route("GET", "console/home", request -> home(server, request));
        server.route("GET", "console/care", request -> care(server, request));
        server.route("GET", "care/updates", request -> signedIn(request, "updates", new JsonArray()));
        server.route("GET", "console/popups", request -> signedIn(request, "popUpCardData", new JsonArray()));
    }

    private static BackendServer.Reply home(BackendServer server, BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject config = server.data("config.json");
        JsonArray home = new JsonArray();
        for (JsonElement element : switchedOn(config, server.data("console.json").getAsJsonArray("home"))) {
            JsonObject section = element.getAsJsonObject();
            section.add("cards", switchedOn(config, section.getAsJsonArray("cards")));
            for (JsonElement card : section.getAsJsonArray("cards")) {
                if (card.getAsJsonObject().get("cardType").getAsString().equals("ahcLeadPackages")) {
                    card.getAsJsonObject().add("packages", server.data("lab-packages.json").get("packages"));
                }
            }
            if (!section.getAsJsonArray("cards").isEmpty()) home.add(section);
        }
        JsonObject wallet = new JsonObject();
        wallet.addProperty("walletBalance", 0);
        JsonObject body = new JsonObject();
        body.add("home", home);
        body.add("portals", new JsonObject());
        body.add("userInfo", wallet);
        return new BackendServer.Reply(200, body);
    }

    private static BackendServer.Reply care(BackendServer server, BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = new JsonObject();
        body.add("console", switchedOn(server.data("config.json"), server.data("console.json").getAsJsonArray("care")));
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    private static BackendServer.Reply signedIn(BackendServer.Request request, String name, JsonArray items) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = new JsonObject();
        body.add(name, items);
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /** Copies of the items whose "config" flag (if they name one) is on, without that key. */
    private static JsonArray switchedOn(JsonObject config, JsonArray items) {
        JsonArray on = new JsonArray();
        for (JsonElement item : items) {
            JsonObject copy = item.getAsJsonObject().deepCopy();
            JsonElement flag = copy.remove("config");
            if (flag == null || config.has(flag.getAsString()) && config.get(flag.getAsString()).getAsBoolean()) on.add(copy);
        }
        return on;
    }
}
