package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for cashless dental appointments: an appointment's status timeline
 * (cashless-dental/mdp/get-appointment-status?appointmentId=N, from data/dental.json or of an appointment booked here), and
 * cancelling it with a reason (cashless-dental/mdp/cancel-appointment), kept per appointment (a booked one is then listed as cancelled):
 * a cancelled appointment's timeline ends in a request-cancelled card with the reason. Booking: the
 * checkout price lines (cashless-dental/mdp/checkout?price: the doctor's fee, the plan covering up to data/dental.json's policyCover), the page the
 * payment web view loads (cashless-dental/mdp/new-appointment?providerId&clinicId&dateKey&slotId...),
 * which books the clinic's doctor in a free slot, and the user's bookings (cashless-dental/mdp/user-past-appointments).
 * Finding one: the clinics nearest to lat/long first (cashless-dental/mdp/get-clinics), and the dates with the
 * slots not yet booked (cashless-dental/mdp/get-slots; the app asks without a doctor, so a booked slot is taken
 * for all). The app never posts clinics or slots: a test seeds them ({@link BackendServer#addDentalClinic}).
 * The dental home (care/cashless-dental): the booking card (data/dental.json) and the user's bookings as status cards.
 */
final class DentalAppointments {

    private final BackendServer server;
    private final Map<String, String> cancelled = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> booked = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(8001);
    final List<JsonObject> clinics = new CopyOnWriteArrayList<>();
    final List<JsonObject> dates = new CopyOnWriteArrayList<>();
    private final Set<String> taken = ConcurrentHashMap.newKeySet();

    private DentalAppointments(BackendServer server) {
        this.server = server;
    }

    static DentalAppointments install(BackendServer server) {
        DentalAppointments appointments = new DentalAppointments(server);
        server.route("GET", "cashless-dental/mdp/get-clinics", appointments::clinics);
        server.route("GET", "cashless-dental/mdp/get-slots", appointments::slots);
        server.route("GET", "cashless-dental/mdp/get-appointment-status", appointments::status);
        server.route("POST", "cashless-dental/mdp/cancel-appointment", appointments::cancel);
        server.route("GET", "cashless-dental/mdp/checkout", appointments::checkout);
        server.route("GET", "cashless-dental/mdp/new-appointment", appointments::book);
        server.route("GET", "cashless-dental/mdp/user-past-appointments", appointments::booked);
        server.route("GET", "care/cashless-dental", appointments::dashboard);
        return appointments;
    }

    private BackendServer.Reply clinics(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        double lat = Double.parseDouble(GmcClaims.query(request, "lat")), lng = Double.parseDouble(GmcClaims.query(request, "long"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject clinic : clinics) {
            JsonObject found = clinic.deepCopy();
            double km = Centers.distanceKm(lat, lng, found.get("latitude").getAsDouble(), found.get("longitude").getAsDouble());
            found.addProperty("distance", String.format(Locale.ROOT, "%.1f", km));
            near.add(found);
        }
        near.sort(Comparator.comparingDouble(clinic -> clinic.get("distance").getAsDouble()));
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", new Gson().toJsonTree(near));
        body.add("disclaimer", new JsonArray());
        return new BackendServer.Reply(200, body);
    }

    private static String key(JsonObject date) {
        return date.get("date").getAsString().replace("-", "");
    }

    private BackendServer.Reply slots(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray data = new JsonArray();
        for (JsonObject date : dates) {
            JsonObject open = date.deepCopy();
            JsonArray free = new JsonArray();
            for (JsonElement slot : date.getAsJsonArray("slots"))
                if (!taken.contains(key(date) + "/" + slot.getAsJsonObject().get("slotId").getAsString())) free.add(slot);
            open.add("slots", free);
            data.add(open);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", data);
        return new BackendServer.Reply(200, body);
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
        if (data == null) data = bookedStatus(request, id);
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

    /** An appointment booked here, in the shape of data/dental.json's: its details and the request-received step. */
    private JsonObject bookedStatus(BackendServer.Request request, String id) {
        JsonObject booking = booked.getOrDefault(request.user.userId, List.of()).stream()
                .filter(b -> b.get("appointmentId").getAsString().equals(id)).findFirst().orElse(null);
        if (booking == null) return null;
        JsonObject card = booking.deepCopy(), step = new JsonObject(), data = new JsonObject();
        card.add("consultationDate", booking.get("appointmentDate"));
        card.add("consultationTime", booking.get("appointmentTime"));
        card.add("appointmentBookedOn", booking.get("requestDate"));
        card.addProperty("appointmentStatus", "Request received");
        step.addProperty("cardType", "request-received");
        step.addProperty("active", true);
        step.addProperty("title", "Request received");
        step.add("dateTime", booking.get("requestDate"));
        step.addProperty("description", "The clinic will confirm your slot");
        step.addProperty("showDetails", true);
        step.addProperty("status", 1);
        step.addProperty("cancelledReason", "");
        step.addProperty("cashlessLetter", "");
        step.add("preAuthDetails", new JsonArray());
        JsonObject details = new JsonObject();
        details.addProperty("appointmentRequestedTime", booking.get("appointmentDate").getAsString() + ", " + booking.get("appointmentTime").getAsString());
        details.addProperty("appointmentConfirmedTime", "");
        details.add("appointmentSlot", booking.get("appointmentTime"));
        details.add("clinicAddress", booking.get("clinicAddress"));
        details.add("doctorName", booking.get("doctorName"));
        details.addProperty("cashlessLetter", "");
        details.addProperty("prescriptionUrl", "");
        step.add("details", details);
        JsonArray steps = new JsonArray();
        steps.add(step);
        data.add("appointmentDetailCard", card);
        data.add("formatStatusCards", steps);
        data.add("paymentLine", booking.get("paymentLine"));
        return data;
    }

    private BackendServer.Reply cancel(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String appointment = request.param("appointmentId");
        if (request.param("reason") == null || request.param("reason").isEmpty()) return BackendServer.error(400, "Pick a reason");
        boolean known = server.data("dental.json").getAsJsonObject("appointments").entrySet().stream().anyMatch(e ->
                e.getValue().getAsJsonObject().getAsJsonObject("appointmentDetailCard").get("mdpAppointmentId").getAsString().equals(appointment));
        JsonObject booking = booked.getOrDefault(request.user.userId, List.of()).stream()
                .filter(b -> b.get("mdpAppointmentId").getAsString().equals(appointment)).findFirst().orElse(null);
        if (!known && booking == null) return BackendServer.error(404, "No such appointment");
        if (cancelled.putIfAbsent(appointment, request.param("reason")) != null) return BackendServer.error(400, "Already cancelled");
        if (booking != null) {
            booking.addProperty("requestStatus", "cancelled");
            booking.addProperty("cardType", "cancelledRequest");
            booking.addProperty("cardTitle", "Appointment cancelled");
        }
        return success(new JsonObject());
    }

    private static JsonObject line(String type, String label, int value) {
        JsonObject line = new JsonObject();
        line.addProperty("type", type);
        line.addProperty("label", label);
        line.addProperty("text", label);
        line.addProperty("logo", "");
        line.addProperty("value", String.valueOf(value));
        return line;
    }

    /** The price to pay: the doctor's fee (the price of their first payment line), less what the plan covers cashless. */
    private BackendServer.Reply checkout(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        int fee = Integer.parseInt(GmcClaims.query(request, "price"));
        int covered = Math.min(fee, server.data("dental.json").get("policyCover").getAsInt());
        JsonArray lines = new JsonArray();
        lines.add(line("fee", "Consultation fee", fee));
        lines.add(line("covered", "Covered by your plan", covered));
        lines.add(line("total", "To pay", fee - covered));
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", lines);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply book(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject clinic = null;
        for (JsonObject c : clinics)
            if (c.get("clinicid").getAsString().equals(GmcClaims.query(request, "clinicId"))
                    && c.get("providerid").getAsString().equals(GmcClaims.query(request, "providerId"))) clinic = c;
        if (clinic == null) return BackendServer.error(400, "No such clinic or doctor");
        String slot = GmcClaims.query(request, "dateKey") + "/" + GmcClaims.query(request, "slotId");
        JsonObject offered = null;
        JsonElement day = null;
        for (JsonObject date : dates) for (JsonElement s : date.getAsJsonArray("slots"))
            if (slot.equals(key(date) + "/" + s.getAsJsonObject().get("slotId").getAsString())) { offered = s.getAsJsonObject(); day = date.get("date"); }
        if (offered == null) return BackendServer.error(400, "No such slot");
        if (!taken.add(slot)) return BackendServer.error(400, "This slot is already booked");
        JsonObject booking = new JsonObject();
        booking.addProperty("appointmentId", nextId.getAndIncrement());
        booking.addProperty("clinicName", clinic.get("practicename").getAsString());
        booking.addProperty("doctorName", clinic.get("providername").getAsString());
        booking.addProperty("dateKey", GmcClaims.query(request, "dateKey"));
        booking.addProperty("slotId", GmcClaims.query(request, "slotId"));
        String relativeId = GmcClaims.query(request, "relativeId");
        booking.addProperty("relativeId", relativeId == null ? "self" : relativeId);
        booking.add("requestId", booking.get("appointmentId"));
        booking.add("mdpAppointmentId", booking.get("appointmentId"));
        booking.addProperty("cardType", "pendingRequest");
        booking.addProperty("cardTitle", "Appointment requested");
        booking.addProperty("patientName", relativeId == null ? request.user.name : "");
        booking.add("appointmentDate", day);
        booking.add("appointmentTime", offered.get("slot"));
        booking.addProperty("requestDate", java.time.LocalDate.now().toString());
        int fee = clinic.getAsJsonArray("paymentLine").get(0).getAsJsonObject().get("value").getAsInt();
        int covered = Math.min(fee, server.data("dental.json").get("policyCover").getAsInt());
        booking.addProperty("doctorFee", fee);
        JsonArray paid = new JsonArray();
        paid.add(line("base", "Doctor fee", fee));
        paid.add(line("negative", "Paid by your policy", covered));
        paid.add(line("total", "Total paid", fee - covered));
        booking.add("paymentLine", paid);
        booking.add("clinicAddress", clinic.get("practiceaddress"));
        booking.add("clinicLocation", clinic.get("location"));
        booked.computeIfAbsent(request.user.userId, u -> new CopyOnWriteArrayList<>()).add(booking);
        return success(booking);
    }

    private BackendServer.Reply dashboard(BackendServer.Request request) throws IOException {
        BackendServer.Reply reply = booked(request);
        if (request.user != null) reply.body.getAsJsonObject().add("cards", server.data("dental.json").get("dashboardCards"));
        return reply;
    }

    private BackendServer.Reply booked(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray data = new JsonArray();
        booked.getOrDefault(request.user.userId, List.of()).forEach(data::add);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("cards", new JsonArray());
        body.add("data", data);
        return new BackendServer.Reply(200, body);
    }
}
