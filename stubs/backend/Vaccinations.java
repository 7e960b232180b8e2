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
 * which books that centre's slot (centres and slots from data/vaccination.json), and the user's
 * vaccination requests (cashless-vaccination/get-appointment).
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
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", data);
        return new BackendServer.Reply(200, body);
    }
}
