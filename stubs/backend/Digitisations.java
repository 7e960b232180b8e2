package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in backend endpoints for prescriptions sent for digitisation into a lab cart: the files a
 * user uploads (labs/prescriptions/file, multipart, a new prescription unless a prescriptionId is
 * sent; .../remove), the upload screen's sample and FAQs (data/lab-catalog.json), the
 * request that hands a prescription in (labs-v2/digitisation/submit-request; the pharmacy's, digitisation/submit-request,
 * with its patient and delivery address), its status
 * (labs-v2/digitisation/{id}) and its timeline (read by LabCarts' dashboard-timeline). The backend's
 * team reads a request into lab tests with {@link #digitise}, which puts them in the user's cart, or
 * into medicines ({@link #toMedicines}), which the pharmacy partners then offer.
 */
final class Digitisations {

    private final BackendServer server;
    /** Prescriptions (prescriptionId, userId, files) and requests (id, userId, files, status, ...), by id. */
    private final Map<Integer, JsonObject> prescriptions = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> requests = new LinkedHashMap<>();
    private int nextId = 1;

    private Digitisations(BackendServer server) {
        this.server = server;
    }

    static Digitisations install(BackendServer server) {
        Digitisations digitisations = new Digitisations(server);
        server.route("POST", "labs/prescriptions/file", digitisations::upload);
        server.route("POST", "labs/prescriptions/file/remove", digitisations::remove);
        server.route("GET", "labs-v2/upload-prescription/details", digitisations::guidelines);
        server.route("POST", "labs-v2/digitisation/submit-request", digitisations::submit);
        server.route("POST", "digitisation/submit-request", digitisations::submit);
        server.route("GET", "labs-v2/digitisation/{id}", digitisations::status);
        return digitisations;
    }

    /** The requests a user handed in (a "cartId" once read into lab tests), oldest first. */
    synchronized List<JsonObject> of(String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject request : requests.values()) {
            if (request.get("userId").getAsString().equals(userId)) mine.add(request.deepCopy());
        }
        return mine;
    }

    /** A new prescription of the user's with the files at these addresses (a consultation's prescription); returns its id. */
    synchronized int prescription(String userId, JsonArray fileUrls) {
        JsonObject prescription = new JsonObject();
        int id = nextId++;
        prescription.addProperty("prescriptionId", id);
        prescription.addProperty("userId", userId);
        prescription.add("files", new JsonArray());
        for (JsonElement url : fileUrls) {
            JsonObject file = new JsonObject();
            file.add("fileUrl", url);
            prescription.getAsJsonArray("files").add(file);
        }
        prescriptions.put(id, prescription);
        return id;
    }

    /** The team has read request id into these lab tests: they make up the user's cart. */
    synchronized void digitise(int id, int... labIds) throws IOException {
        JsonObject request = requests.get(id);
        for (int labId : labIds) server.labCarts.add(request.get("userId").getAsString(), labId);
        request.addProperty("status", "digitised");
        request.addProperty("cartId", server.labCarts.cartId(request.get("userId").getAsString()));
    }

    /** The team has read request id into medicines, which the pharmacy partners offer carts for; returns its user's id. */
    synchronized String toMedicines(int id) {
        JsonObject request = requests.get(id);
        request.addProperty("status", "digitised");
        request.addProperty("medicines", true);
        return request.get("userId").getAsString();
    }

    private static JsonObject success() {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        return reply;
    }

    private static String now() {
        return new SimpleDateFormat("dd MMM, hh:mm a", Locale.ENGLISH).format(new Date());
    }

    private synchronized BackendServer.Reply upload(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (!request.body.has("file")) return BackendServer.error(400, "Please choose a file");
        String given = request.param("prescriptionId");
        JsonObject prescription = given == null ? null : prescriptions.get(Integer.parseInt(given));
        if (prescription == null) {
            prescription = new JsonObject();
            prescription.addProperty("prescriptionId", nextId++);
            prescription.addProperty("userId", request.user.userId);
            prescription.add("files", new JsonArray());
            prescriptions.put(prescription.get("prescriptionId").getAsInt(), prescription);
        } else if (!prescription.get("userId").getAsString().equals(request.user.userId)) {
            return BackendServer.error(403, "Not your prescription");
        }
        String name = request.body.getAsJsonArray("file").get(0).getAsJsonObject().get("fileName").getAsString();
        JsonObject file = new JsonObject();
        file.addProperty("fileId", nextId++);
        file.addProperty("fileName", name);
        file.addProperty("fileType", name.toLowerCase(Locale.ROOT).endsWith(".pdf") ? "file" : "image");
        file.add("fileUrl", request.body.getAsJsonArray("file").get(0).getAsJsonObject().get("url"));
        file.add("prescriptionId", prescription.get("prescriptionId"));
        file.addProperty("type", "prescription");
        prescription.getAsJsonArray("files").add(file);
        JsonObject reply = success();
        reply.add("fileInfo", file);
        return new BackendServer.Reply(200, reply);
    }

    private synchronized BackendServer.Reply remove(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject prescription = prescriptions.get(Integer.parseInt(request.param("prescriptionId")));
        if (prescription == null || !prescription.get("userId").getAsString().equals(request.user.userId)) {
            return BackendServer.error(404, "No such prescription");
        }
        JsonArray files = prescription.getAsJsonArray("files");
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getAsJsonObject().get("fileId").getAsString().equals(request.param("fileId"))) files.remove(i--);
        }
        return new BackendServer.Reply(200, success());
    }

    private BackendServer.Reply guidelines(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = server.data("lab-catalog.json").getAsJsonObject("uploadGuide");
        reply.addProperty("sampleReport", server.baseUrl() + "/" + reply.get("sampleReport").getAsString()); // data/images
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
    }

    private synchronized BackendServer.Reply submit(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        // The pharmacy's request names the prescription's patient and delivery address
        String given = request.param(request.path.startsWith("labs") ? "prescriptionId" : "pharmacyPrescriptionId");
        JsonObject prescription = given == null ? null : prescriptions.get(Integer.parseInt(given));
        if (prescription == null || !prescription.get("userId").getAsString().equals(request.user.userId)) {
            return BackendServer.error(404, "No such prescription");
        }
        if (prescription.getAsJsonArray("files").isEmpty()) return BackendServer.error(400, "Please upload the prescription");
        JsonObject digitisation = new JsonObject();
        int id = nextId++;
        digitisation.addProperty("id", id);
        digitisation.addProperty("userId", request.user.userId);
        digitisation.addProperty("status", "digitising");
        digitisation.addProperty("prescriptionReceivedOn", "Received on " + now());
        JsonArray files = new JsonArray();
        for (JsonElement file : prescription.getAsJsonArray("files")) files.add(file.getAsJsonObject().get("fileUrl"));
        digitisation.add("files", files);
        for (String field : new String[] {"patientId", "addressId"}) if (request.param(field) != null) digitisation.addProperty(field, request.param(field));
        requests.put(id, digitisation);
        prescriptions.remove(prescription.get("prescriptionId").getAsInt());
        JsonObject reply = success();
        reply.addProperty("digitisationId", id);
        return new BackendServer.Reply(200, reply);
    }

    private synchronized JsonObject mine(BackendServer.Request request, int id) {
        JsonObject digitisation = requests.get(id);
        return digitisation == null || !digitisation.get("userId").getAsString().equals(request.user.userId) ? null : digitisation;
    }

    private BackendServer.Reply status(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject digitisation = mine(request, Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1)));
        if (digitisation == null) return BackendServer.error(404, "No such prescription request");
        JsonObject body = digitisation.deepCopy();
        body.remove("userId");
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /** The timeline of request id (labs-v2/dashboard-timeline?dRequestId=): received, read, then the cart to review. */
    synchronized BackendServer.Reply timeline(BackendServer.Request request, int id) throws IOException {
        JsonObject digitisation = mine(request, id);
        if (digitisation == null) return BackendServer.error(404, "No such prescription request");
        boolean read = digitisation.has("cartId");
        JsonArray timeline = new JsonArray();
        timeline.add(LabCarts.step("prescriptionUploaded", "Prescription received", true, digitisation.get("prescriptionReceivedOn").getAsString()));
        JsonObject completed = LabCarts.step("digitisationCompleted", read ? "Prescription read" : "Reading your prescription", read, "");
        completed.addProperty("showDetails", !read);
        timeline.add(completed);
        JsonObject cart = LabCarts.step("cartCreated", "Tests added to your cart", false, "");
        if (read) {
            cart.addProperty("showDetails", true);
            JsonArray tests = new JsonArray();
            server.labCarts.items(request.user.userId).forEach(item -> tests.add(item.get("testName")));
            cart.add("tests", tests);
        }
        timeline.add(cart);
        JsonObject reply = success();
        reply.add("timeline", timeline);
        reply.addProperty("cancellationConcernId", -1);
        return new BackendServer.Reply(200, reply);
    }
}
