package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoint for reimbursement claims on lab bookings (labs-v2/reimburse/submit): each
 * claim (patient, lab cart with the partner chosen for it, date, prescription when given) is kept per user under a new claim id. A filed
 * claim is one of the user's updates (care/updates), which opens its status (opd/reimbursements/{id}/status:
 * received, with the lab, the patient among the user's lab patients and the date). Once the lab has been paid (the
 * lab says so, {@link #paid}), the claim takes the member's invoices (labs-v2/reimbursements/invoice: a "file" part
 * each), kept with it as lab invoices; with invoices in, the member submits the claim (opd/reimbursements/{id}/claim),
 * which then reads as received.
 */
public final class LabReimbursements {

    private static final Map<String, List<JsonObject>> byUser = new ConcurrentHashMap<>();
    private static int nextId = 7001;

    private final BackendServer server;

    private LabReimbursements(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        server.route("POST", "labs-v2/reimburse/submit", new LabReimbursements(server)::submit);
        server.route("GET", "opd/reimbursements/{id}/status", request -> status(server, request));
        server.route("POST", "labs-v2/reimbursements/invoice", LabReimbursements::invoice);
        server.route("POST", "opd/reimbursements/{id}/claim", LabReimbursements::submitInvoices);
    }

    /** The update of each claim the user filed, newest first: it opens the claim's status. */
    static JsonArray updates(String userId) {
        JsonArray updates = new JsonArray();
        for (JsonObject claim : of(userId)) {
            JsonObject action = new JsonObject();
            action.addProperty("redirectTo", "reimbursement-appointment-status");
            action.add("reimbursementId", claim.get("claimId"));
            JsonObject update = new JsonObject();
            update.add("updateId", claim.get("claimId"));
            update.addProperty("type", "lab-reimbursement");
            // the app cuts the 26 characters of the opening tag
            update.addProperty("labelHTML", "<p style=\"color:#1a1a1a;\">Your claim for the lab tests of " + claim.get("date").getAsString() + " is received</p>");
            update.addProperty("dateLabel", claim.get("date").getAsString());
            update.add("action", action);
            updates.add(update);
        }
        return updates;
    }

    private static BackendServer.Reply status(BackendServer server, BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject claim = claim(request.user.userId, request.path.split("/")[2]);
        if (claim == null) return BackendServer.error(404, "No such claim");
        JsonObject detail = new JsonObject();
        server.labCarts.patients(request.user.userId).stream().filter(p -> p.get("patientId").getAsString().equals(claim.get("patientId").getAsString()))
                .findFirst().ifPresent(p -> detail.add("patientName", p.get("name")));
        detail.add("appointmentDate", claim.get("date"));
        // the lab of the cart the claim is for, as the screen's doctor card shows it
        JsonObject partner = claim.has("partner") ? claim.getAsJsonObject("partner") : new JsonObject();
        for (String[] field : new String[][]{{"doctorName", "name"}, {"centerName", "name"}, {"location", "address"}, {"profileImg", "logo"}}) {
            detail.addProperty(field[0], partner.has(field[1]) ? partner.get(field[1]).getAsString() : "");
        }
        detail.addProperty("speciality", "Lab tests");
        JsonObject reply = new JsonObject();
        reply.addProperty("title", "success");
        reply.addProperty("subtitle", claim.has("claimed") ? "claim-received" : "request-received");
        reply.addProperty("message", "We have received your claim and will review it shortly");
        reply.add("requestDetail", detail);
        reply.add("invoices", claim.has("invoices") ? claim.get("invoices") : new JsonArray());
        reply.addProperty("isPaid", claim.has("paid"));
        reply.add("claims", new JsonArray());
        return new BackendServer.Reply(200, reply);
    }

    private static JsonObject claim(String userId, String id) {
        return of(userId).stream().filter(c -> c.get("claimId").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** The lab tells that the member has paid it for the tests of the claim [claimId]. */
    static void paid(int claimId) {
        byUser.values().forEach(claims -> claims.stream().filter(c -> c.get("claimId").getAsInt() == claimId).forEach(c -> c.addProperty("paid", true)));
    }

    private static BackendServer.Reply invoice(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject claim = claim(request.user.userId, String.valueOf(request.param("reimbursementId")));
        if (claim == null || !claim.has("paid")) return BackendServer.error(400, "No paid claim to add invoices to");
        if (!request.body.has("file")) return BackendServer.error(400, "Please choose a file");
        synchronized (byUser) {
            if (!claim.has("invoices")) claim.add("invoices", new JsonArray());
            for (var file : request.body.getAsJsonArray("file")) {
                JsonObject invoice = new JsonObject();
                invoice.addProperty("uploadId", nextId++);
                invoice.addProperty("consultationId", 0);
                invoice.add("fileUrl", file.getAsJsonObject().get("url"));
                invoice.addProperty("reimbursementType", "labs");
                claim.getAsJsonArray("invoices").add(invoice);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
    }

    private static BackendServer.Reply submitInvoices(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject claim = claim(request.user.userId, request.path.split("/")[2]);
        if (claim == null || !claim.has("invoices")) return BackendServer.error(400, "Please add the invoices first");
        claim.addProperty("claimed", true);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
    }

    /** The lab reimbursement claims the user has filed, oldest first. */
    public static List<JsonObject> of(String userId) {
        return byUser.getOrDefault(userId, List.of());
    }

    private BackendServer.Reply submit(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        for (String field : new String[]{"patientId", "cartId", "date"}) {
            String value = request.param(field);
            if (value == null || value.isEmpty()) return BackendServer.error(400, "Please choose the " + field);
        }
        JsonObject claim = request.body.deepCopy();
        JsonObject partner = server.labCarts.partner(request.user.userId, Integer.parseInt(request.param("cartId")));
        if (partner != null) claim.add("partner", partner);
        synchronized (byUser) {
            claim.addProperty("claimId", nextId++);
            byUser.computeIfAbsent(request.user.userId, id -> new ArrayList<>()).add(claim);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.addProperty("claimId", claim.get("claimId").getAsInt());
        reply.add("cartId", claim.get("cartId"));
        return new BackendServer.Reply(200, reply);
    }
}
