package backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/** Stand-in backend endpoint for the annual health check (AHC) plans, from data/lab-packages.json. */
final class LabPackages {

    private final BackendServer server;

    private LabPackages(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        server.route("GET", "labs-v2/packagesLead", new LabPackages(server)::all);
    }

    private BackendServer.Reply all(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("packageDetails", server.data("lab-packages.json").get("packages"));
        return new BackendServer.Reply(200, reply);
    }
}
