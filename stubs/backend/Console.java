package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for the Home tab (GET console/home): the sections of data/console.json's
 * "home" (the WhatsApp opt-in card only until the user has opted in; first, while the user has updates, the card of them), and the user's wallet balance; for the Care tab (GET console/care, care/updates): the cards
 * of its "care" list (the reimbursement card asks for a payout account until the user gave one), and the user's updates (a consult going on now); and the pop-ups the Home tab asks for (console/popups):
 * the cards ({type, attributes}) that the other areas raise for a user with {@link #popUp}, e.g. a
 * clinic visit waiting for its prescription. A section or card that names a "config" flag is served
 * only while the user's config (data/config.json) has that flag on. Cards of a type that an area
 * fills from the user's state (BackendServer.card) are filled as they are served;
 * the smartwatch programme's, invite and referral cards follow the user's state (see {@link #personalise}).
 */
final class Console {

    private final Map<String, Map<String, JsonObject>> popUps = new ConcurrentHashMap<>();

    private Console() {
    }

    static Console install(BackendServer server) {
        Console console = new Console();
        server.route("GET", "console/home", request -> home(server, request));
        server.route("GET", "console/care", request -> care(server, request));
        server.route("GET", "care/updates", request -> signedIn(request, "updates", request.user == null ? null : server.updates(request.user.userId)));
        server.route("GET", "console/popups", request ->
                signedIn(request, "popUpCardData", request.user == null ? null : console.popUps(request.user.userId)));
        return console;
    }

    /** Raises (or, with the same key, replaces) a pop-up card {type, attributes} on a user's Home tab. */
    synchronized void popUp(String userId, String key, JsonObject card) {
        popUps.computeIfAbsent(userId, u -> new LinkedHashMap<>()).put(key, card);
    }

    /** Takes down a user's pop-up card raised under [key], if any. */
    synchronized void dropPopUp(String userId, String key) {
        popUps.getOrDefault(userId, new LinkedHashMap<>()).remove(key);
    }

    private synchronized JsonArray popUps(String userId) {
        JsonArray cards = new JsonArray();
        popUps.getOrDefault(userId, new LinkedHashMap<>()).values().forEach(card -> cards.add(card.deepCopy()));
        return cards;
    }

    private static BackendServer.Reply home(BackendServer server, BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject config = server.data("config.json");
        JsonArray home = new JsonArray();
        if (!server.updates(request.user.userId).isEmpty()) { // the card of the user's updates (care/updates) leads while there are any
            JsonObject updates = JsonParser.parseString("{\"category\":\"medical-updates\",\"cards\":[{\"cardType\":\"medical-updates\"}]}").getAsJsonObject();
            home.add(updates);
        }
        for (JsonElement element : switchedOn(config, server.data("console.json").getAsJsonArray("home"))) {
            JsonObject section = element.getAsJsonObject();
            section.add("cards", switchedOn(config, section.getAsJsonArray("cards")));
            for (JsonElement card : section.getAsJsonArray("cards")) {
                BackendServer.CardFiller filler = server.cardFillers.get(card.getAsJsonObject().get("cardType").getAsString());
                if (filler != null) filler.fill(request.user, card.getAsJsonObject());
            }
            // The WhatsApp opt-in card shows until the user has opted in
            if (server.whatsAppNumber(request.user.phone) != null) {
                section.getAsJsonArray("cards").asList().removeIf(card -> card.getAsJsonObject().has("cardKey")
                        && card.getAsJsonObject().get("cardKey").getAsString().equals("wa-opt-in"));
            }
            personalise(server, request.user, section.getAsJsonArray("cards"));
            if (!section.getAsJsonArray("cards").isEmpty()) home.add(section);
        }
        JsonObject wallet = new JsonObject();
        wallet.addProperty("walletBalance", server.fitRewards.balance(request.user.userId));
        JsonObject body = new JsonObject();
        body.add("home", home);
        body.add("portals", new JsonObject());
        body.add("userInfo", wallet);
        return new BackendServer.Reply(200, body);
    }

    /**
     * The smartwatch programme's cards as the user's state leaves them: the challenge card shows this
     * month's cashback and tasks, the wellness challenge its price, and the payout card shows until the
     * user has added a bank account; the invite challenge's card counts down to its end. Images of
     * data/images are served from here.
     */
    private static void personalise(BackendServer server, BackendServer.User user, JsonArray cards) throws IOException {
        for (JsonElement element : cards.asList().toArray(new JsonElement[0])) {
            JsonObject card = element.getAsJsonObject();
            String key = card.has("cardKey") ? card.get("cardKey").getAsString() : "";
            JsonObject directive = card.has("cardDirective") ? card.getAsJsonObject("cardDirective") : new JsonObject();
            for (String image : new String[]{"rewardImageCard", "rewardImageMain", "image", "headerImage"}) { // the images of data/images
                if (directive.has(image) && directive.get(image).getAsString().startsWith("images/"))
                    directive.addProperty(image, server.baseUrl() + "/" + directive.get(image).getAsString());
            }
            if (card.has("imageLink") && card.get("imageLink").getAsString().startsWith("images/")) // a card's own picture (the programmes card)
                card.addProperty("imageLink", server.baseUrl() + "/" + card.get("imageLink").getAsString());
            if (key.equals("invite-challenge")) directive.addProperty("endsOn", Referrals.endOfMonth());
            if (key.equals("smartwatch-challenge")) {
                server.watchPrograms().challengeCard(user.userId, card.getAsJsonObject("cardDirective").getAsJsonObject("data"));
            } else if (key.equals("wellness-saga")) {
                JsonObject data = card.getAsJsonObject("cardDirective").getAsJsonObject("data");
                JsonObject addInfo = new JsonObject();
                addInfo.addProperty("fitcoinCost", WellnessChallenges.cost(server, data.get("challengeId").getAsString()));
                data.add("addInfo", addInfo);
            } else if (key.equals("smartwatch-bank-details") && server.payoutAccount(user.userId) != null) {
                cards.remove(card);
            }
        }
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
