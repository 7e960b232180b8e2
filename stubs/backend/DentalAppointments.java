package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for cashless dental appointments: an appointment's status timeline
 * (cashless-dental/mdp/get-appointment-status?appointmentId=N, from data/dental.json), and
 * cancelling it with a reason (cashless-dental/mdp/cancel-appointment), kept per appointment:
 * a cancelled appointment's timeline ends in a request-cancelled card with the reason.
 */
final class DentalAppointments {

    private final BackendServer server;
    private final Map<String, String> cancelled = new ConcurrentHashMap<>();

    private DentalAppointments(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        DentalAppointments appointments = new DentalAppointments(server);
        server.route("GET", "cashless-dental/mdp/get-appointment-status", appointments::status);
        server.route("POST", "cashless-dental/mdp/cancel-appointment", appointments::cancel);
    }

    private static BackendServer.Reply success(JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", data);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply status(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = request.query == null ? "" : request.query.replaceFirst(".*appointmentId=(\\d+).*", "$1");
        JsonObject data = server.data("dental.json").getAsJsonObject("appointments").getAsJsonObject(id);
        if (data == null) return BackendServer.error(404, "No such appointment");
        JsonObject card = data.getAsJsonObject("appointmentDetailCard");
        String reason = cancelled.get(card.get("mdpAppointmentId").getAsString());
        if (reason != null) {
            card.addProperty("appointmentStatus", "Cancelled");
            for (JsonElement step : data.getAsJsonArray("formatStatusCards")) step.getAsJsonObject().addProperty("showDetails", false);
            JsonObject step = data.getAsJsonArray("formatStatusCards").get(0).getAsJsonObject().deepCopy();
            step.addProperty("cardType", "request-cancelled");
            step.addProperty("title", "Appointment cancelled");
            step.addProperty("description", reason);
            step.addProperty("cancelledReason", reason);
            data.getAsJsonArray("formatStatusCards").add(step);
        }
        return success(data);
    }

    private BackendServer.Reply cancel(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String appointment = request.param("appointmentId");
        if (request.param("reason") == null || request.param("reason").isEmpty()) return BackendServer.error(400, "Pick a reason");
        boolean known = server.data("dental.json").getAsJsonObject("appointments").entrySet().stream().anyMatch(e ->
                e.getValue().getAsJsonObject().getAsJsonObject("appointmentDetailCard").get("mdpAppointmentId").getAsString().equals(appointment));
        if (!known) return BackendServer.error(404, "No such appointment");
        if (cancelled.putIfAbsent(appointment, request.param("reason")) != null) return BackendServer.error(400, "Already cancelled");
        return success(new JsonObject());
    }
}
