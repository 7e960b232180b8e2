package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in backend endpoints for gym sessions booked through the fitness partner: an order placed
 * for a centre's slot (fitternity/placeOrder) becomes a booking with its own id, and the user's
 * bookings are listed (fitternity/getAllBookings) as upcoming.
 */
final class GymBookings {

    private final Map<String, JsonArray> byUser = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(5001);

    private GymBookings() {}

    static void install(BackendServer server) {
        GymBookings bookings = new GymBookings();
        server.route("POST", "fitternity/placeOrder", bookings::placeOrder);
        server.route("GET", "fitternity/getAllBookings", bookings::all);
    }

    private BackendServer.Reply placeOrder(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = request.body;
        if (!body.has("serviceId") || !body.has("start_time_epoch")) return BackendServer.error(400, "Choose a slot first");
        int id = nextId.getAndIncrement();
        JsonObject booking = new JsonObject();
        booking.addProperty("book_trail_id", String.valueOf(id));
        booking.addProperty("service_id", body.get("serviceId").getAsInt());
        booking.addProperty("service_name", request.param("serviceName"));
        booking.addProperty("center_name", request.param("centerName"));
        booking.addProperty("center_address", request.param("centerAddress"));
        booking.addProperty("center_image", request.param("center_image"));
        booking.addProperty("epoch_start_time", body.get("start_time_epoch").getAsInt());
        booking.addProperty("epoch_end_time", body.get("end_time_epoch").getAsInt());
        booking.addProperty("session_unlocked", 0);
        booking.addProperty("status", "upcoming");
        JsonArray bookings = byUser.computeIfAbsent(request.user.userId, u -> new JsonArray());
        synchronized (bookings) {
            bookings.add(booking);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("bookTrailId", id);
        reply.addProperty("code", 200);
        reply.addProperty("status", "success");
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply all(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        JsonArray bookings = byUser.getOrDefault(request.user.userId, new JsonArray());
        synchronized (bookings) {
            reply.add("result", bookings.deepCopy());
        }
        return new BackendServer.Reply(200, reply);
    }
}
