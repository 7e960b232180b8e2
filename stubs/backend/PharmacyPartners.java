package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for medicine delivery: its home (the user's pharmacy wallet, each user's
 * holding the file's walletBalance; a card for each prescription they handed in while it is read, for
 * each one read into medicines until a partner's cart is ordered, and for the orders they placed),
 * the partners that can fill a prescription read into medicines (each partner of
 * data/pharmacy-partners.json offers a cart of its medicines and charges for it, {@link #offer}), a
 * cart's review with the wallet applied, its medicines' quantities as the review changes them, the prescription's files and the file's pick-up stores, the address it is delivered to
 * (one the user keeps, cart/addresses), and the cart's submission, the
 * page the payment web view loads: it checks the amount the app asks to pay, takes the wallet share
 * from the balance and places the order ({@link Orders#place}) for what is left to pay on the web,
 * for home delivery or pick-up at the chosen store.
 */
final class PharmacyPartners {

    private final BackendServer server;
    private final Orders orders;
    private final Map<String, Double> walletUsed = new ConcurrentHashMap<>();
    /** The carts partners offered, by cartId, each with the userId and digitisationId it was offered for. */
    private final Map<Integer, JsonObject> carts = new LinkedHashMap<>();
    private int nextCartId = 401;
    private JsonObject data;

    private PharmacyPartners(BackendServer server, Orders orders) {
        this.server = server;
        this.orders = orders;
    }

    static PharmacyPartners install(BackendServer server, Orders orders) {
        PharmacyPartners partners = new PharmacyPartners(server, orders);
        server.route("GET", "newDashboard", partners::home);
        server.route("GET", "selectPartner/digitisationId/{id}", partners::partners);
        server.route("GET", "cart/prescription/cartId/{id}", partners::review);
        server.route("POST", "cart/prescription/cartId/{id}/modify", partners::modify);
        server.route("GET", "cart/submit", partners::submit);
        server.route("POST", "cart/addresses/add", partners::deliverTo);
        return partners;
    }

    private synchronized JsonObject data() throws IOException {
        if (data == null) data = server.data("pharmacy-partners.json");
        return data;
    }

    /** The backend's team has read request digitisationId of a user into medicines: each partner offers a cart for it. */
    synchronized void offer(String userId, int digitisationId) throws IOException {
        for (JsonElement partner : data().getAsJsonArray("partners")) {
            JsonObject cart = partner.getAsJsonObject().deepCopy();
            int cartId = nextCartId++;
            cart.addProperty("cartId", cartId);
            cart.addProperty("digitisationId", digitisationId);
            cart.addProperty("userId", userId);
            cart.addProperty("partnerLogo", server.baseUrl() + "/" + cart.get("partnerLogo").getAsString()); // data/images
            for (JsonElement medicine : cart.getAsJsonArray("medicines")) medicine.getAsJsonObject().addProperty("cartId", cartId);
            price(cart);
            // Delivered to the first address the user keeps (labs-v2/address), else to the file's
            if (!server.labCarts.addresses(userId).isEmpty()) cart.add("address", addressList(server.labCarts.addresses(userId).get(0)));
            carts.put(cartId, cart);
        }
    }

    /** The partner's prices of the cart's medicines, with its delivery charge, less its discount. */
    private static void price(JsonObject cart) {
        double subTotal = 0;
        for (JsonElement medicine : cart.getAsJsonArray("medicines")) {
            subTotal += medicine.getAsJsonObject().get("cost").getAsDouble() * medicine.getAsJsonObject().get("quantity").getAsInt();
        }
        cart.addProperty("orderSubTotal", subTotal);
        cart.addProperty("totalAmount", subTotal + cart.get("deliveryCharge").getAsDouble() - cart.get("orderDiscount").getAsDouble());
    }

    /** The review's quantity controls: each medicine of the cart the user sends takes the quantity sent, and the cart is priced anew. */
    private synchronized BackendServer.Reply modify(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject cart = cart(request.user, Integer.parseInt(request.path.split("/")[3]));
        if (cart == null) return BackendServer.error(404, "No such cart");
        for (JsonElement item : request.body.getAsJsonArray("items")) {
            for (JsonElement medicine : cart.getAsJsonArray("medicines")) {
                JsonObject held = medicine.getAsJsonObject();
                if (held.get("drugId").getAsInt() != item.getAsJsonObject().get("drugId").getAsInt()) continue;
                held.add("quantity", item.getAsJsonObject().get("quantity"));
            }
        }
        price(cart);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
    }

    /** A cart offered to the user, or null. */
    synchronized JsonObject cart(BackendServer.User user, int cartId) {
        JsonObject cart = carts.get(cartId);
        return cart == null || !cart.get("userId").getAsString().equals(user.userId) ? null : cart;
    }

    private double wallet(BackendServer.User user) throws IOException {
        return data().get("walletBalance").getAsDouble() - walletUsed.getOrDefault(user.userId, 0.0);
    }

    /** Medicine delivery's home: the wallet section, then the user's prescriptions and orders as cards. */
    private BackendServer.Reply home(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject pharmacy = new JsonObject();
        pharmacy.addProperty("message", "Pays for your medicine orders");
        pharmacy.addProperty("newconsumedAmount", walletUsed.getOrDefault(request.user.userId, 0.0));
        pharmacy.addProperty("totalBalance", data().get("walletBalance").getAsDouble());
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
        for (JsonObject digitisation : server.digitisations.of(request.user.userId)) {
            if (digitisation.has("cartId")) continue;
            int id = digitisation.get("id").getAsInt();
            boolean read = digitisation.has("medicines");
            if (read && orders.placed(request.user).stream().anyMatch(order -> order.get("digitisationId").getAsInt() == id)) continue;
            JsonObject card = new JsonObject();
            card.addProperty("cardType", read ? "order" : "transcribing");
            card.addProperty("status", read ? "select-partner" : "transcribing");
            card.addProperty("orderStatus", read ? "select-partner" : "transcribing");
            card.addProperty("digitisationId", id);
            card.addProperty("title", read ? "Choose a partner for your medicines" : "Reading your prescription");
            card.addProperty("statusMessage", read ? "" : "Our team is reading your prescription");
            card.addProperty("prescribedTime", digitisation.get("prescriptionReceivedOn").getAsString());
            card.addProperty("dateTime", digitisation.get("prescriptionReceivedOn").getAsString());
            cards.add(card);
        }
        for (JsonObject order : orders.placed(request.user)) {
            JsonObject card = order.deepCopy();
            card.addProperty("cardType", "order");
            card.addProperty("title", "Medicine order");
            cards.add(card);
        }
        // Every text a card holds, empty where it has none
        for (JsonElement card : cards) {
            for (String field : new String[] {"cardType", "title", "statusMessage", "prescribedTime", "doctorName", "patientName", "orderStatus",
                    "prescriptionTimestamp", "address", "createdAt", "drugName", "partnerName", "date", "toolTip", "status", "invalid_reason"}) {
                if (!card.getAsJsonObject().has(field) || card.getAsJsonObject().get(field).isJsonNull()) card.getAsJsonObject().addProperty(field, "");
            }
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

    private synchronized BackendServer.Reply partners(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        int digitisationId = Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1));
        JsonArray partners = new JsonArray();
        for (JsonObject cart : carts.values()) {
            if (cart.get("digitisationId").getAsInt() != digitisationId || !cart.get("userId").getAsString().equals(request.user.userId)) continue;
            JsonObject offer = cart.deepCopy(); // with the wallet's share of its total, as its review applies it
            offer.addProperty("walletDiscount", Math.min(wallet(request.user), cart.get("totalAmount").getAsDouble()));
            offer.addProperty("userPay", cart.get("totalAmount").getAsDouble() - offer.get("walletDiscount").getAsDouble());
            partners.add(offer);
        }
        if (partners.isEmpty()) return BackendServer.error(404, "No partner can fill this prescription");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("data", partners);
        return new BackendServer.Reply(200, reply);
    }

    /** The cart to review: its medicines, charges, prescription, delivery address, pick-up stores and the wallet's share of the total. */
    private BackendServer.Reply review(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject cart = cart(request.user, Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1)));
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
        // The files of the prescription the cart was offered for, at the address each upload is served at
        JsonArray files = new JsonArray();
        for (JsonObject digitisation : server.digitisations.of(request.user.userId)) {
            if (!digitisation.get("id").equals(cart.get("digitisationId"))) continue;
            for (JsonElement url : digitisation.getAsJsonArray("files")) {
                JsonObject file = new JsonObject();
                file.add("prescriptionFileUrl", url);
                files.add(file);
            }
        }
        reply.add("prescriptionFile", files);
        reply.add("pickUpStores", data().get("pickUpStores"));
        reply.addProperty("isHomeDeliveryAvailable", true);
        for (String field : new String[] {"totalAmount", "deliveryCharge", "orderSubTotal", "orderDiscount"}) {
            reply.add(field, cart.get(field));
        }
        reply.add("walletDetails", walletDetails);
        return new BackendServer.Reply(200, reply);
    }

    private static JsonArray addressList(JsonObject address) {
        JsonArray list = new JsonArray();
        list.add(address);
        return list;
    }

    /** Delivers a cart to one of the addresses the user keeps (cart/addresses). */
    private synchronized BackendServer.Reply deliverTo(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject cart = cart(request.user, Integer.parseInt(request.param("cartId")));
        if (cart == null) return BackendServer.error(404, "No such cart");
        for (JsonObject address : server.labCarts.addresses(request.user.userId)) {
            if (!address.get("addressId").getAsString().equals(request.param("addressId"))) continue;
            cart.add("address", addressList(address));
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "success");
            return new BackendServer.Reply(200, reply);
        }
        return BackendServer.error(400, "No such address");
    }

    /** The payment page: places the order when the amount asked is what the wallet leaves to pay. */
    private BackendServer.Reply submit(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject cart = cart(request.user, Integer.parseInt(GmcClaims.query(request, "cartId")));
        if (cart == null) return BackendServer.error(404, "No such cart");
        double total = cart.get("totalAmount").getAsDouble();
        double fromWallet = Math.min(wallet(request.user), total);
        String amount = GmcClaims.query(request, "amount");
        double toPay = amount == null ? 0 : Double.parseDouble(amount);
        if (Math.abs(total - fromWallet - toPay) > 0.005) return BackendServer.error(409, "The amount to pay has changed");
        String deliveryType = GmcClaims.query(request, "deliveryType");
        JsonObject store = null;
        if ("pick-up".equals(deliveryType)) {
            for (JsonElement offered : data().getAsJsonArray("pickUpStores")) {
                if (offered.getAsJsonObject().get("partnerStoreId").getAsString().equals(GmcClaims.query(request, "storeId"))) store = offered.getAsJsonObject();
            }
            if (store == null) return BackendServer.error(400, "Please choose a store to pick up from");
        }
        walletUsed.merge(request.user.userId, fromWallet, Double::sum);
        JsonObject order = orders.place(request.user, cart, deliveryType, store, fromWallet, toPay);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("orderId", order.get("orderId"));
        reply.addProperty("amountToPay", toPay);
        return new BackendServer.Reply(200, reply);
    }

    /** The reasons an order can be cancelled for, from data/pharmacy-partners.json. */
    JsonArray cancelReasons() throws IOException {
        return data().getAsJsonArray("cancelReasons");
    }
}
