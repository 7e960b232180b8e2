package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoint for the Benefits tab (insure-v2/home): the policies the signed-in
 * member holds, as the "benefits" section's cards, from the group policy of data/gmc.json.
 */
final class InsureHome {

    private final BackendServer server;

    private InsureHome(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        server.route("GET", "insure-v2/home", new InsureHome(server)::home);
    }

    private BackendServer.Reply home(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject policy = server.data("gmc.json").getAsJsonObject("policy");
        JsonObject card = new JsonObject();
        card.addProperty("type", "GMC");
        card.addProperty("themeKey", "gmc-policy");
        card.add("policyId", policy.get("policyId"));
        card.add("policyNo", policy.get("policyNumber"));
        card.add("title", policy.get("policyName"));
        card.add("subtitle", policy.get("insurerName"));
        card.add("sumInsured", policy.get("sumInsured"));
        card.add("terminatedAt", policy.get("validTill"));
        card.addProperty("insurerLogo", "");
        JsonArray cards = new JsonArray();
        cards.add(card);
        JsonObject benefits = new JsonObject();
        benefits.addProperty("key", "benefits");
        benefits.addProperty("title", "Your policies");
        benefits.add("cards", cards);
        JsonArray sections = new JsonArray();
        sections.add(benefits);
        JsonObject body = new JsonObject();
        body.add("sections", sections);
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }
}
