package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for medicine delivery: its home (the user's pharmacy wallet, each user's
 * holding the file's walletBalance, and the orders they placed), the partners that can fill a
 * digitised prescription (each partner's cart of medicines and charges, read once from
 * data/pharmacy-partners.json and then kept), a cart's review with the wallet applied, and the cart's submission, the page the payment web view loads: it checks the
 * amount the app asks to pay, takes the wallet share from the balance and places the order
 * ({@link Orders#place}) for what is left to pay on the web.
 */
final class PharmacyPartners {

    private final BackendServer server;
    private final Orders orders;
    private final Map<String, Double> walletUsed = new ConcurrentHashMap<>();
    private JsonObject data;

    private PharmacyPartners(BackendServer server, Orders orders) {
        this.server = server;
        this.orders = orders;
    }

    static void install(BackendServer server, Orders orders) {
        PharmacyPartners partners = new PharmacyPartners(server, orders);
        server.route("GET", "newDashboard", partners::home);
        server.route("GET", "selectPartner/digitisationId/{id}", partners::partners);
        server.route("GET", "cart/prescription/cartId/{id}", partners::review);
        server.route("GET", "cart/submit", partners::submit);
    }

    private synchronized JsonArray carts() throws IOException {
        if (data == null) data = server.data("pharmacy-partners.json");
        return data.getAsJsonArray("partners");
    }

    private JsonObject cart(int cartId) throws IOException {
        for (JsonElement cart : carts()) {
            if (cart.getAsJsonObject().get("cartId").getAsInt() == cartId) return cart.getAsJsonObject();
        }
        return null;
    }

    private double walletBalance() throws IOException {
        carts();
        return data.get("walletBalance").getAsDouble();
    }

    private double wallet(BackendServer.User user) throws IOException {
        return walletBalance() - walletUsed.getOrDefault(user.userId, 0.0);
    }

    /** Medicine delivery's home: the wallet section, then the user's orders as cards. */
    private BackendServer.Reply home(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject pharmacy = new JsonObject();
        pharmacy.addProperty("message", "Pays for your medicine orders");
        pharmacy.addProperty("newconsumedAmount", walletUsed.getOrDefault(request.user.userId, 0.0));
        pharmacy.addProperty("totalBalance", walletBalance());
        JsonObject walletItem = new JsonObject();
        walletItem.add("pharmacy", pharmacy);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("title", "Wallet");
        wallet.addProperty("sectionType", "wallet");
        wallet.add("wallet", new JsonArray());
        wallet.getAsJsonArray("wallet").add(walletItem);
        JsonObject ordersSection = new JsonObject();
        ordersSection.addProperty("title", "Your orders");
        ordersSection.addProperty("sectionType", "orders");
        JsonArray cards = new JsonArray();
        for (JsonObject order : orders.placed(request.user)) {
            JsonObject card = order.deepCopy();
            card.addProperty("cardType", "order");
            card.addProperty("title", "Medicine order");
            cards.add(card);
        }
        ordersSection.add("card", cards);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("sections", new JsonArray());
        reply.getAsJsonArray("sections").add(wallet);
        reply.getAsJsonArray("sections").add(ordersSection);
        reply.add("isTataAIA", server.config(request.user).get("isTataAIA"));
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply partners(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        int digitisationId = Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1));
        JsonArray partners = new JsonArray();
        for (JsonElement partner : carts()) {
            if (partner.getAsJsonObject().get("digitisationId").getAsInt() == digitisationId) partners.add(partner);
        }
        if (partners.isEmpty()) return BackendServer.error(404, "No partner can fill this prescription");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("data", partners);
        return new BackendServer.Reply(200, reply);
    }

    /** The cart to review: its medicines, charges, delivery address and the wallet's share of the total. */
    private BackendServer.Reply review(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject cart = cart(Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1)));
        if (cart == null) return BackendServer.error(404, "No such cart");
        JsonArray medicines = cart.getAsJsonArray("medicines").deepCopy();
        for (JsonElement medicine : medicines) {
            medicine.getAsJsonObject().add("partnerName", cart.get("partnerName"));
            medicine.getAsJsonObject().add("partnerLogo", cart.get("partnerLogo"));
        }
        double total = cart.get("totalAmount").getAsDouble();
        double fromWallet = Math.min(wallet(request.user), total);
        JsonObject result = new JsonObject();
        result.addProperty("discountLabel", "Wallet");
        result.addProperty("discountType", "wallet");
        result.addProperty("discountAmount", fromWallet);
        result.addProperty("walletDiscount", fromWallet);
        result.addProperty("userPayable", total - fromWallet);
        JsonObject walletDetails = new JsonObject();
        walletDetails.addProperty("orderType", "prepaid");
        walletDetails.add("result", result);
        walletDetails.addProperty("allowPlaceOrder", true);
        JsonObject patient = new JsonObject();
        patient.addProperty("patientName", request.user.name);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("data", medicines);
        reply.add("address", cart.get("address"));
        reply.add("patient", patient);
        reply.add("prescriptionFile", new JsonArray());
        reply.add("pickUpStores", new JsonArray());
        reply.addProperty("isHomeDeliveryAvailable", true);
        for (String field : new String[] {"totalAmount", "deliveryCharge", "orderSubTotal", "orderDiscount"}) {
            reply.add(field, cart.get(field));
        }
        reply.add("walletDetails", walletDetails);
        return new BackendServer.Reply(200, reply);
    }

    /** The payment page: places the order when the amount asked is what the wallet leaves to pay. */
    private BackendServer.Reply submit(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject cart = cart(Integer.parseInt(GmcClaims.query(request, "cartId")));
        if (cart == null) return BackendServer.error(404, "No such cart");
        double total = cart.get("totalAmount").getAsDouble();
        double fromWallet = Math.min(wallet(request.user), total);
        String amount = GmcClaims.query(request, "amount");
        double toPay = amount == null ? 0 : Double.parseDouble(amount);
        if (Math.abs(total - fromWallet - toPay) > 0.005) return BackendServer.error(409, "The amount to pay has changed");
        walletUsed.merge(request.user.userId, fromWallet, Double::sum);
        JsonObject order = orders.place(request.user, cart, GmcClaims.query(request, "deliveryType"), fromWallet, toPay);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("orderId", order.get("orderId"));
        reply.addProperty("amountToPay", toPay);
        return new BackendServer.Reply(200, reply);
    }
}
