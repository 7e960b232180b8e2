package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for group-health (GMC) hospitalisation claims: the signed-in member's
 * policy (data/gmc.json), the rooms, diagnoses and network hospitals the claim form offers, and the
 * cashless intimations the app raises, kept per user with their status.
 */
public final class GmcClaims {

    private static final Map<String, List<JsonObject>> byUser = new ConcurrentHashMap<>();
    private static int nextId = 7001;
    private final BackendServer server;

    private GmcClaims(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        GmcClaims claims = new GmcClaims(server);
        server.route("GET", "gmc/policy-details", claims::policy);
        server.route("GET", "gmc/rooms", claims::rooms);
        server.route("GET", "network/practice/search-disease", claims::diseases);
        server.route("GET", "gmc/coverage-centers", claims::hospitals);
        server.route("GET", "gmc/get-negative-list", claims::negativeList);
        server.route("POST", "gmc/claim-v2", claims::raise);
        server.route("GET", "gmc/{id}/claim-status", claims::status);
        server.route("GET", "gmc/{id}/claim-documents", claims::documents);
        server.route("GET", "care/claims", claims::cards);
    }

    /** The claims the user has raised, oldest first. */
    public static List<JsonObject> of(String userId) {
        return byUser.getOrDefault(userId, List.of());
    }

    private static BackendServer.Reply ok(JsonObject body) {
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    private static String query(BackendServer.Request request, String name) {
        if (request.query == null) return null;
        for (String pair : request.query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length == 2) return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        return null;
    }

    private JsonObject member(BackendServer.User user) throws IOException {
        JsonObject policy = server.data("gmc.json").getAsJsonObject("policy");
        JsonObject patient = new JsonObject();
        patient.addProperty("name", user.name == null ? "" : user.name);
        patient.addProperty("phone", user.phone);
        patient.addProperty("gender", user.gender);
        patient.addProperty("type", "self");
        patient.addProperty("userId", Integer.parseInt(user.userId));
        patient.addProperty("gmcUserId", Integer.parseInt(user.userId));
        patient.addProperty("UHID", "UH" + user.userId);
        patient.addProperty("policyId", policy.get("policyId").getAsInt());
        patient.addProperty("policyNumber", policy.get("policyNumber").getAsString());
        return patient;
    }

    private BackendServer.Reply policy(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject policy = server.data("gmc.json").getAsJsonObject("policy");
        JsonArray users = new JsonArray();
        users.add(member(request.user));
        JsonObject provider = new JsonObject();
        provider.addProperty("id", 1);
        provider.addProperty("name", policy.get("insurerName").getAsString());
        provider.addProperty("helpline", policy.get("helpline").getAsString());
        provider.addProperty("logo", "");
        provider.addProperty("canSubmitClaim", 1);
        provider.addProperty("serviceFlow", policy.get("serviceFlow").getAsString());
        JsonArray providers = new JsonArray();
        providers.add(provider);
        JsonObject body = new JsonObject();
        body.add("policyUsers", users);
        body.add("serviceProviders", providers);
        body.addProperty("showRadiusFilter", false);
        return ok(body);
    }

    private BackendServer.Reply rooms(BackendServer.Request request) throws IOException {
        JsonObject body = new JsonObject();
        body.add("rooms", server.data("gmc.json").get("rooms"));
        return ok(body);
    }

    private BackendServer.Reply diseases(BackendServer.Request request) throws IOException {
        String q = query(request, "q");
        JsonArray result = new JsonArray();
        for (JsonElement d : server.data("gmc.json").getAsJsonArray("diseases")) {
            if (q == null || d.getAsJsonObject().get("name").getAsString().toLowerCase().contains(q.toLowerCase())) result.add(d);
        }
        JsonObject body = new JsonObject();
        body.add("result", result);
        return ok(body);
    }

    /** Network hospitals, filtered by the search term "s", a page "p" of "ps" rows. */
    private BackendServer.Reply hospitals(BackendServer.Request request) throws IOException {
        String s = query(request, "s");
        int page = query(request, "p") == null ? 1 : Integer.parseInt(query(request, "p"));
        int size = query(request, "ps") == null ? 50 : Integer.parseInt(query(request, "ps"));
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement h : server.data("gmc.json").getAsJsonArray("hospitals")) {
            if (s == null || h.getAsJsonObject().get("name").getAsString().toLowerCase().contains(s.toLowerCase())) found.add(h);
        }
        JsonArray centers = new JsonArray();
        found.stream().skip((long) (page - 1) * size).limit(size).forEach(centers::add);
        JsonObject body = new JsonObject();
        body.add("centers", centers);
        return ok(body);
    }

