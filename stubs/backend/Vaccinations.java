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
 * Stand-in backend endpoints for cashless vaccination: the booking page the payment web view loads
 * (cashless-vaccination/book-cashless-request?subCategoryId&networkCenterId&timing&date[&relativeId]),
 * which books that centre's slot (centres and slots from data/vaccination.json), the user's
 * vaccination requests (cashless-vaccination/get-appointment), one request's status with its
 * timeline (cashless-vaccination/vaccination-request-status?requestId) and cancelling it
 * (cashless-vaccination/cancel-request?requestId).
 */
final class Vaccinations {

    private final BackendServer server;
    private final Map<String, List<JsonObject>> byUser = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(9001);

    private Vaccinations(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        Vaccinations vaccinations = new Vaccinations(server);
        server.route("GET", "cashless-vaccination/book-cashless-request", vaccinations::book);
        server.route("GET", "cashless-vaccination/get-appointment", vaccinations::appointments);
        server.route("GET", "cashless-vaccination/vaccination-request-status", vaccinations::status);
        server.route("POST", "cashless-vaccination/cancel-request", vaccinations::cancel);
    }

    private JsonObject find(String list, String key, String value) throws IOException {
        for (JsonElement item : server.data("vaccination.json").getAsJsonArray(list))
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) return item.getAsJsonObject();
        return null;
    }

    private BackendServer.Reply book(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject center = find("centers", "networkId", String.valueOf(GmcClaims.query(request, "networkCenterId")));
        JsonObject slot = find("slots", "id", String.valueOf(GmcClaims.query(request, "timing")));
        if (center == null || slot == null) return BackendServer.error(400, "No such centre or slot");
        JsonObject booking = new JsonObject();
        booking.addProperty("requestId", nextId.getAndIncrement());
        booking.addProperty("subCategoryId", GmcClaims.query(request, "subCategoryId"));
        booking.addProperty("hospitalName", center.get("hospitalName").getAsString());
        booking.addProperty("date", GmcClaims.query(request, "date"));
        booking.addProperty("slot", slot.get("start_title").getAsString());
        String relativeId = GmcClaims.query(request, "relativeId");
        booking.addProperty("relativeId", relativeId == null ? "self" : relativeId);
        booking.addProperty("requestStatus", "payment-pending");
        booking.add("partnerClinic", center.get("hospitalName"));
        booking.addProperty("patientName", relativeId == null ? request.user.name : "");
        booking.addProperty("appointmentDate", GmcClaims.query(request, "date"));
        booking.add("appointmentTime", slot.get("start_title"));
        booking.addProperty("requestTime", java.time.LocalDateTime.now().withNano(0).toString());
        JsonArray lines = new JsonArray();
        lines.add(ClinicAppointments.line("total", "Vaccine cost", center.get("fee").getAsInt()));
        booking.add("paymentLine", lines);
        byUser.computeIfAbsent(request.user.userId, u -> new CopyOnWriteArrayList<>()).add(booking);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("requestId", booking.get("requestId").getAsInt());
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply appointments(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray data = new JsonArray();
        byUser.getOrDefault(request.user.userId, List.of()).forEach(data::add);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", data);
        return new BackendServer.Reply(200, body);
    }

    private JsonObject booking(BackendServer.Request request) {
        String id = GmcClaims.query(request, "requestId");
        return byUser.getOrDefault(request.user.userId, List.of()).stream()
                .filter(booking -> booking.get("requestId").getAsString().equals(id)).findFirst().orElse(null);
    }

    private static JsonObject step(String statusTitle, String label, boolean active, String dateTime, String reason) {
        JsonObject step = new JsonObject();
        step.addProperty("statusTitle", statusTitle);
        step.addProperty("label", label);
        step.addProperty("description", "");
        step.addProperty("active", active);
        step.addProperty("showDetails", !active || reason != null);
        step.addProperty("dateTime", dateTime);
        step.addProperty("reason", reason);
        return step;
    }

    /** The request with its timeline: received, then either awaiting the centre's confirmation (cancellable) or cancelled. */
    private BackendServer.Reply status(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject booking = booking(request);
        if (booking == null) return BackendServer.error(404, "No such request");
        JsonObject data = booking.deepCopy();
        JsonArray timeline = new JsonArray();
        timeline.add(step("request-received", "Request received", true, booking.get("requestTime").getAsString(), null));
        if (booking.has("cancelledAt")) {
            timeline.add(step("request-cancelled", "Appointment cancelled", true, booking.get("cancelledAt").getAsString(), booking.get("cancelledReason").getAsString()));
        } else {
            timeline.add(step("request-confirmed", "Awaiting confirmation from " + booking.get("partnerClinic").getAsString(), false,
                    booking.get("appointmentDate").getAsString() + " " + booking.get("appointmentTime").getAsString(), null));
        }
        data.add("appointmentStatus", timeline);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", data);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply cancel(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject booking = booking(request);
        if (booking == null) return BackendServer.error(404, "No such request");
        if (booking.has("cancelledAt")) return BackendServer.error(400, "Already cancelled");
        booking.addProperty("requestStatus", "request-cancelled");
        booking.addProperty("cancelledAt", java.time.LocalDateTime.now().withNano(0).toString());
        booking.addProperty("cancelledReason", "Cancelled at your request");
        return appointments(request);
    }
}
