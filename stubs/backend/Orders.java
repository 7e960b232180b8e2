package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in backend endpoints for order history: the medicine orders (POST myOrders, status, limit,
 * offset), those of data/orders.json and those each user places from a pharmacy cart, and the lab
 * orders (GET labs-v2/order-history?type=&page=&size=) of data/orders.json and those the user placed
 * (LabCarts), filtered by status and paged as asked. A medicine order's tracking
 * (cart/order/detailsTrack/{digitisationId}, also of the orders of data/orders.json: the prescription read, the order
 * placed, the partner's confirmation or the cancellation; a completed order confirmed and delivered) and its
 * cancellation by the user (cancelOrder, with one of cart/order/cancelreasons) until the partner confirms it.
 */
final class Orders {

    private final BackendServer server;
    private final Map<String, List<JsonObject>> placed = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(601);

    private Orders(BackendServer server) {
        this.server = server;
    }

    static Orders install(BackendServer server) {
        Orders orders = new Orders(server);
        server.route("POST", "myOrders", orders::medicines);
        server.route("GET", "labs-v2/order-history", orders::labs);
        server.route("GET", "cart/order/detailsTrack/{id}", orders::track);
        server.route("GET", "cart/order/cancelreasons", orders::cancelReasons);
        server.route("POST", "cancelOrder", orders::cancel);
        return orders;
    }

    /** The medicine orders a user placed, oldest first. */
    List<JsonObject> placed(BackendServer.User user) {
        return placed.getOrDefault(user.userId, List.of());
    }

    /** Places a medicine order for a pharmacy cart, for home delivery or pick-up at store, paid by the wallet and the web payment. */
    JsonObject place(BackendServer.User user, JsonObject cart, String deliveryType, JsonObject store, double fromWallet, double toPay) {
        int id = nextId.getAndIncrement();
        StringBuilder drugs = new StringBuilder();
        JsonArray items = new JsonArray();
        for (JsonElement element : cart.getAsJsonArray("medicines")) {
            JsonObject medicine = element.getAsJsonObject();
            drugs.append(drugs.length() == 0 ? "" : ", ").append(medicine.get("brandName").getAsString());
            JsonObject item = new JsonObject();
            item.add("drugName", medicine.get("brandName"));
            item.add("name", medicine.get("brandName"));
            item.add("quantity", medicine.get("quantity"));
            item.add("cost", medicine.get("cost"));
            item.add("mrp", medicine.get("mrp"));
            items.add(item);
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", id);
        order.addProperty("transactionId", 9000 + id);
        order.addProperty("PartnerBookingId", "PB" + id);
        order.addProperty("orderStatus", "placed");
        order.addProperty("patientName", user.name);
        order.addProperty("drugName", drugs.toString());
        order.add("items", items);
        order.add("partnerName", cart.get("partnerName"));
        order.add("partnerLogo", cart.get("partnerLogo"));
        order.add("digitisationId", cart.get("digitisationId"));
        order.add("cartId", cart.get("cartId"));
        order.addProperty("orderDeliveryType", deliveryType);
        order.addProperty("deliveryType", deliveryType);
        JsonObject address = cart.getAsJsonArray("address").get(0).getAsJsonObject();
        order.addProperty("address", store == null ? address.get("address").getAsString() + ", " + address.get("locality").getAsString()
                : store.get("storeName").getAsString() + ", " + store.get("address").getAsString());
        if (store != null) order.add("storeName", store.get("storeName"));
        for (String field : new String[] {"orderSubTotal", "deliveryCharge", "orderDiscount", "totalAmount"}) order.add(field, cart.get(field));
        order.addProperty("walletAmount", fromWallet);
        order.addProperty("PaidViaWallet", fromWallet);
        order.addProperty("amount", toPay);
        order.addProperty("PaidViaYou", toPay);
        order.addProperty("createdAt", new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()));
        order.add("dateTime", order.get("createdAt"));
        placed.computeIfAbsent(user.userId, u -> new CopyOnWriteArrayList<>()).add(order);
        return order;
    }

    private static JsonObject step(String statusTitle, String label, boolean active, String description) {
        JsonObject step = new JsonObject();
        step.addProperty("statusTitle", statusTitle);
        step.addProperty("label", label);
        step.addProperty("active", active);
        step.addProperty("showDetails", !active);
        step.addProperty("description", description);
        step.addProperty("dateTime", "");
        step.add("feedbackReasons", new JsonArray());
        return step;
    }

    /** The order of data/orders.json (My Orders lists them to every user) of [digitisationId] and [cartId], or null. */
    private JsonObject listed(int digitisationId, String cartId) throws IOException {
        for (JsonElement order : server.data("orders.json").getAsJsonArray("medicines")) {
            JsonObject listed = order.getAsJsonObject();
            if (listed.get("digitisationId").getAsInt() == digitisationId && listed.get("cartId").getAsString().equals(cartId)) return listed;
        }
        return null;
    }

    /** The tracking of a prescription request: its order (of cartId when given), or the request while it is read. */
    private BackendServer.Reply track(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        int digitisationId = Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1));
        String cartId = GmcClaims.query(request, "cartId");
        JsonObject listed = listed(digitisationId, cartId);
        JsonObject digitisation = listed != null ? null : server.digitisations.of(request.user.userId).stream()
                .filter(d -> d.get("id").getAsInt() == digitisationId).findFirst().orElse(null);
        JsonObject order = listed != null ? listed : placed(request.user).stream().filter(o -> o.get("digitisationId").getAsInt() == digitisationId
                && (cartId == null || o.get("cartId").getAsString().equals(cartId))).reduce((first, last) -> last).orElse(null);
        if (digitisation == null && order == null) return BackendServer.error(404, "No such order");
        JsonArray progress = new JsonArray();
        progress.add(step("prescription-uploaded", "Prescription received", true, digitisation == null ? "" : digitisation.get("prescriptionReceivedOn").getAsString()));
        boolean read = digitisation == null || digitisation.has("medicines");
        progress.add(step("digitisation", read ? "Prescription read" : "Reading your prescription", read, ""));
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.addProperty("patientName", listed != null ? listed.get("patientName").getAsString() : request.user.name);
        JsonObject calculated = new JsonObject();
        calculated.addProperty("pricing", order != null);
        reply.add("calculatedCart", calculated);
        reply.add("pharmacyDetails", new JsonArray());
        JsonArray orders = new JsonArray();
        if (order != null) {
            orders.add(order);
            reply.add("address", order.get("address"));
            reply.add("orderId", order.get("orderId"));
            reply.add("orderDate", order.get("createdAt"));
            reply.add("orderDeliveryType", order.get("orderDeliveryType"));
            progress.add(step("order-placed", "Order placed with " + order.get("partnerName").getAsString(), true, order.get("drugName").getAsString()));
            if (order.get("orderStatus").getAsString().equals("cancelled")) {
                JsonObject cancelled = step("order-cancelled", "Order cancelled", true, "");
                cancelled.add("cancelReason", order.get("cancelReason"));
                progress.add(cancelled);
            } else if (order.get("orderStatus").getAsString().equals("completed")) {
                progress.add(step("partner-confirmed", "Confirmed by " + order.get("partnerName").getAsString(), true, ""));
                progress.add(step("medicines-delivered", "Medicines delivered", true, order.get("dateTime").getAsString()));
            } else {
                progress.add(step("partner-confirmed", "Awaiting confirmation from " + order.get("partnerName").getAsString(), false, ""));
            }
        } else {
            reply.addProperty("address", "");
            reply.addProperty("orderId", 0);
        }
        reply.add("orders", orders);
        reply.add("progress", progress);
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply cancelReasons(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("reasons", server.pharmacyPartners.cancelReasons());
        return new BackendServer.Reply(200, reply);
    }

    /** Cancels the user's order (OrderNo, the partner's booking id) with a listed reason (Remarks, its code). */
    private BackendServer.Reply cancel(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject order = placed(request.user).stream().filter(o -> o.get("PartnerBookingId").getAsString().equals(request.param("OrderNo")))
                .findFirst().orElse(null);
        if (order == null) return BackendServer.error(404, "No such order");
        if (!order.get("orderStatus").getAsString().equals("placed")) return BackendServer.error(400, "This order can no longer be cancelled");
        String reason = null;
        for (JsonElement listed : server.pharmacyPartners.cancelReasons()) {
            if (listed.getAsJsonObject().get("reason_code").getAsString().equals(request.param("Remarks"))) {
                reason = listed.getAsJsonObject().get("visit_app_cancel_reason").getAsString();
            }
        }
        if (reason == null) return BackendServer.error(400, "Please choose a reason");
        order.addProperty("orderStatus", "cancelled");
        order.addProperty("cancelReason", reason);
        order.addProperty("dateTime", "Cancelled on " + new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()));
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "Your order is cancelled");
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply medicines(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        JsonArray all = server.data("orders.json").getAsJsonArray("medicines");
        placed.getOrDefault(request.user.userId, List.of()).forEach(all::add);
        reply.add("orders", page(all, "orderStatus",
                request.param("status"), Integer.parseInt(request.param("offset")), Integer.parseInt(request.param("limit"))));
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply labs(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String type = query(request, "type");
        int size = Integer.parseInt(query(request, "size"));
        int page = Integer.parseInt(query(request, "page"));
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        JsonArray all = server.data("orders.json").getAsJsonArray("labs");
        for (JsonElement card : all) { // a completed order's report
            if (card.getAsJsonObject().get("cardType").getAsString().equals("completed")) {
                card.getAsJsonObject().addProperty("reportUrl", LabCarts.reportUrl(server, card.getAsJsonObject().get("orderId").getAsInt()));
            }
        }
        server.labCarts.orders(request.user.userId).forEach(all::add);
        reply.add("cards", page(all, "cardType", type, (page - 1) * size, size));
        return new BackendServer.Reply(200, reply);
    }

    private static JsonArray page(JsonArray all, String field, String status, int offset, int limit) {
        JsonArray matching = new JsonArray();
        for (JsonElement order : all) {
            if (order.getAsJsonObject().get(field).getAsString().equals(status)) matching.add(order);
        }
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(matching.size(), offset + limit); i++) page.add(matching.get(i));
        return page;
    }

    static String query(BackendServer.Request request, String name) {
        for (String pair : String.valueOf(request.query).split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        throw new IllegalArgumentException("No " + name + " given");
    }
}
