package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoints for order history: the medicine orders (POST myOrders, status, limit,
 * offset) and the lab orders (GET labs-v2/order-history?type=&page=&size=) of data/orders.json and
 * those the user placed (LabCarts), filtered by status and paged as asked.
 */
final class Orders {

    private final BackendServer server;

    private Orders(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        Orders orders = new Orders(server);
        server.route("POST", "myOrders", orders::medicines);
        server.route("GET", "labs-v2/order-history", orders::labs);
    }

    private BackendServer.Reply medicines(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("orders", page(server.data("orders.json").getAsJsonArray("medicines"), "orderStatus",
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
