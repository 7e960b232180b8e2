package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoint for the Home tab (GET console/home): a services section with one card
 * per service the user's config (data/config.json) switches on, and the user's wallet balance.
 */
final class Console {

    private Console() {
    }

    static void install(BackendServer server) {
        server.route("GET", "console/home", request -> home(server, request));
    }

    private static BackendServer.Reply home(BackendServer server, BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject config = server.data("config.json");
        JsonArray cards = new JsonArray();
        if (config.get("showOPD").getAsBoolean()) cards.add(card("online-consults", "Talk to a doctor"));
        if (config.get("showLabs").getAsBoolean()) cards.add(card("diagnostics", "Book lab tests"));
        if (config.get("showMeds").getAsBoolean()) cards.add(card("pharmacy", "Order medicines"));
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

    private static JsonObject card(String type, String label) {
        JsonObject card = new JsonObject();
        card.addProperty("cardType", type);
        card.addProperty("label", label);
        return card;
    }
}
