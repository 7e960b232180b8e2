package backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/** Stand-in backend endpoints for the annual health check (AHC) plans and each plan's details, from data/lab-packages.json. */
final class LabPackages {

    private final BackendServer server;

    private LabPackages(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        LabPackages packages = new LabPackages(server);
        server.route("GET", "labs-v2/packagesLead", packages::all);
        server.route("GET", "labs-v2/packagesLead/{id}", packages::details);
    }

    private BackendServer.Reply details(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = request.path.substring(request.path.lastIndexOf('/') + 1);
        for (com.google.gson.JsonElement plan : server.data("lab-packages.json").getAsJsonArray("packages")) {
            if (!plan.getAsJsonObject().get("packageId").getAsString().equals(id)) continue;
            JsonObject reply = new JsonObject();
            reply.addProperty("message", "success");
            reply.add("packageDetails", new com.google.gson.JsonArray());
            reply.getAsJsonArray("packageDetails").add(plan);
            return new BackendServer.Reply(200, reply);
        }
        return BackendServer.error(404, "No such health check plan");
    }

    private BackendServer.Reply all(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("packageDetails", server.data("lab-packages.json").get("packages"));
        return new BackendServer.Reply(200, reply);
    }
}
