package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map service's place search that the cashless OPD location screen calls (an outside
 * service, out of reach here; the app's "api.host" setting points it at this server): the places of
 * data/places.json found by the words typed (place/autocomplete), a place's position (place/details),
 * and the address of the place nearest a position (geocode); and the same places as the location service's suggestions
 * (location/auto-suggest, which the gym search's location sheet and labs call), each with its position.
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
        server.route("GET", "location/auto-suggest", places::suggest);
    }

    private static BackendServer.Reply reply(String status, String name, JsonElement value) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.add(name, value);
        return new BackendServer.Reply(200, body);
    }

    /** The places whose name or address holds the words typed ([input]). */
    private List<JsonObject> found(String input) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : server.data("places.json").getAsJsonArray("places")) {
            JsonObject place = element.getAsJsonObject();
            String name = place.get("name").getAsString(), address = place.get("address").getAsString();
            if (input != null && (name + " " + address).toLowerCase().contains(input.trim().toLowerCase())) found.add(place);
        }
        return found;
    }

    private BackendServer.Reply search(BackendServer.Request request) throws IOException {
        JsonArray predictions = new JsonArray();
        for (JsonObject place : found(GmcClaims.query(request, "input"))) {
            String name = place.get("name").getAsString(), address = place.get("address").getAsString();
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

    private BackendServer.Reply suggest(BackendServer.Request request) throws IOException {
        JsonArray suggested = new JsonArray();
        for (JsonObject place : found(GmcClaims.query(request, "q"))) {
            JsonObject location = new JsonObject();
            location.add("placeName", place.get("name"));
            location.add("placeAddress", place.get("address"));
            location.add("latitude", place.get("lat"));
            location.add("longitude", place.get("lng"));
            suggested.add(location);
        }
        JsonObject body = new JsonObject();
        body.add("suggestedLocations", suggested);
        return new BackendServer.Reply(200, body);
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
