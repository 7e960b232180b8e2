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
 * policy (data/gmc.json; the member and the dependents they added), the rooms, diagnoses and network
 * hospitals the claim form offers, and the cashless intimations and reimbursement claims the app raises
 * for one of them (with their uploaded documents and the pre/post-hospitalisation claims made against
 * them), kept per user with their status, and the insurer's claim form (a PDF) the documents page links to.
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
        server.route("POST", "gmc/claim-v2", r -> claims.raise(r, "centerName", "admissionDate", "diagnosis", "claimAmount", "roomType"));
        server.route("POST", "gmc/claim", r -> claims.raise(r, "centerName", "admissionDate", "dischargeDate", "diagnosis", "claimAmount"));
        server.route("POST", "gmc/claim-documents", claims::upload);
        server.route("POST", "gmc/claim-submit", claims::submit);
        server.route("GET", "gmc/pre-post-claim", claims::prePostParents);
        server.route("POST", "gmc/create-pre-post-claim", claims::raisePrePost);
        server.route("GET", "insure-v2/getIpdPoliciesDetails", claims::policyCard);
        server.route("GET", "location/decode", claims::region);
        server.route("GET", "gmc/{id}/claim-status", claims::status);
        server.route("GET", "gmc/{id}/claim-documents", claims::documents);
        server.route("GET", "gmc/claim-form", claims::claimForm);
        server.route("GET", "care/claims", claims::cards);
        server.route("POST", "gmc/{id}/deficiency/{id}/submit", claims::answerQuery);
    }

    /**
     * The insurer asks for more documents on a claim (as its claims desk does, not the app): the claim's
     * status shows the query, with its reason, until the member sends documents for it.
     */
    public static synchronized void query(int claimId, String reason) {
        for (List<JsonObject> claims : byUser.values()) {
            for (JsonObject claim : claims) {
                if (claim.get("claimId").getAsInt() != claimId) continue;
                JsonObject deficiency = new JsonObject();
                deficiency.addProperty("deficiencyId", nextId++);
                deficiency.addProperty("claimId", claimId);
                deficiency.addProperty("deficiencyReason", reason);
                deficiency.addProperty("deficiencyReceivedAt", java.time.LocalDate.now().toString());
                claim.add("deficiency", deficiency);
            }
        }
    }

    /** The insurer settles a claim (as its claims desk does): it pays each of [bills] (billId, name, invoiceAmount, payableAmount, remarks). */
    public static synchronized void settle(int claimId, JsonArray bills) {
        for (List<JsonObject> claims : byUser.values()) {
            for (JsonObject claim : claims) {
                if (claim.get("claimId").getAsInt() == claimId) claim.add("claimBills", bills);
            }
        }
    }

    /** The member answers the insurer's query once documents have been sent for it. */
    private synchronized BackendServer.Reply answerQuery(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String[] path = request.path.split("/");
        JsonObject claim = claim(request.user, Integer.parseInt(path[1]));
        if (claim == null || !claim.has("deficiency") || claim.getAsJsonObject("deficiency").get("deficiencyId").getAsInt() != Integer.parseInt(path[3])) {
            return BackendServer.error(404, "No such query");
        }
        if (uploads(claim, "deficiency").isEmpty()) return refused("Please upload the documents asked for");
        claim.getAsJsonObject("deficiency").addProperty("deficiencySubmittedOn", java.time.LocalDate.now().toString());
        return ok(new JsonObject());
    }

    /** The claims the user has raised, oldest first. */
    public static List<JsonObject> of(String userId) {
        return byUser.getOrDefault(userId, List.of());
    }

    private static BackendServer.Reply ok(JsonObject body) {
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /** A request the claim rules turn down: answered, as the app reads these replies, with a message other than success and the reason. */
    private static BackendServer.Reply refused(String reason) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "failure");
        body.addProperty("errorMessage", reason);
        return new BackendServer.Reply(200, body);
    }

    static String query(BackendServer.Request request, String name) {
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
        if (user.dob != null) patient.addProperty("age", Relatives.age(user.dob));
        patient.addProperty("type", "self");
        patient.addProperty("userId", Integer.parseInt(user.userId));
        patient.addProperty("gmcUserId", Integer.parseInt(user.userId));
        patient.addProperty("UHID", "UH" + user.userId);
        patient.addProperty("policyId", policy.get("policyId").getAsInt());
        patient.addProperty("policyNumber", policy.get("policyNumber").getAsString());
        return patient;
    }

    /** The policy's insured: the member, then each dependent the member added (their relativeId, relation as type, gmcUserId the member's id and theirs). */
    private JsonArray users(BackendServer.User user) throws IOException {
        JsonArray users = new JsonArray();
        users.add(member(user));
        for (JsonElement element : Relatives.of(user.userId)) {
            JsonObject relative = element.getAsJsonObject(), patient = member(user);
            int id = Integer.parseInt(user.userId) * 100 + relative.get("id").getAsInt();
            for (String key : new String[] {"name", "phone"}) patient.add(key, relative.get(key));
            patient.remove("gender");
            patient.addProperty("age", Relatives.age(relative.get("dob").getAsString()));
            patient.addProperty("type", relative.get("relation").getAsString().toLowerCase());
            patient.add("relativeId", relative.get("id"));
            patient.addProperty("gmcUserId", id);
            patient.addProperty("UHID", "UH" + id);
            users.add(patient);
        }
        return users;
    }

    private BackendServer.Reply policy(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject policy = server.data("gmc.json").getAsJsonObject("policy");
        JsonArray users = users(request.user);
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

    private synchronized BackendServer.Reply raise(BackendServer.Request request, String... required) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        for (String field : required) {
            String value = request.param(field);
            if (value == null || value.isEmpty()) return refused("Please fill all the details");
        }
        String insured = request.param("gmcUserId") == null ? request.user.userId : request.param("gmcUserId"); // the insured the form picked, else the member
        JsonElement patient = null;
        for (JsonElement user : users(request.user)) if (user.getAsJsonObject().get("gmcUserId").getAsString().equals(insured)) patient = user;
        if (patient == null) return refused("Select the patient");
        JsonObject claim = request.body.deepCopy();
        claim.addProperty("claimId", nextId++);
        claim.addProperty("claimSubmissionDate", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy")));
        claim.add("patientInfo", patient);
        byUser.computeIfAbsent(request.user.userId, id -> new ArrayList<>()).add(claim);
        JsonObject body = new JsonObject();
        body.addProperty("claimId", claim.get("claimId").getAsInt());
        return ok(body);
    }

    /**
     * My Claims: one card a raised hospitalisation claim (its status opens from it), then one a filed
     * OPD claim (its reimbursement status), each in the order raised; the "relativeId" filter keeps the
     * member's own claims ("self") or a relative's (their id).
     */
    private BackendServer.Reply cards(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String relative = query(request, "relativeId");
        JsonArray cards = new JsonArray();
        for (JsonObject claim : of(request.user.userId)) {
            JsonElement patient = claim.getAsJsonObject("patientInfo").get("relativeId");
            if (relative == null || relative.equals("all") || relative.equals(patient == null ? "self" : patient.getAsString())) {
                JsonObject info = new JsonObject();
                info.add("claimId", claim.get("claimId"));
                info.add("centerName", claim.get("centerName"));
                info.add("patientName", claim.getAsJsonObject("patientInfo").get("name"));
                info.add("claimAmount", claim.has("claimAmount") ? claim.get("claimAmount") : claim.get("amountOfExpense"));
                info.add("claimDate", claim.has("admissionDate") ? claim.get("admissionDate") : claim.get("dateOfExpense"));
                info.addProperty("claimType", claim.has("claimType") ? claim.get("claimType").getAsString() : "reimbursement");
                info.add("status", step(claim.has("submitted") ? "Documents submitted" : "Request received"));
                info.addProperty("deficiency", false);
                info.addProperty("logoHex", "#3880B4");
                info.addProperty("logoIcon", "");
                JsonObject card = new JsonObject();
                card.addProperty("cardType", "gmc-claim");
                card.addProperty("label", "hospitalisation claim");
                card.add("claimInfo", info);
                cards.add(card);
            }
        }
        for (JsonObject claim : OpdClaims.of(request.user.userId)) {
            String patient = claim.has("relativeId") ? claim.get("relativeId").getAsString() : "self";
            if (relative != null && !relative.equals("all") && !relative.equals(patient)) continue;
            JsonObject info = new JsonObject();
            info.add("claimId", claim.get("reimbursementId"));
            info.add("patientName", claim.has("patientName") ? claim.get("patientName") : new com.google.gson.JsonPrimitive(request.user.name));
            info.add("claimAmount", claim.get("amount"));
            info.add("claimDate", claim.get("date"));
            info.add("claimType", claim.get("procedureName"));
            info.add("status", step(claim.has("invoiceFile") && claim.has("prescriptionFile") ? "Documents submitted" : "Documents pending"));
            info.addProperty("logoHex", "#714FFF");
            info.addProperty("logoIcon", "");
            JsonObject action = new JsonObject();
            action.addProperty("redirectTo", "reimburse-status");
            action.add("reimbursementId", claim.get("reimbursementId"));
            JsonObject directive = new JsonObject();
            directive.addProperty("actionType", "native");
            directive.add("action", action);
            JsonObject card = new JsonObject();
            card.addProperty("cardType", "opd-claim");
            card.addProperty("label", "OPD claim");
            card.add("claimInfo", info);
            card.add("cardDirective", directive);
            cards.add(card);
        }
        JsonObject body = new JsonObject();
        body.add("claims", cards);
        return ok(body);
    }

    private static JsonObject step(String label) {
        JsonObject status = new JsonObject();
        status.addProperty("label", label);
        return status;
    }

    private JsonObject claim(BackendServer.Request request) {
        return claim(request.user, Integer.parseInt(request.path.split("/")[1]));
    }

    private static JsonObject claim(BackendServer.User user, int id) {
        for (JsonObject claim : of(user.userId)) {
            if (claim.get("claimId").getAsInt() == id) return claim;
        }
        return null;
    }

    /** The documents the claim needs, in order, each with what has been uploaded for it (nothing yet), how to send them and where the insurer's claim form is. */
    private BackendServer.Reply documents(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject claim = claim(request);
        if (claim == null) return BackendServer.error(404, "No such claim");
        JsonArray ordered = server.data("gmc.json").getAsJsonArray("requiredDocuments").deepCopy();
        ordered.forEach(d -> d.getAsJsonObject().add("documents", uploads(claim, d.getAsJsonObject().get("type").getAsString())));
        JsonObject body = new JsonObject();
        body.add("orderedClaimDocuments", ordered);
        body.add("claimUploadInstructions", server.data("gmc.json").get("claimUploadInstructions"));
        body.addProperty("claimFormLink", claimFormLink(server));
        return ok(body);
    }

    /** The address the insurer's claim form is served at. */
    static String claimFormLink(BackendServer server) {
        return server.baseUrl() + "/v3/gmc/claim-form";
    }

    /** The insurer's claim form, to fill in and sign: a one-page PDF naming the policy. */
    private BackendServer.Reply claimForm(BackendServer.Request request) throws IOException {
        JsonObject policy = server.data("gmc.json").getAsJsonObject("policy");
        return BackendServer.Reply.file("application/pdf", InsureHome.pdf("Claim form: " + policy.get("insurerName").getAsString() + ", " + policy.get("policyName").getAsString()));
    }

    /** The claim as raised, with its steps so far: the intimation received, the documents submitted, the insurer's query and the answer to it. */
    private BackendServer.Reply status(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject claim = claim(request);
        if (claim != null) {
            JsonObject info = claim.deepCopy();
            if (claim.has("reasonForHospitalization")) info.add("hospitalisationReason", claim.get("reasonForHospitalization"));
            if (!claim.has("claimAmount")) info.add("claimAmount", claim.get("amountOfExpense")); // a pre/post claim's amount
            JsonObject step = new JsonObject();
            step.addProperty("state", "request-received");
            step.addProperty("label", "Intimation received");
            step.addProperty("active", true);
            step.addProperty("isFirst", true);
            JsonArray status = new JsonArray();
            status.add(step);
            if (claim.has("submitted")) {
                step.addProperty("active", false);
                JsonObject submitted = new JsonObject();
                submitted.addProperty("state", "documents-submitted");
                submitted.addProperty("label", "Documents submitted on " + claim.get("claimSubmissionDate").getAsString());
                submitted.addProperty("active", true);
                status.add(submitted);
            }
            if (claim.has("deficiency")) {
                JsonObject deficiency = claim.getAsJsonObject("deficiency");
                boolean answered = deficiency.has("deficiencySubmittedOn");
                JsonObject query = new JsonObject();
                query.addProperty("state", "query");
                query.addProperty("label", "Documents asked for");
                query.add("description", deficiency.get("deficiencyReason"));
                query.add("dateTime", deficiency.get("deficiencyReceivedAt"));
                query.addProperty("active", !answered);
                query.addProperty("showDetails", true);
                status.add(query);
                if (answered) {
                    JsonObject sent = new JsonObject();
                    sent.addProperty("state", "query-submitted");
                    sent.addProperty("label", "Documents sent on " + deficiency.get("deficiencySubmittedOn").getAsString());
                    sent.addProperty("active", true);
                    status.add(sent);
                }
                info.add("claimDeficiencies", deficiency);
            }
            if (claim.has("claimBills")) {
                JsonObject settled = new JsonObject();
                settled.addProperty("state", "claim-reimbursed");
                settled.addProperty("label", "Claim settled");
                settled.addProperty("active", true);
                settled.addProperty("showDetails", true);
                status.add(settled);
            } else {
                info.add("claimBills", new JsonArray());
            }
            info.add("status", status);
            info.add("documents", new JsonArray());
            info.add("claimUploadInstructions", new JsonArray());
            JsonObject body = new JsonObject();
            body.add("claimInfo", info);
            return ok(body);
        }
        return BackendServer.error(404, "No such claim");
    }

    /** The files uploaded to the claim for one required document type. */
    private static JsonArray uploads(JsonObject claim, String type) {
        if (!claim.has("uploads")) claim.add("uploads", new JsonObject());
        JsonObject uploads = claim.getAsJsonObject("uploads");
        if (!uploads.has(type)) uploads.add(type, new JsonArray());
        return uploads.getAsJsonArray(type);
    }

    /** A document file (multipart "file") added to the claim under its type. */
    private synchronized BackendServer.Reply upload(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String claimId = request.param("claimId");
        JsonObject claim = claimId == null ? null : claim(request.user, Integer.parseInt(claimId));
        if (claim == null || request.param("type") == null || !request.body.has("file")) return BackendServer.error(400, "Please choose a file");
        JsonObject document = new JsonObject();
        document.addProperty("uploadId", nextId++);
        document.addProperty("type", request.param("type"));
        document.add("fileUrl", request.body.getAsJsonArray("file").get(0).getAsJsonObject().get("url"));
        document.addProperty("previewUrl", document.get("fileUrl").getAsString());
        document.addProperty("deficiencyId", 0);
        uploads(claim, request.param("type")).add(document);
        return ok(new JsonObject());
    }

    /** Submits the claim once every mandatory document has been uploaded. */
    private synchronized BackendServer.Reply submit(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject claim = request.param("claimId") == null ? null : claim(request.user, Integer.parseInt(request.param("claimId")));
        if (claim == null) return BackendServer.error(404, "No such claim");
        for (JsonElement d : server.data("gmc.json").getAsJsonArray("requiredDocuments")) {
            JsonObject doc = d.getAsJsonObject();
            if (doc.get("mandatory").getAsBoolean() && uploads(claim, doc.get("type").getAsString()).isEmpty()) {
                return refused("Please upload the " + doc.get("label").getAsString());
            }
        }
        claim.addProperty("submitted", true);
        claim.addProperty("claimSubmissionDate", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy")));
        return ok(new JsonObject());
    }

    private static java.time.LocalDate date(JsonObject claim, String field) {
        return java.time.LocalDate.parse(claim.get(field).getAsString(), java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d"));
    }

    /** The hospitalisations a pre/post claim can be made against: 30 days before admission to 60 after discharge. */
    private BackendServer.Reply prePostParents(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray result = new JsonArray();
        for (JsonObject claim : of(request.user.userId)) {
            if (!claim.has("dischargeDate")) continue; // hospital stays only: not cashless intimations nor pre/post claims
            JsonObject row = new JsonObject();
            row.addProperty("id", claim.get("claimId").getAsInt());
            row.addProperty("claimId", claim.get("claimId").getAsString());
            row.addProperty("name", claim.getAsJsonObject("patientInfo").get("name").getAsString());
            row.addProperty("uhid", claim.getAsJsonObject("patientInfo").get("UHID").getAsString());
            row.addProperty("centerName", claim.get("centerName").getAsString());
            row.addProperty("admissionDate", date(claim, "admissionDate").toString());
            row.addProperty("dischargeDate", date(claim, "dischargeDate").toString());
            row.addProperty("startDate", date(claim, "admissionDate").minusDays(30).toString());
            row.addProperty("endDate", date(claim, "dischargeDate").plusDays(60).toString());
            row.addProperty("ctaType", "select");
            result.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("result", result);
        return ok(body);
    }

    /** A pre/post-hospitalisation expense claimed against an earlier hospitalisation, within its window. */
    private synchronized BackendServer.Reply raisePrePost(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String parentId = request.param("parentClaimId"), amount = request.param("amountOfExpense"), day = request.param("dateOfExpense");
        JsonObject parent = parentId == null ? null : claim(request.user, Integer.parseInt(parentId));
        if (parent == null || amount == null || amount.isEmpty() || day == null) return refused("Please fill all the details");
        java.time.LocalDate expense = java.time.LocalDate.parse(day);
        if (expense.isBefore(date(parent, "admissionDate").minusDays(30)) || expense.isAfter(date(parent, "dischargeDate").plusDays(60))) {
            return refused("The expense date is outside the pre/post-hospitalisation period");
        }
        JsonObject claim = request.body.deepCopy();
        claim.addProperty("claimId", nextId++);
        claim.addProperty("claimType", "pre-post");
        claim.add("centerName", parent.get("centerName"));
        claim.add("patientInfo", parent.get("patientInfo"));
        byUser.get(request.user.userId).add(claim);
        JsonObject body = new JsonObject();
        body.addProperty("claimId", claim.get("claimId").getAsInt());
        return ok(body);
    }

    /** The group policy's details screen: the insured's health cards and its hospitalisation card (claim, cashless, pre/post). */
    private BackendServer.Reply policyCard(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject gmc = server.data("gmc.json");
        if (!gmc.getAsJsonObject("policy").get("policyId").getAsString().equals(query(request, "policyId"))) return BackendServer.error(404, "No such policy");
        JsonObject insurer = new JsonObject();
        insurer.addProperty("id", 1);
        insurer.addProperty("name", gmc.getAsJsonObject("policy").get("insurerName").getAsString());
        insurer.addProperty("logo", "");
        JsonArray users = users(request.user), relatives = Relatives.of(request.user.userId);
        for (int i = 0; i < users.size(); i++) { // the member's card, then each dependent's (their age from their birth date; the e-card is the member's)
            JsonObject user = users.get(i).getAsJsonObject();
            user.addProperty("age", i == 0 ? InsureHome.age(request.user) : java.time.Period.between(java.time.LocalDate.parse(
                    relatives.get(i - 1).getAsJsonObject().get("dob").getAsString().substring(0, 10)), java.time.LocalDate.now()).getYears());
            if (i == 0) user.addProperty("ecardUrl", InsureHome.eCardUrl(server, gmc.getAsJsonObject("policy").get("policyId").getAsInt(), request.user));
            user.add("validTill", gmc.getAsJsonObject("policy").get("validTill"));
            user.addProperty("policyNumberTitle", "Policy number");
        }
        JsonObject details = new JsonObject();
        details.addProperty("showWhatsAppEcardButton", 0);
        details.add("sumInsured", gmc.getAsJsonObject("policy").get("sumInsured"));
        JsonObject body = new JsonObject();
        body.addProperty("type", "GMC");
        body.addProperty("ecardPresent", true);
        body.add("insurer", insurer);
        body.add("basicDetails", details);
        body.add("policyUsers", users);
        body.add("hospitalCard", gmc.get("hospitalCard"));
        body.add("cards", server.data("claims-support.json").get("helpCards"));
        for (String list : new String[] {"benefits", "serviceProviders", "ecardMessage", "mwCards"}) body.add(list, new JsonArray());
        return ok(body);
    }

    /** District and state of a pincode. */
    private BackendServer.Reply region(BackendServer.Request request) throws IOException {
        for (JsonElement p : server.data("gmc.json").getAsJsonArray("pincodes")) {
            if (p.getAsJsonObject().get("pincode").getAsString().equals(query(request, "pin"))) {
                JsonArray result = new JsonArray();
                result.add(p);
                JsonObject body = new JsonObject();
                body.add("result", result);
                return ok(body);
            }
        }
        return BackendServer.error(404, "Enter a valid pincode.");
    }
}
