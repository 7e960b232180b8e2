package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoint for the pharmacy partners that can fill a digitised prescription:
 * each partner's cart (medicines, charges), from data/pharmacy-partners.json.
 */
final class PharmacyPartners {

    private final BackendServer server;

    private PharmacyPartners(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        server.route("GET", "selectPartner/digitisationId/{id}", new PharmacyPartners(server)::partners);
    }

    private BackendServer.Reply partners(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        int digitisationId = Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1));
        JsonArray partners = new JsonArray();
        for (JsonElement partner : server.data("pharmacy-partners.json").getAsJsonArray("partners")) {
            if (partner.getAsJsonObject().get("digitisationId").getAsInt() == digitisationId) partners.add(partner);
        }
        if (partners.isEmpty()) return BackendServer.error(404, "No partner can fill this prescription");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("data", partners);
        return new BackendServer.Reply(200, reply);
    }
}