    private BackendServer.Reply negativeList(BackendServer.Request request) throws IOException {
        JsonObject body = new JsonObject();
        body.add("data", server.data("gmc.json").get("negativeList"));
        return ok(body);
    }

    private synchronized BackendServer.Reply raise(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        for (String field : new String[] {"centerName", "admissionDate", "diagnosis", "claimAmount", "roomType"}) {
            String value = request.param(field);
            if (value == null || value.isEmpty()) return BackendServer.error(400, "Please fill all the details");
        }
        JsonObject claim = request.body.deepCopy();
        claim.addProperty("claimId", nextId++);
        claim.add("patientInfo", member(request.user));
        byUser.computeIfAbsent(request.user.userId, id -> new ArrayList<>()).add(claim);
        JsonObject body = new JsonObject();
        body.addProperty("claimId", claim.get("claimId").getAsInt());
        return ok(body);
    }

    /** My Claims: one card a raised claim, in the order raised. */
    private BackendServer.Reply cards(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray cards = new JsonArray();
        for (JsonObject claim : of(request.user.userId)) {
            JsonObject card = new JsonObject();
            card.addProperty("cardType", "claim");
            card.addProperty("requestId", claim.get("claimId").getAsInt());
            card.addProperty("heading", claim.get("centerName").getAsString());
            card.addProperty("patientName", claim.getAsJsonObject("patientInfo").get("name").getAsString());
            card.addProperty("type", claim.has("claimType") ? claim.get("claimType").getAsString() : "reimbursement");
            card.addProperty("status", "request-received");
            cards.add(card);
        }
        JsonObject body = new JsonObject();
        body.add("claims", cards);
        return ok(body);
    }

    private JsonObject claim(BackendServer.Request request) {
        int id = Integer.parseInt(request.path.split("/")[1]);
        for (JsonObject claim : of(request.user.userId)) {
            if (claim.get("claimId").getAsInt() == id) return claim;
        }
        return null;
    }

    /** The documents the claim needs, in order, each with what has been uploaded for it (nothing yet). */
    private BackendServer.Reply documents(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (claim(request) == null) return BackendServer.error(404, "No such claim");
        JsonArray ordered = server.data("gmc.json").getAsJsonArray("requiredDocuments").deepCopy();
        ordered.forEach(d -> d.getAsJsonObject().add("documents", new JsonArray()));
        JsonObject body = new JsonObject();
        body.add("orderedClaimDocuments", ordered);
        body.add("claimUploadInstructions", new JsonArray());
        return ok(body);
    }

    /** The claim as raised, with its one step so far: the intimation received. */
    private BackendServer.Reply status(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject claim = claim(request);
        if (claim != null) {
            JsonObject info = claim.deepCopy();
            if (claim.has("reasonForHospitalization")) info.add("hospitalisationReason", claim.get("reasonForHospitalization"));
            JsonObject step = new JsonObject();
            step.addProperty("state", "request-received");
            step.addProperty("label", "Intimation received");
            step.addProperty("active", true);
            step.addProperty("isFirst", true);
            JsonArray status = new JsonArray();
            status.add(step);
            info.add("status", status);
            info.add("documents", new JsonArray());
            info.add("claimBills", new JsonArray());
            info.add("claimUploadInstructions", new JsonArray());
            JsonObject body = new JsonObject();
            body.add("claimInfo", info);
            return ok(body);
        }
        return BackendServer.error(404, "No such claim");
    }
}
