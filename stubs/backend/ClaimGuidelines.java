package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoint for the guidelines a prescription must meet before an OPD claim for a
 * procedure is filed (reimbursements/v2/guidelines?procedureId=N), from
 * data/prescription-guidelines.json: the procedure's own list, else the general one, each page's
 * picture at this stand-in's address.
 */
final class ClaimGuidelines {

    private final BackendServer server;

    private ClaimGuidelines(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        server.route("GET", "reimbursements/v2/guidelines", new ClaimGuidelines(server)::guidelines);
    }

    private BackendServer.Reply guidelines(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String procedure = "general";
        if (request.query != null) {
            for (String pair : request.query.split("&")) {
                if (pair.startsWith("procedureId=")) procedure = pair.substring("procedureId=".length());
            }
        }
        JsonObject all = server.data("prescription-guidelines.json");
        JsonArray results = all.has(procedure) ? all.getAsJsonArray(procedure) : all.getAsJsonArray("general");
        for (com.google.gson.JsonElement page : results) // each page's picture, served from data/images
            page.getAsJsonObject().addProperty("fileUrl", server.baseUrl() + "/" + page.getAsJsonObject().get("fileUrl").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("results", results);
        return new BackendServer.Reply(200, reply);
    }
}
