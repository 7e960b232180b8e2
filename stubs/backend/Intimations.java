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
 * Stand-in backend endpoints for cashless OPD intimations: the onboarding pages, the categories a
 * member can intimate, each category's procedures and the appointment slots (data/intimation-categories.json);
 * the intimations the app raises (multipart: category, procedure, the place picked, date, slot, patient, prescription),
 * kept per user as ongoing until processed, then in the history, with their status. The insurer processes an
 * intimation (a test's own call, {@link #process}, as its desk does): it grants it cashless with the member's
 * co-pay, which the member pays on the payment page the status hands out, confirming the booking.
 */
final class Intimations {

    private static final Map<String, List<JsonObject>> byUser = new ConcurrentHashMap<>();
    private static int nextId = 8001;
    private final BackendServer server;

    private Intimations(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        Intimations intimations = new Intimations(server);
        server.route("GET", "intimation/get-intimation-categories", intimations::categories);
        server.route("GET", "intimation/get-intimation-history", intimations::categories);
        server.route("GET", "intimation/get-intimation-slider", intimations::slides);
        server.route("GET", "intimation/{id}/get-intimation-procedures", intimations::procedures);
        server.route("POST", "intimation/get-time-slot", intimations::slots);
        server.route("POST", "intimation/create-intimation-request", intimations::create);
        server.route("POST", "intimation/intimation-details", intimations::details);
        server.route("GET", "intimation/{id}/{id}/transact-and-confirm-intimation", intimations::payCopay);
    }

    /** The intimations a user raised, oldest first. */
    static List<JsonObject> of(String userId) {
        return byUser.getOrDefault(userId, List.of());
    }

    /** The insurer grants an intimation cashless, the member owing [copay] of it at the clinic. */
    static synchronized void process(int intimationId, int copay) {
        for (List<JsonObject> intimations : byUser.values()) {
            for (JsonObject intimation : intimations) {
                if (intimation.get("id").getAsInt() != intimationId) continue;
                intimation.addProperty("status", "request-processed");
                intimation.addProperty("mode", "cashless");
                intimation.addProperty("copay", copay);
                intimation.addProperty("booking_id", intimationId);
                intimation.addProperty("processed_on", LocalDate.now().toString());
            }
        }
    }

    private static BackendServer.Reply ok(JsonObject body) {
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    private static BackendServer.Reply refused(String reason) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "failure");
        body.addProperty("errorMessage", reason);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply categories(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray ongoing = new JsonArray(), history = new JsonArray();
        for (JsonObject intimation : of(request.user.userId)) {
            (intimation.has("confirmed") ? history : ongoing).add(shown(intimation));
        }
        JsonObject body = new JsonObject();
        body.add("categories", server.data("intimation-categories.json").get("categories"));
        body.add("ongoingIntimation", ongoing);
        body.add("intimationHistory", history);
        return ok(body);
    }

    /** An intimation as the list and its status show it: its slot and where it stands. */
    private static JsonObject shown(JsonObject intimation) {
        JsonObject data = intimation.deepCopy();
        boolean processed = intimation.get("status").getAsString().equals("request-processed");
        data.addProperty("display_time", intimation.get("appointment_time").getAsString());
        data.addProperty("cardDescription", intimation.has("confirmed") ? "Show your cashless letter at the clinic"
                : processed ? "Pay your share to confirm the appointment" : "We are arranging your appointment");
        return data;
    }

    private BackendServer.Reply slides(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = new JsonObject();
        body.add("data", server.data("intimation-categories.json").get("slides"));
        return ok(body);
    }

    private BackendServer.Reply procedures(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject procedures = server.data("intimation-categories.json").getAsJsonObject("procedures");
        String category = request.path.split("/")[1];
        JsonObject body = new JsonObject();
        body.add("procedures", procedures.has(category) ? procedures.get(category) : new JsonArray());
        return ok(body);
    }

    /** The slots of a day from tomorrow on; the clinics take no same-day intimations. */
    private BackendServer.Reply slots(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String date = request.param("date");
        if (date == null || !LocalDate.parse(date).isAfter(LocalDate.now())) return refused("Please choose a day from tomorrow on");
        JsonObject body = new JsonObject();
        body.add("data", server.data("intimation-categories.json").get("slots"));
        return ok(body);
    }

    private JsonElement category(int categoryId, String field) throws IOException {
        for (JsonElement category : server.data("intimation-categories.json").getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("category_id").getAsInt() == categoryId) return category.getAsJsonObject().get(field);
        }
        return null;
    }

    private JsonElement procedure(String categoryId, String procedureId) throws IOException {
        JsonObject procedures = server.data("intimation-categories.json").getAsJsonObject("procedures");
        if (procedureId == null || !procedures.has(categoryId)) return null;
        for (JsonElement procedure : procedures.getAsJsonArray(categoryId)) {
            if (procedure.getAsJsonObject().get("procedure_id").getAsString().equals(procedureId)) return procedure.getAsJsonObject().get("procedure_name");
        }
        return null;
    }

    /** An intimation for a known category and procedure, a place, a day and a slot (and a prescription where the category asks for one). */
    private synchronized BackendServer.Reply create(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String categoryId = request.param("category_id");
        JsonElement categoryName = categoryId == null ? null : category(Integer.parseInt(categoryId), "name");
        JsonElement procedureName = categoryId == null ? null : procedure(categoryId, request.param("procedure_id"));
        if (categoryName == null || procedureName == null) return refused("Please choose what the intimation is for");
        for (String field : new String[] {"center_address", "appointment_date", "appointment_time"}) {
            if (request.param(field) == null || request.param(field).isEmpty()) return refused("Please fill all the details");
        }
        if (categoryId.equals("2") && !request.body.has("prescriptionFile")) return refused("Please upload the prescription");
        String patient = request.user.name;
        for (JsonElement relative : Relatives.of(request.user.userId)) {
            if (relative.getAsJsonObject().get("id").getAsString().equals(request.param("relative_id"))) patient = relative.getAsJsonObject().get("name").getAsString();
        }
        JsonObject intimation = new JsonObject();
        intimation.addProperty("id", nextId++);
        intimation.addProperty("user_id", Integer.parseInt(request.user.userId));
        intimation.addProperty("category_id", Integer.parseInt(categoryId));
        intimation.add("category_name", categoryName);
        intimation.addProperty("category_image_url", "");
        intimation.addProperty("procedure_id", Integer.parseInt(request.param("procedure_id")));
        intimation.add("procedure_name", procedureName);
        intimation.addProperty("patient_name", patient);
        intimation.addProperty("user_name", request.user.name);
        for (String field : new String[] {"center_name", "center_address", "center_lat", "center_long", "user_lat", "user_long", "appointment_date", "appointment_time"}) {
            intimation.addProperty(field, request.param(field));
        }
        // The place picked on the location screen comes as the address; a centre name is typed only where the form asks for one
        if (request.param("center_name") == null || request.param("center_name").isEmpty()) intimation.add("center_name", intimation.get("center_address"));
        intimation.addProperty("status", "request-received");
        intimation.addProperty("requested_on", LocalDate.now().toString());
        intimation.addProperty("requested_on_epoch", System.currentTimeMillis() / 1000);
        intimation.addProperty("expected_processed_by", System.currentTimeMillis() / 1000 + 2 * 3600);
        List<String> links = new ArrayList<>();
        if (request.body.has("prescriptionFile")) {
            request.body.getAsJsonArray("prescriptionFile").forEach(file -> links.add(file.getAsJsonObject().get("url").getAsString()));
        }
        intimation.addProperty("prescription_link", String.join(",", links)); // one text in the list; the status lists them
        for (String field : new String[] {"relative_id", "opd_dependent_id"}) {
            if (request.param(field) != null) intimation.addProperty(field, Integer.parseInt(request.param(field)));
        }
        byUser.computeIfAbsent(request.user.userId, id -> new ArrayList<>()).add(intimation);
        JsonObject body = new JsonObject();
        body.addProperty("intimationId", intimation.get("id").getAsInt());
        return ok(body);
    }

    private static JsonObject intimation(BackendServer.User user, int id) {
        for (JsonObject intimation : of(user.userId)) {
            if (intimation.get("id").getAsInt() == id) return intimation;
        }
        return null;
    }

    /** The intimation as its status screen shows it: received, then processed with the co-pay to pay, then confirmed. */
    private BackendServer.Reply details(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject intimation = request.param("intimationId") == null ? null : intimation(request.user, Integer.parseInt(request.param("intimationId")));
        if (intimation == null) return refused("No such intimation");
        JsonObject data = shown(intimation);
        boolean processed = intimation.get("status").getAsString().equals("request-processed");
        boolean confirmed = intimation.has("confirmed");
        data.addProperty("appointment_date_time", intimation.get("appointment_date").getAsString() + " " + intimation.get("appointment_time").getAsString());
        JsonArray links = new JsonArray();
        for (String link : intimation.get("prescription_link").getAsString().split(",")) if (!link.isEmpty()) links.add(link);
        data.add("prescription_link", links);
        data.addProperty("status_title", confirmed ? "Appointment confirmed" : processed ? "Cashless approved" : "Request received");
        data.add("status_description", data.get("cardDescription"));
        data.addProperty("booking_status", confirmed ? "booking-confirmed" : "booking-pending");
        if (processed) {
            data.addProperty("copay", String.valueOf(intimation.get("copay").getAsInt()));
            data.addProperty("copay_status", confirmed ? 1 : 0);
            data.addProperty("amount_title", "Your co-pay");
            data.addProperty("total_amount", String.valueOf(intimation.get("copay").getAsInt()));
            data.addProperty("wallet_deduction", "0");
        }
        data.addProperty("cashless_letter", "");
        data.addProperty("specialist_name", "");
        data.addProperty("processed_in", "");
        data.addProperty("showUploadDocs", 0);
        data.addProperty("showPrescribedTests", 0);
        data.addProperty("fulfillmentDetailsAvailable", server.claimsAccount(request.user.userId) != null);
        data.add("note", server.data("intimation-categories.json").get("note"));
        JsonObject body = new JsonObject();
        body.add("data", data);
        return ok(body);
    }

    /** The payment page of the co-pay: paying it confirms the booking. */
    private synchronized BackendServer.Reply payCopay(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject intimation = intimation(request.user, Integer.parseInt(request.path.split("/")[1]));
        if (intimation == null || !intimation.has("copay")) return BackendServer.error(404, "Nothing to pay for this intimation");
        intimation.addProperty("confirmed", true);
        intimation.addProperty("is_booking_confirmed", 1);
        JsonObject transaction = new JsonObject();
        transaction.add("copay", intimation.get("copay"));
        transaction.addProperty("transaction_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        intimation.add("transaction_details", transaction);
        JsonObject body = new JsonObject();
        body.addProperty("intimationId", intimation.get("id").getAsInt());
        body.add("bookingId", intimation.get("booking_id"));
        return ok(body);
    }
}
