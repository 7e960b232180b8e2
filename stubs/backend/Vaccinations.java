package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in backend endpoints for cashless vaccination: the vaccines the centres give, matching a search, with the
 * age-limit notice (data/vaccinations.json) (cashless-vaccination/getSubCategories), the centres giving a vaccine (subCategoryId)
 * nearest to lat/long first (cashless-vaccination/vaccination-centers), a centre's dates and the slots
 * of a date not yet booked (cashless-vaccination/get-dates, get-slots), the booking page the payment
 * web view loads (cashless-vaccination/book-cashless-request?subCategoryId&networkCenterId&timing&date
 * [&relativeId]), which books that centre's free slot for the user or their dependent, and the user's vaccination requests
 * (cashless-vaccination/get-appointment), one request's status with its timeline
 * (cashless-vaccination/vaccination-request-status?requestId) and cancelling it
 * (cashless-vaccination/cancel-request?requestId). The app never posts centres or slots: a test seeds them
 * ({@link BackendServer#addVaccinationCentre}). The vaccination home (care/vaccinations): the booking cards
 * (data/vaccinations.json) and the user's requests not cancelled, as status cards.
 */
final class Vaccinations {
    /** A time in words, as the screens show it, e.g. "14 Sep 2027, 10:15 AM". */
    private static final DateTimeFormatter IN_WORDS = DateTimeFormatter.ofPattern("d MMM yyyy, hh:mm a", java.util.Locale.ENGLISH);

    private final Map<String, List<JsonObject>> byUser = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(9001);
    final List<JsonObject> centres = new CopyOnWriteArrayList<>();
    /** The slots of each centre and date, under "networkId/yyyyMMdd". */
    final Map<String, JsonArray> slots = new ConcurrentHashMap<>();
    private final Set<String> taken = ConcurrentHashMap.newKeySet();

    static Vaccinations install(BackendServer server) {
        Vaccinations vaccinations = new Vaccinations();
        server.route("GET", "cashless-vaccination/getSubCategories", request -> vaccinations.categories(request, server));
        server.route("GET", "cashless-vaccination/vaccination-centers", vaccinations::centres);
        server.route("GET", "cashless-vaccination/get-dates", vaccinations::dates);
        server.route("GET", "cashless-vaccination/get-slots", vaccinations::freeSlots);
        server.route("GET", "cashless-vaccination/book-cashless-request", vaccinations::book);
        server.route("GET", "cashless-vaccination/get-appointment", vaccinations::appointments);
        server.route("GET", "cashless-vaccination/vaccination-request-status", vaccinations::status);
        server.route("POST", "cashless-vaccination/cancel-request", vaccinations::cancel);
        server.route("GET", "care/vaccinations", request -> vaccinations.dashboard(request, server));
        return vaccinations;
    }

    private static BackendServer.Reply success(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", data);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply categories(BackendServer.Request request, BackendServer server) throws java.io.IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String search = GmcClaims.query(request, "search") == null ? "" : GmcClaims.query(request, "search").toLowerCase();
        Map<String, JsonObject> found = new TreeMap<>();
        for (JsonObject centre : centres) {
            JsonObject category = new JsonObject();
            category.add("name", centre.getAsJsonObject("vaccineDetails").get("subCatName"));
            category.add("id", centre.get("subCategoryId"));
            if (category.get("name").getAsString().toLowerCase().contains(search)) found.put(category.get("name").getAsString(), category);
        }
        BackendServer.Reply reply = success(new Gson().toJsonTree(found.values()));
        reply.body.getAsJsonObject().add("ageLimitDisclaimer", server.data("vaccinations.json").get("ageLimitDisclaimer"));
        return reply;
    }

    private BackendServer.Reply centres(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        double lat = Double.parseDouble(GmcClaims.query(request, "lat")), lng = Double.parseDouble(GmcClaims.query(request, "long"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject centre : centres) {
            if (!centre.get("subCategoryId").getAsString().equals(GmcClaims.query(request, "subCategoryId"))) continue;
            JsonObject found = centre.deepCopy();
            double km = Centers.distanceKm(lat, lng, found.get("latitude").getAsDouble(), found.get("longitude").getAsDouble());
            found.addProperty("distance", Math.round(km * 10) / 10.0);
            near.add(found);
        }
        near.sort(Comparator.comparingDouble(centre -> centre.get("distance").getAsDouble()));
        return success(new Gson().toJsonTree(near));
    }

    private BackendServer.Reply dates(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray dates = new JsonArray();
        slots.keySet().stream().filter(key -> key.startsWith(GmcClaims.query(request, "centerId") + "/")).sorted().forEach(key -> {
            JsonObject date = new JsonObject();
            date.addProperty("formattedDate", LocalDate.parse(key.substring(key.indexOf('/') + 1), DateTimeFormatter.BASIC_ISO_DATE).toString());
            dates.add(date);
        });
        return success(dates);
    }

    private BackendServer.Reply freeSlots(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String key = GmcClaims.query(request, "centerId") + "/" + GmcClaims.query(request, "date");
        JsonArray free = new JsonArray();
        for (JsonElement slot : slots.getOrDefault(key, new JsonArray()))
            if (!taken.contains(key + "/" + slot.getAsJsonObject().get("id").getAsString())) free.add(slot);
        return success(free);
    }

    private BackendServer.Reply book(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String centreId = GmcClaims.query(request, "networkCenterId"), key = centreId + "/" + GmcClaims.query(request, "date");
        JsonObject centre = centres.stream().filter(c -> c.get("networkId").getAsString().equals(centreId)).findFirst().orElse(null);
        JsonObject slot = null;
        for (JsonElement s : slots.getOrDefault(key, new JsonArray()))
            if (s.getAsJsonObject().get("id").getAsString().equals(GmcClaims.query(request, "timing"))) slot = s.getAsJsonObject();
        if (centre == null || slot == null) return BackendServer.error(400, "No such centre or slot");
        if (!taken.add(key + "/" + slot.get("id").getAsString())) return BackendServer.error(400, "This slot is already booked");
        JsonObject booking = new JsonObject();
        booking.addProperty("requestId", nextId.getAndIncrement());
        booking.addProperty("subCategoryId", GmcClaims.query(request, "subCategoryId"));
        booking.addProperty("hospitalName", centre.get("hospitalName").getAsString());
        booking.addProperty("date", GmcClaims.query(request, "date"));
        booking.addProperty("slot", slot.get("start_title").getAsString());
        String relativeId = GmcClaims.query(request, "relativeId");
        booking.addProperty("relativeId", relativeId == null ? "self" : relativeId);
        booking.addProperty("requestStatus", "payment-pending");
        booking.add("partnerClinic", centre.get("hospitalName"));
        booking.add("partnerAddress", centre.get("hospitalAddress"));
        booking.addProperty("patientName", request.user.name);
        for (JsonElement relative : Relatives.of(request.user.userId))
            if (relative.getAsJsonObject().get("id").getAsString().equals(relativeId)) booking.add("patientName", relative.getAsJsonObject().get("name"));
        // The slot's day and time and the request's, in words, e.g. "14 Sep 2027, 10:15 AM"
        booking.addProperty("appointmentDate", LocalDate.parse(GmcClaims.query(request, "date"), DateTimeFormatter.BASIC_ISO_DATE)
                .format(DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.ENGLISH)) + ", " + slot.get("start_title").getAsString());
        booking.add("appointmentTime", booking.get("appointmentDate")); // the status page's "Center Visit Date & Time", its only reader
        booking.addProperty("requestTime", java.time.LocalDateTime.now().format(IN_WORDS));
        booking.add("paymentLine", centre.get("paymentInfo"));
        booking.addProperty("cardType", "request-received");
        booking.addProperty("title", "Request received");
        booking.addProperty("notes", "Awaiting confirmation from " + centre.get("hospitalName").getAsString());
        booking.add("vaccineType", centre.getAsJsonObject("vaccineDetails").get("subCatName"));
        booking.add("vaccineName", centre.getAsJsonObject("vaccineDetails").get("subCatName")); // the status page's, beside the syringe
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
        return success(data);
    }

    private BackendServer.Reply dashboard(BackendServer.Request request, BackendServer server) throws java.io.IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray ongoing = new JsonArray();
        byUser.getOrDefault(request.user.userId, List.of()).stream().filter(booking -> !booking.has("cancelledAt")).forEach(ongoing::add);
        BackendServer.Reply reply = success(ongoing);
        reply.body.getAsJsonObject().add("cards", server.data("vaccinations.json").get("cards"));
        return reply;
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
                    booking.get("appointmentDate").getAsString(), null));
        }
        data.add("appointmentStatus", timeline);
        return success(data);
    }

    private BackendServer.Reply cancel(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject booking = booking(request);
        if (booking == null) return BackendServer.error(404, "No such request");
        if (booking.has("cancelledAt")) return BackendServer.error(400, "Already cancelled");
        booking.addProperty("requestStatus", "request-cancelled");
        booking.addProperty("cancelledAt", java.time.LocalDateTime.now().format(IN_WORDS));
        booking.addProperty("cancelledReason", "Cancelled at your request");
        return appointments(request);
    }
}
