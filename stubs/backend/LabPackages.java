package backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoints for the annual health check (AHC) plans and each plan's details, from
 * data/lab-packages.json (also listed by the Home tab's ahcLeadPackages card), and the leads users
 * raise on a plan that asks for one (createLead), kept.
 */
final class LabPackages {

    private final BackendServer server;

    private LabPackages(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        LabPackages packages = new LabPackages(server);
        server.route("GET", "labs-v2/packagesLead", packages::all);
        server.route("GET", "labs-v2/packagesLead/{id}", packages::details);
        server.route("POST", "new-ops/ahc/ahc-leads/request-lead", packages::lead);
        // The Home tab's health checkup card lists the plans
        server.card("ahcLeadPackages", (user, card) -> card.add("packages", packages.plans()));
    }

    /** The plans of data/lab-packages.json, each picture at the stand-in's address (data/images). */
    private com.google.gson.JsonArray plans() throws IOException {
        com.google.gson.JsonArray plans = server.data("lab-packages.json").getAsJsonArray("packages");
        for (com.google.gson.JsonElement plan : plans) {
            for (String picture : new String[] {"packageImage", "topBannerImage"}) {
                plan.getAsJsonObject().addProperty(picture, server.baseUrl() + "/" + plan.getAsJsonObject().get(picture).getAsString());
            }
        }
        return plans;
    }

    /** The plans (packageId) each user asked to be called about, by user id. */
    final java.util.Map<String, java.util.Set<String>> leads = new java.util.concurrent.ConcurrentHashMap<>();

    private BackendServer.Reply lead(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (request.param("packageId") == null) return BackendServer.error(400, "No plan given");
        leads.computeIfAbsent(request.user.userId, id -> java.util.concurrent.ConcurrentHashMap.newKeySet()).add(request.param("packageId"));
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply details(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = request.path.substring(request.path.lastIndexOf('/') + 1);
        for (com.google.gson.JsonElement plan : plans()) {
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
        reply.add("packageDetails", plans());
        return new BackendServer.Reply(200, reply);
    }
}
