package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoints for the Home tab (GET console/home): the sections of data/console.json's
 * "home", and the user's wallet balance; for the Care tab (GET console/care, care/updates): the cards
 * of its "care" list (the reimbursement card asks for a payout account until the user gave one),
 * and no pending updates; and the Home tab's banners (a clinic visit's prescription to upload). A section
 * or card that names a "config" flag is served only while the user's config (data/config.json) has
 * that flag on.
 */
final class Console {

    private Console() {
    }

    static void install(BackendServer server, ClinicAppointments clinicAppointments) {
        server.route("GET", "console/home", request -> home(server, request));
        server.route("GET", "console/care", request -> care(server, request));
        server.route("GET", "care/updates", request -> signedIn(request, "updates", new JsonArray()));
        server.route("GET", "console/popups", request -> popups(clinicAppointments, request));
    }

    private static BackendServer.Reply home(BackendServer server, BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject config = server.data("config.json");
        JsonArray home = new JsonArray();
        for (JsonElement element : switchedOn(config, server.data("console.json").getAsJsonArray("home"))) {
            JsonObject section = element.getAsJsonObject();
            section.add("cards", switchedOn(config, section.getAsJsonArray("cards")));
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
        JsonArray cards = switchedOn(server.data("config.json"), server.data("console.json").getAsJsonArray("care"));
        for (JsonElement card : cards) { // an OPD claim is filed once the member has given an account to pay it into
            if (card.getAsJsonObject().get("cardType").getAsString().equals("reimbursement")) {
                card.getAsJsonObject().addProperty("fulfillmentDetailsAvailable", server.claimsAccount(request.user.userId) != null);
            }
        }
        JsonObject body = new JsonObject();
        body.add("console", cards);
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /** The Home tab's banners: a clinic visit that waits for its prescription asks for it to be uploaded. */
    private static BackendServer.Reply popups(ClinicAppointments clinicAppointments, BackendServer.Request request) {
        JsonArray banners = new JsonArray();
        JsonObject visit = request.user == null ? null : clinicAppointments.pendingVisit(request.user.userId);
        if (visit != null) {
            JsonObject attributes = new JsonObject();
            attributes.addProperty("status", "upload");
            attributes.addProperty("title", "Upload your prescription");
            attributes.add("doctorName", visit.get("doctorName"));
            attributes.add("centerName", visit.get("centerName"));
            attributes.add("pendingRequestId", visit.get("requestId"));
            JsonObject banner = new JsonObject();
            banner.addProperty("type", "offline-consultation");
            banner.add("attributes", attributes);
            banners.add(banner);
        }
        return signedIn(request, "popUpCardData", banners);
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
