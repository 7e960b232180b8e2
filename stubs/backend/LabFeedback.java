package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for feedback on a finished lab order: the reasons (tags) to pick from
 * for a feedback event, from data/lab-feedback-tags.json, and the feedback sent for an order,
 * kept per order id (rating, reasons, text). The login info asks the user to rate each lab order
 * they placed that has no feedback yet (labsFeedback).
 */
public final class LabFeedback {

    private final BackendServer server;
    private final Map<Integer, JsonObject> byOrder = new ConcurrentHashMap<>();

    private LabFeedback(BackendServer server) {
        this.server = server;
    }

    static LabFeedback install(BackendServer server) {
        LabFeedback feedback = new LabFeedback(server);
        server.route("POST", "labs-v2/get-feedback-details", feedback::tags);
        server.route("POST", "labs-v2/submit-feedback", feedback::submit);
        return feedback;
    }

    /** The feedback sent for a lab order, or null. */
    public JsonObject of(int orderId) {
        return byOrder.get(orderId);
    }

    private BackendServer.Reply tags(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (request.param("event") == null) return BackendServer.error(400, "No feedback event given");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("result", server.data("lab-feedback-tags.json").get("tags"));
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply submit(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (!request.body.has("orderId")) return BackendServer.error(400, "No order given");
        byOrder.put(request.body.get("orderId").getAsInt(), request.body.deepCopy());
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
    }

    /** The feedback requests (orderId, testName, event, createdAt) for the orders that have no feedback yet. */
    JsonArray pending(java.util.List<JsonObject> orders) {
        JsonArray pending = new JsonArray();
        for (JsonObject order : orders) {
            if (byOrder.containsKey(order.get("orderId").getAsInt())) continue;
            JsonObject info = new JsonObject();
            info.add("orderId", order.get("orderId"));
            info.add("testName", order.get("testNames"));
            info.addProperty("event", "lab_booked");
            info.add("createdAt", order.get("placedAt"));
            pending.add(info);
        }
        return pending;
    }
}
