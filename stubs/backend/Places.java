package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in for the map service's place search that the cashless OPD location screen calls (an outside
 * service, out of reach here; the app's "api.host" setting points it at this server): the places of
 * data/places.json found by the words typed (place/autocomplete), a place's position (place/details),
 * and the address of the place nearest a position (geocode).
 */
final class Places {

    private final BackendServer server;

    private Places(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        Places places = new Places(server);
        server.route("GET", "api/place/autocomplete/json", places::search);
        server.route("GET", "api/place/details/json", places::details);
        server.route("GET", "api/geocode/json", places::address);
    }

    private static BackendServer.Reply reply(String status, String name, JsonElement value) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.add(name, value);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply search(BackendServer.Request request) throws IOException {
        String input = GmcClaims.query(request, "input");
        JsonArray predictions = new JsonArray();
        for (JsonElement element : server.data("places.json").getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            String name = place.get("name").getAsString(), address = place.get("address").getAsString();
            if (input == null || !(name + " " + address).toLowerCase().contains(input.trim().toLowerCase())) continue;
            JsonObject formatting = new JsonObject();
            formatting.addProperty("main_text", name);
            formatting.addProperty("secondary_text", address);
            JsonObject prediction = new JsonObject();
            prediction.addProperty("description", name + ", " + address);
            prediction.add("place_id", place.get("place_id"));
            prediction.add("structured_formatting", formatting);
            predictions.add(prediction);
        }
        return reply(predictions.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", predictions);
    }

    private BackendServer.Reply details(BackendServer.Request request) throws IOException {
        for (JsonElement element : server.data("places.json").getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            if (!place.get("place_id").getAsString().equals(GmcClaims.query(request, "placeid"))) continue;
            JsonObject location = new JsonObject();
            location.add("lat", place.get("lat"));
            location.add("lng", place.get("lng"));
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            JsonObject result = new JsonObject();
            result.add("geometry", geometry);
            return reply("OK", "result", result);
        }
        return reply("NOT_FOUND", "result", null);
    }

    private BackendServer.Reply address(BackendServer.Request request) throws IOException {
        String[] latLng = String.valueOf(GmcClaims.query(request, "latlng")).split(",");
        JsonArray results = new JsonArray();
        if (latLng.length == 2) {
            double lat = Double.parseDouble(latLng[0]), lng = Double.parseDouble(latLng[1]);
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement element : server.data("places.json").getAsJsonArray("places")) {
                JsonObject place = element.getAsJsonObject();
                double distance = Math.hypot(place.get("lat").getAsDouble() - lat, place.get("lng").getAsDouble() - lng);
                if (distance < best) {
                    best = distance;
                    nearest = place;
                }
            }
            JsonObject result = new JsonObject();
            result.add("formatted_address", nearest.get("address"));
            results.add(result);
        }
        return reply(results.isEmpty() ? "ZERO_RESULTS" : "OK", "results", results);
    }
}
