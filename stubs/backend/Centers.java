package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in backend endpoint for clinic consultations: the centres (hospitals) of data/centers.json
 * that treat a specialty ("v"), matched by name or locality ("q"), nearest to lat/lng first, with
 * their distance in km.
 */
final class Centers {

    private static final int PAGE_SIZE = 10;

    static void install(BackendServer server) {
        server.route("GET", "opd/getAllcenters", request -> list(server, request));
    }

    private static BackendServer.Reply list(BackendServer server, BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        double lat = Double.parseDouble(query(request, "lat", "0"));
        double lng = Double.parseDouble(query(request, "lng", "0"));
        int vertical = Integer.parseInt(query(request, "v", "0"));
        int page = Integer.parseInt(query(request, "page", "1"));
        String search = query(request, "q", "").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.data("centers.json").getAsJsonArray("centers")) {
            JsonObject center = element.getAsJsonObject();
            boolean treats = vertical == 0 || center.getAsJsonArray("verticals").contains(new JsonPrimitive(vertical));
            String text = (center.get("name").getAsString() + " " + center.get("locality").getAsString()).toLowerCase();
            if (!treats || !text.contains(search)) continue;
            double km = Math.round(distanceKm(lat, lng, center.get("lat").getAsDouble(), center.get("lng").getAsDouble()) * 10) / 10.0;
            center.addProperty("distance", km);
            found.add(center);
        }
        found.sort(Comparator.comparingDouble(center -> center.get("distance").getAsDouble()));
        JsonArray centers = new JsonArray();
        found.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(centers::add);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("centers", centers);
        return new BackendServer.Reply(200, body);
    }

    private static String query(BackendServer.Request request, String name, String fallback) {
        String value = GmcClaims.query(request, name);
        return value == null ? fallback : value;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
