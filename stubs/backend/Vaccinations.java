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
 * Stand-in backend endpoints for cashless vaccination: the vaccines the centres give, matching a search
 * (cashless-vaccination/getSubCategories), the centres giving a vaccine (subCategoryId)
 * nearest to lat/long first (cashless-vaccination/vaccination-centers), a centre's dates and the slots
 * of a date not yet booked (cashless-vaccination/get-dates, get-slots), the booking page the payment
 * web view loads (cashless-vaccination/book-cashless-request?subCategoryId&networkCenterId&timing&date
 * [&relativeId]), which books that centre's free slot, and the user's vaccination requests
 * (cashless-vaccination/get-appointment). The app never posts centres or slots: a test seeds them
 * ({@link BackendServer#addVaccinationCentre}).
 */
final class Vaccinations {

    private final Map<String, List<JsonObject>> byUser = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(9001);
    final List<JsonObject> centres = new CopyOnWriteArrayList<>();
    /** The slots of each centre and date, under "networkId/yyyyMMdd". */
    final Map<String, JsonArray> slots = new ConcurrentHashMap<>();
    private final Set<String> taken = ConcurrentHashMap.newKeySet();

    static Vaccinations install(BackendServer server) {
        Vaccinations vaccinations = new Vaccinations();
        server.route("GET", "cashless-vaccination/getSubCategories", vaccinations::categories);
        server.route("GET", "cashless-vaccination/vaccination-centers", vaccinations::centres);
        server.route("GET", "cashless-vaccination/get-dates", vaccinations::dates);
        server.route("GET", "cashless-vaccination/get-slots", vaccinations::freeSlots);
        server.route("GET", "cashless-vaccination/book-cashless-request", vaccinations::book);
        server.route("GET", "cashless-vaccination/get-appointment", vaccinations::appointments);
        return vaccinations;
    }

    private static BackendServer.Reply success(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", data);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply categories(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String search = GmcClaims.query(request, "search") == null ? "" : GmcClaims.query(request, "search").toLowerCase();
        Map<String, JsonObject> found = new TreeMap<>();
        for (JsonObject centre : centres) {
            JsonObject category = new JsonObject();
            category.add("name", centre.getAsJsonObject("vaccineDetails").get("subCatName"));
            category.add("id", centre.get("subCategoryId"));
            if (category.get("name").getAsString().toLowerCase().contains(search)) found.put(category.get("name").getAsString(), category);
        }
        return success(new Gson().toJsonTree(found.values()));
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
        booking.addProperty("status", "payment-pending");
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
}
