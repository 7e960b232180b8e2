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
 * (LabCarts), filtered by status and paged as asked.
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
        return orders;
    }

    /** The medicine orders a user placed, oldest first. */
    List<JsonObject> placed(BackendServer.User user) {
        return placed.getOrDefault(user.userId, List.of());
    }

    /** Places a medicine order for a pharmacy cart, awaiting the web payment of what the wallet left. */
    JsonObject place(BackendServer.User user, JsonObject cart, String deliveryType, double fromWallet, double toPay) {
        int id = nextId.getAndIncrement();
        StringBuilder drugs = new StringBuilder();
        for (JsonElement medicine : cart.getAsJsonArray("medicines")) {
            drugs.append(drugs.length() == 0 ? "" : ", ").append(medicine.getAsJsonObject().get("brandName").getAsString());
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", id);
        order.addProperty("transactionId", 9000 + id);
        order.addProperty("orderStatus", "payment-pending");
        order.addProperty("patientName", user.name);
        order.addProperty("drugName", drugs.toString());
        order.add("partnerName", cart.get("partnerName"));
        order.add("digitisationId", cart.get("digitisationId"));
        order.add("cartId", cart.get("cartId"));
        order.addProperty("deliveryType", deliveryType);
        order.addProperty("walletAmount", fromWallet);
        order.addProperty("amount", toPay);
        placed.computeIfAbsent(user.userId, u -> new CopyOnWriteArrayList<>()).add(order);
        return order;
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
