package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in backend endpoints for the labs home (GET labs-v2/dashboard-v3): the packages and covid test
 * banners (their pictures from data/images) and tests of data/lab-catalog.json, with a card for each lab order the user placed
 * (LabCarts; a co-pay card while one is due on it) and each prescription they sent for digitisation (Digitisations; once read, the cart of
 * its tests until it is paid); the test search
 * (GET labs-v2/all?s=), a package's details (labs-v2/package-details) and a covid test's
 * (labs-v2/covid-test/{id}).
 */
final class LabHome {

    private final BackendServer server;

    private LabHome(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        LabHome home = new LabHome(server);
        server.route("GET", "labs-v2/dashboard-v3", home::dashboard);
        server.route("GET", "labs-v2/all", home::search);
        server.route("GET", "labs-v2/package-details", home::packageDetails);
        server.route("GET", "labs-v2/covid-test/{id}", home::covidTest);
    }

    private static JsonObject success() {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        return reply;
    }

    private BackendServer.Reply dashboard(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject catalog = server.data("lab-catalog.json");
        JsonArray banners = new JsonArray();
        int index = 0;
        for (JsonElement element : catalog.getAsJsonArray("covidTests")) {
            JsonObject test = element.getAsJsonObject();
            JsonObject banner = new JsonObject();
            banner.add("id", test.get("id"));
            banner.addProperty("packageId", 0);
            banner.addProperty("type", "covid-banner");
            banner.addProperty("index", index++);
            banner.add("name", test.get("name"));
            banner.addProperty("banner_image_url", server.baseUrl() + "/" + test.get("imageUrl").getAsString()); // data/images
            banner.addProperty("banner_image_orientation", "horizontal");
            banners.add(banner);
        }
        JsonArray cards = new JsonArray();
        String userId = request.user.userId;
        for (JsonObject digitisation : server.digitisations.of(userId)) {
            JsonObject card = new JsonObject();
            card.add("digitisationId", digitisation.get("id"));
            if (digitisation.has("medicines")) {
                continue;
            } else if (!digitisation.has("cartId")) {
                card.addProperty("cardType", "digitisation");
                card.addProperty("title", "Prescription received");
                card.addProperty("infoText", "Our team is reading your prescription");
            } else if (digitisation.get("cartId").getAsInt() == server.labCarts.cartId(userId) && !server.labCarts.items(userId).isEmpty()) {
                List<String> names = new ArrayList<>();
                server.labCarts.items(userId).forEach(item -> names.add(item.get("testName").getAsString()));
                card.addProperty("cardType", "availableCart");
                card.add("cartId", digitisation.get("cartId"));
                card.addProperty("title", "Your tests are in the cart");
                card.addProperty("infoText", "Read from your prescription");
                card.addProperty("testsType", "Pathology");
                card.addProperty("testNames", String.join(", ", names));
            } else {
                continue;
            }
            cards.add(card);
        }
        for (JsonObject order : server.labCarts.orders(request.user.userId)) {
            if (order.get("cardType").getAsString().equals("completed")) continue;
            JsonObject card = new JsonObject();
            boolean cancelled = order.has("cancelledOn"), copay = !cancelled && order.has("pendingCopay");
            card.addProperty("cardType", cancelled ? "cancelled" : copay ? "copay" : "orderPlaced");
            card.addProperty("title", cancelled ? "Order cancelled" : copay ? "Co-pay due" : "Order placed");
            card.addProperty("infoText", cancelled ? "" : copay ? "Pay the lab's co-pay for your order" : "The lab will confirm your slot soon");
            if (copay) card.addProperty("pendingCopayAmount", order.get("pendingCopay").getAsString());
            for (String field : new String[] {"orderId", "cartId", "patientName", "partnerName", "testNames", "bookedOnDate", "cancelledOn", "reason"}) {
                if (order.has(field)) card.add(field, order.get(field));
            }
            card.add("testsType", order.get("testsTypeName"));
            card.add("slotDateTime", order.get("dateAndTimeSlot"));
            cards.add(card);
        }
        JsonArray packages = new JsonArray();
        for (JsonElement element : catalog.getAsJsonArray("packages")) {
            JsonObject labPackage = new JsonObject();
            for (String field : new String[] {"packageId", "packageName", "countOfTests", "offerPrice", "type", "imageUrl", "bgColor", "fontColor"}) {
                labPackage.add(field, element.getAsJsonObject().get(field));
            }
            labPackage.addProperty("imageUrl", server.baseUrl() + "/" + labPackage.get("imageUrl").getAsString()); // data/images
            packages.add(labPackage);
        }
        JsonObject reply = success();
        reply.add("banners", new JsonArray());
        reply.add("cards", cards);
        reply.addProperty("orderUpdatesCount", 0);
        reply.add("packages", packages);
        reply.addProperty("showLabSearch", true);
        reply.addProperty("showLabUploadRx", true);
        reply.addProperty("showLabPackages", 1);
        reply.add("packageBanners", banners);
        reply.addProperty("fulfillmentDetailsAvailable", false);
        reply.add("fulfilledDisclaimer", new JsonArray());
        reply.add("isTataAIA", server.config(request.user).get("isTataAIA"));
        return new BackendServer.Reply(200, reply);
    }

    /** The tests whose name holds the search text (all of them, the top searched, without one). */
    private BackendServer.Reply search(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String text = request.query == null || !request.query.contains("s=") ? ""
                : java.net.URLDecoder.decode(Orders.query(request, "s"), java.nio.charset.StandardCharsets.UTF_8).toLowerCase(Locale.ROOT);
        JsonArray labs = new JsonArray();
        for (JsonElement element : server.data("lab-catalog.json").getAsJsonArray("tests")) {
            JsonObject test = element.getAsJsonObject();
            if (!test.get("name").getAsString().toLowerCase(Locale.ROOT).contains(text)) continue;
            JsonObject lab = new JsonObject();
            lab.add("id", test.get("labId"));
            lab.add("name", test.get("name"));
            lab.addProperty("image", "");
            labs.add(lab);
        }
        JsonObject reply = success();
        reply.add("labs", labs);
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply packageDetails(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = Orders.query(request, "packageId");
        for (JsonElement element : server.data("lab-catalog.json").getAsJsonArray("packages")) {
            JsonObject details = element.getAsJsonObject();
            if (!details.get("packageId").getAsString().equals(id)) continue;
            details.add("name", details.get("packageName"));
            details.addProperty("imageUrl", server.baseUrl() + "/" + details.get("imageUrl").getAsString()); // data/images
            JsonObject reply = success();
            reply.add("packageDetails", details);
            return new BackendServer.Reply(200, reply);
        }
        return BackendServer.error(404, "No such package");
    }

    private BackendServer.Reply covidTest(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = request.path.substring(request.path.lastIndexOf('/') + 1);
        for (JsonElement element : server.data("lab-catalog.json").getAsJsonArray("covidTests")) {
            JsonObject test = element.getAsJsonObject();
            if (!test.get("id").getAsString().equals(id)) continue;
            JsonObject result = test.deepCopy();
            result.remove("id");
            result.add("testId", result.remove("labId"));
            result.addProperty("imageUrl", server.baseUrl() + "/" + test.get("imageUrl").getAsString());
            JsonObject reply = success();
            reply.add("result", new JsonArray());
            reply.getAsJsonArray("result").add(result);
            return new BackendServer.Reply(200, reply);
        }
        return BackendServer.error(404, "No such covid test");
    }
}
