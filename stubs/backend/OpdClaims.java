package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for OPD reimbursements: the categories, steps and procedures a claim
 * can be filed under (data/opd-reimbursements.json), the member's patients, and the claims the app
 * files (multipart: amount, date, procedure, bills, the online consultation claimed for) kept per
 * user with the documents uploaded for them, answered back as the claim's status; the online
 * consultations a patient had (the online-consult stand-in's), for a procedure that offers them.
 */
public final class OpdClaims {

    private static final Map<String, List<JsonObject>> byUser = new ConcurrentHashMap<>();
    private static int nextId = 5001;
    private final BackendServer server;
    private final ClinicAppointments clinicAppointments;
    private final OnlineConsults onlineConsults;

    private OpdClaims(BackendServer server, ClinicAppointments clinicAppointments, OnlineConsults onlineConsults) {
        this.server = server;
        this.clinicAppointments = clinicAppointments;
        this.onlineConsults = onlineConsults;
    }

    static void install(BackendServer server, ClinicAppointments clinicAppointments, OnlineConsults onlineConsults) {
        OpdClaims claims = new OpdClaims(server, clinicAppointments, onlineConsults);
        server.route("GET", "reimbursements/v2/categories", claims::categories);
        server.route("GET", "reimbursements/v2/emergency-reimbursement", claims::emergency);
        server.route("GET", "reimbursements/v2/steps", claims::steps);
        server.route("GET", "reimbursements/v2/procedures/{id}", claims::procedures);
        server.route("GET", "reimbursements/v2/user-relatives", claims::patients);
        server.route("GET", "reimbursements/v2/my-online-consults", claims::onlineConsults);
        server.route("GET", "reimbursements/v2/fullfilment-config", claims::fulfilment);
        server.route("GET", "care/blockers", claims::blockers);
        server.route("POST", "reimbursements/v2/reimbursements", claims::file);
        server.route("POST", "reimbursements/v2/upload-documents", claims::upload);
        server.route("GET", "reimbursements/v2/{id}/claim-status", claims::status);
        server.route("GET", "reimbursements/v2/{id}/claim-status-details", claims::settlement);
        server.route("GET", "reimbursements/v2/documents-verified-view-more", claims::settledItems);
    }

    /** The OPD claims the user has filed, oldest first. */
    public static List<JsonObject> of(String userId) {
        return byUser.getOrDefault(userId, List.of());
    }

    private static BackendServer.Reply ok(JsonObject body) {
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    private static BackendServer.Reply unauthorized() {
        return BackendServer.error(401, "Please log in again");
    }

    private BackendServer.Reply categories(BackendServer.Request request) throws IOException {
        if (request.user == null) return unauthorized();
        JsonObject body = new JsonObject();
        body.add("result", server.data("opd-reimbursements.json").get("categories"));
        return ok(body);
    }

    private BackendServer.Reply emergency(BackendServer.Request request) throws IOException {
        if (request.user == null) return unauthorized();
        JsonObject data = server.data("opd-reimbursements.json");
        JsonObject body = new JsonObject();
        body.add("totalEmergencyReimbursements", data.get("totalEmergencyReimbursements"));
        body.add("emergencyReimbursements", data.get("emergencyReimbursements"));
        body.addProperty("showEmergency", true);
        return ok(body);
    }

    private BackendServer.Reply steps(BackendServer.Request request) throws IOException {
        if (request.user == null) return unauthorized();
        JsonObject steps = server.data("opd-reimbursements.json").getAsJsonObject("steps");
        String category = GmcClaims.query(request, "categoryId");
        if (category == null || !steps.has(category)) return BackendServer.error(404, "No such category");
        JsonObject body = new JsonObject();
        body.add("steps", steps.get(category));
        body.addProperty("specialSponsor", false);
        return ok(body);
    }

    private BackendServer.Reply procedures(BackendServer.Request request) throws IOException {
        if (request.user == null) return unauthorized();
        JsonObject procedures = server.data("opd-reimbursements.json").getAsJsonObject("procedures");
        String category = request.path.substring(request.path.lastIndexOf('/') + 1);
        JsonObject body = new JsonObject();
        body.add("result", procedures.has(category) ? procedures.get(category) : new JsonArray());
        return ok(body);
    }

    /** The member self and the relatives they added (care/relatives), each with the gender that list serves. */
    private BackendServer.Reply patients(BackendServer.Request request) throws IOException {
        BackendServer.User user = request.user;
        if (user == null) return unauthorized();
        JsonArray patients = new JsonArray();
        JsonObject self = new JsonObject();
        self.addProperty("patientName", user.name == null ? "" : user.name);
        self.addProperty("gender", user.gender);
        self.addProperty("phone", Long.parseLong(user.phone));
        self.addProperty("userId", Integer.parseInt(user.userId));
        patients.add(self);
        for (JsonElement element : Relatives.of(user.userId)) {
            JsonObject relative = element.getAsJsonObject(), patient = new JsonObject();
            patient.add("patientName", relative.get("name"));
            patient.add("relativeId", relative.get("id"));
            patient.add("gender", Relatives.served(server, relative, user).get("gender"));
            patient.addProperty("userId", Integer.parseInt(user.userId));
            patient.addProperty("phone", Long.parseLong(user.phone));
            patients.add(patient);
        }
        JsonObject body = new JsonObject();
        body.add("patientDetails", patients);
        return ok(body);
    }

    /** The online consultations the patient (the member, or the relative asked for) had, latest first. */
    private BackendServer.Reply onlineConsults(BackendServer.Request request) {
        if (request.user == null) return unauthorized();
        String relativeId = GmcClaims.query(request, "relativeId");
        String patientName = request.user.name;
        for (JsonElement relative : Relatives.of(request.user.userId)) {
            if (relative.getAsJsonObject().get("id").getAsString().equals(relativeId)) patientName = relative.getAsJsonObject().get("name").getAsString();
        }
        JsonArray consults = new JsonArray();
        for (JsonObject consult : onlineConsults.had(request.user.userId)) {
            if (!consult.get("relativeId").getAsString().equals(relativeId == null ? "self" : relativeId)) continue;
            JsonObject row = new JsonObject();
            row.add("consultationId", consult.get("consultationId"));
            row.add("doctorName", consult.get("doctorName"));
            row.add("vertical", consult.get("vertical"));
            row.addProperty("consultDate", LocalDate.parse(consult.get("consultDate").getAsString()).format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy")));
            row.addProperty("patientName", patientName);
            consults.add(row);
        }
        java.util.Collections.reverse(consults.asList());
        JsonObject body = new JsonObject();
        body.add("data", consults);
        return ok(body);
    }

    private BackendServer.Reply fulfilment(BackendServer.Request request) throws IOException {
        if (request.user == null) return unauthorized();
        JsonObject body = new JsonObject();
        body.addProperty("chequeRequired", false);
        body.add("disclaimer", server.data("opd-reimbursements.json").get("disclaimer"));
        return ok(body);
    }

    /** Blocks a new request while one of the user's claims still waits for its invoice, or a clinic visit for its prescription. */
    private BackendServer.Reply blockers(BackendServer.Request request) {
        if (request.user == null) return unauthorized();
        int pending = 0;
        for (JsonObject claim : of(request.user.userId)) {
            if (!claim.has("invoiceFile")) pending = claim.get("reimbursementId").getAsInt();
        }
        JsonObject blockers = new JsonObject();
        for (String name : new String[] {"pendingGmcClaimId",
                "pendingGmcEcashlessClaimId", "pendingDentalRequestId", "pendingGmcLandeLioId"}) {
            blockers.addProperty(name, 0);
        }
        blockers.addProperty("pendingReimbursementId", pending);
        blockers.addProperty("pendingRequestId", clinicAppointments.pendingRequest(request.user.userId));
        blockers.addProperty("pendingConsultationId", onlineConsults.pendingPrescription(request.user.userId));
        blockers.addProperty("cancelledRequest", clinicAppointments.unpaidCancellation(request.user.userId));
        JsonObject body = new JsonObject();
        body.add("blockers", blockers);
        return ok(body);
    }

    private JsonObject procedure(int procedureId) throws IOException {
        for (Map.Entry<String, JsonElement> category : server.data("opd-reimbursements.json").getAsJsonObject("procedures").entrySet()) {
            for (JsonElement p : category.getValue().getAsJsonArray()) {
                if (p.getAsJsonObject().get("procedureId").getAsInt() == procedureId) return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** Files a claim: a known procedure, a positive amount, a date, and the invoice when the procedure needs one. */
    private synchronized BackendServer.Reply file(BackendServer.Request request) throws IOException {
        if (request.user == null) return unauthorized();
        JsonObject procedure = request.param("procedureId") == null ? null : procedure(Integer.parseInt(request.param("procedureId")));
        if (procedure == null) return BackendServer.error(400, "Please choose what the claim is for");
        String amount = request.param("amount");
        if (amount == null || Double.parseDouble(amount) <= 0 || request.param("date") == null) {
            return BackendServer.error(400, "Please enter the amount and date");
        }
        if (procedure.get("invoiceRequired").getAsInt() == 1 && !request.body.has("invoiceFile")) {
            return BackendServer.error(400, "Upload your invoice to proceed.");
        }
        JsonObject claim = request.body.deepCopy();
        claim.addProperty("reimbursementId", nextId++);
        claim.addProperty("procedureName", procedure.get("title").getAsString());
        claim.addProperty("patientName", request.user.name);
        for (JsonElement relative : Relatives.of(request.user.userId)) {
            if (relative.getAsJsonObject().get("id").getAsString().equals(request.param("relativeId"))) claim.add("patientName", relative.getAsJsonObject().get("name"));
        }
        claim.addProperty("requestDate", LocalDate.now().toString());
        byUser.computeIfAbsent(request.user.userId, id -> new ArrayList<>()).add(claim);
        JsonObject result = new JsonObject();
        result.addProperty("requestId", claim.get("reimbursementId").getAsInt());
        JsonObject body = new JsonObject();
        body.add("result", result);
        return ok(body);
    }

    private JsonObject claim(BackendServer.Request request, int id) {
        for (JsonObject claim : of(request.user.userId)) {
            if (claim.get("reimbursementId").getAsInt() == id) return claim;
        }
        return null;
    }

    /** Documents sent later for a claim are added to those it already holds. */
    private synchronized BackendServer.Reply upload(BackendServer.Request request) {
        if (request.user == null) return unauthorized();
        JsonObject claim = request.param("reimbursementId") == null ? null : claim(request, Integer.parseInt(request.param("reimbursementId")));
        if (claim == null) return BackendServer.error(404, "No such claim");
        for (String field : new String[] {"invoiceFile", "prescriptionFile", "labReport"}) {
            if (!request.body.has(field)) continue;
            if (!claim.has(field)) claim.add(field, new JsonArray());
            claim.getAsJsonArray(field).addAll(request.body.getAsJsonArray(field));
        }
        return ok(new JsonObject());
    }

    private static JsonObject step(String type, String label, boolean active) {
        JsonObject step = new JsonObject();
        step.addProperty("type", type);
        step.addProperty("state", type);
        step.addProperty("label", label);
        step.addProperty("active", active);
        step.addProperty("showDetails", false);
        step.addProperty("dateTime", "");
        step.addProperty("requestedAmount", "");
        step.addProperty("approvedAmount", "");
        return step;
    }

    /** The claim as filed: its documents, and documents pending until both invoice and prescription are in. */
    private BackendServer.Reply status(BackendServer.Request request) {
        if (request.user == null) return unauthorized();
        JsonObject claim = claim(request, Integer.parseInt(request.path.split("/")[2]));
        if (claim == null) return BackendServer.error(404, "No such claim");
        JsonArray documents = new JsonArray();
        String[][] kinds = {{"invoiceFile", "invoice"}, {"prescriptionFile", "prescription"}, {"labReport", "lab-report"}};
        for (String[] kind : kinds) {
            if (!claim.has(kind[0])) continue;
            for (JsonElement file : claim.getAsJsonArray(kind[0])) {
                JsonObject document = new JsonObject();
                document.addProperty("type", kind[1]);
                document.add("fileUrl", file.getAsJsonObject().get("url"));
                document.add("previewUrl", file.getAsJsonObject().get("url"));
                documents.add(document);
            }
        }
        boolean complete = claim.has("invoiceFile") && claim.has("prescriptionFile");
        JsonArray status = new JsonArray();
        JsonObject raised = step("claim-raised", "Claim submitted", true);
        raised.addProperty("dateTime", LocalDate.parse(claim.get("requestDate").getAsString()).format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy")));
        status.add(raised);
        if (complete) {
            status.add(step("documents-uploaded", "Documents uploaded", true));
        } else { // the prescription may follow within 15 days of the request
            JsonObject upload = step("upload-document", "Upload your prescription", true);
            LocalDate until = LocalDate.parse(claim.get("requestDate").getAsString()).plusDays(15);
            upload.addProperty("showDetails", true);
            upload.addProperty("activeDate", until.format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy")));
            upload.addProperty("activeDateFormat", until.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")));
            status.add(upload);
        }
        boolean settled = claim.has("settledAmount");
        status.add(step("documents-verified", settled ? "Claim settled" : "Documents under review", settled));
        JsonObject patient = new JsonObject();
        patient.add("name", claim.get("patientName"));
        patient.addProperty("email", request.user.email == null ? "" : request.user.email);
        patient.addProperty("phone", Long.parseLong(request.user.phone));
        JsonObject info = new JsonObject();
        info.add("reimbursementId", claim.get("reimbursementId"));
        info.add("referenceId", claim.get("reimbursementId"));
        info.add("procedureName", claim.get("procedureName"));
        info.add("procedureDate", claim.get("date"));
        info.add("requestDate", claim.get("requestDate"));
        info.add("claimAmount", claim.get("amount"));
        info.addProperty("claimStatus", settled ? "settled" : complete ? "documents-submitted" : "documents-pending");
        info.addProperty("categoryName", "opd");
        info.addProperty("showUploadPrescription", !claim.has("prescriptionFile"));
        info.add("documents", documents);
        info.add("documentsDeficient", new JsonArray());
        info.add("patientInfo", patient);
        info.add("status", status);
        info.addProperty("submittedFeedback", ClaimFeedback.of(request.user.userId).stream()
                .anyMatch(feedback -> feedback.get("reimbursementId").getAsString().equals(claim.get("reimbursementId").getAsString())));
        JsonObject body = new JsonObject();
        body.add("claimInfo", info);
        return ok(body);
    }

    /** The insurer settles a claim (its own act, not the member's): it pays [amount] of it into the member's account. */
    static synchronized void settle(int reimbursementId, int amount) {
        for (List<JsonObject> claims : byUser.values()) {
            for (JsonObject claim : claims) {
                if (claim.get("reimbursementId").getAsInt() == reimbursementId) claim.addProperty("settledAmount", String.valueOf(amount));
            }
        }
    }

    /** A settled claim's status with what was paid, into which account, and the claim's details. */
    private BackendServer.Reply settlement(BackendServer.Request request) {
        BackendServer.Reply status = status(request);
        if (status.status != 200) return status;
        JsonObject info = ((JsonObject) status.body).getAsJsonObject("claimInfo");
        JsonObject claim = claim(request, info.get("reimbursementId").getAsInt());
        if (!claim.has("settledAmount")) return BackendServer.error(400, "The claim is not settled yet");
        JsonObject account = server.claimsAccount(request.user.userId);
        JsonObject payment = new JsonObject();
        String number = account == null || !account.has("accountNumber") ? "" : account.get("accountNumber").getAsString();
        payment.addProperty("AccountNumber", number.length() > 4 ? "XXXX" + number.substring(number.length() - 4) : number);
        payment.add("settledAmount", claim.get("settledAmount"));
        payment.addProperty("timeOfTransaction", LocalDate.now().toString());
        payment.addProperty("utrNumber", "UTR" + claim.get("reimbursementId").getAsString());
        JsonObject details = new JsonObject();
        details.add("patientName", claim.get("patientName"));
        details.add("procedureDate", claim.get("date"));
        details.add("procedureName", claim.get("procedureName"));
        details.add("referenceId", claim.get("reimbursementId"));
        details.add("reimbursementAmount", claim.get("amount"));
        details.add("requestDate", claim.get("requestDate"));
        info.add("paymentDetails", payment);
        info.add("claimDetails", details);
        return status;
    }

    /** The bill items of a settled claim with the amount approved for each. */
    private BackendServer.Reply settledItems(BackendServer.Request request) {
        if (request.user == null) return unauthorized();
        JsonObject claim = claim(request, Integer.parseInt(GmcClaims.query(request, "reimbursementId")));
        if (claim == null || !claim.has("settledAmount")) return BackendServer.error(400, "The claim is not settled yet");
        JsonObject item = new JsonObject();
        item.add("reimbursementId", claim.get("reimbursementId"));
        item.addProperty("invoiceItemsId", 1);
        item.add("itemName", claim.get("procedureName"));
        item.add("approvedAmount", claim.get("settledAmount"));
        item.add("itemPrice", claim.get("amount"));
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject body = new JsonObject();
        body.add("data", items);
        return ok(body);
    }
}
