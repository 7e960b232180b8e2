package backend;

import com.google.gson.JsonObject;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the outside IP location lookup (ApiUrls.ipLookupUrl, GET json) and the backend's
 * location/ip/address/save. The server listens on the loopback address only, and a lookup of a
 * reserved address finds no place: the answer is "fail" with the caller's address. A saved lookup
 * is kept per user.
 */
final class IpLocations {

    private final Map<String, JsonObject> saved = new ConcurrentHashMap<>();

    static IpLocations install(BackendServer server) {
        IpLocations locations = new IpLocations();
        server.route("GET", "json", request -> locations.lookUp());
        server.route("POST", "location/ip/address/save", locations::save);
        return locations;
    }

    private BackendServer.Reply lookUp() {
        JsonObject body = new JsonObject();
        body.addProperty("status", "fail");
        body.addProperty("message", "reserved range");
        body.addProperty("query", InetAddress.getLoopbackAddress().getHostAddress());
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply save(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        saved.put(request.user.userId, request.body.deepCopy());
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }
}
