package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoints for the Home tab (GET console/home): a services section with one card
 * per service the user's config (data/config.json) switches on, and the user's wallet balance; for
 * the Care tab (GET console/care, care/updates): those services' cards, with in-person visits when
 * the config shows them, and no pending updates; and the popups the Home tab asks for (none).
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
        JsonArray cards = services(server.data("config.json"), false);
        JsonObject services = new JsonObject();
        services.addProperty("category", "services");
        services.addProperty("title", "Care for you");
        services.add("cards", cards);
        JsonArray home = new JsonArray();
        home.add(services);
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
        body.add("console", services(server.data("config.json"), true));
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

    private static JsonArray services(JsonObject config, boolean inPerson) {
        JsonArray cards = new JsonArray();
        if (config.get("showOPD").getAsBoolean()) cards.add(card("online-consults", "Talk to a doctor"));
        if (inPerson && config.get("showOffline").getAsBoolean()) cards.add(card("offline-consults", "Visit a doctor"));
        if (config.get("showLabs").getAsBoolean()) cards.add(card("diagnostics", "Book lab tests"));
        if (config.get("showMeds").getAsBoolean()) cards.add(card("pharmacy", "Order medicines"));
        return cards;
    }

    private static JsonObject card(String type, String label) {
        JsonObject card = new JsonObject();
        card.addProperty("cardType", type);
        card.addProperty("label", label);
        return card;
    }
}
