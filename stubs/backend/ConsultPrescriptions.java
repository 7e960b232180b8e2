package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Stand-in backend endpoints for an insurance partner's members (config isTataAIA), who order medicines or lab tests
 * on a prescription from one of their consultations: their online consultations with a prescription
 * (opd/consult/get-online-consults-with-prescriptions) and clinic visits (care/offline-consult-med-labs; a submitted
 * prescription counts as verified, an uploaded one as pending), the prescription files taken for the order
 * (pharmacy/ and labs/prescriptions/add-files: a prescription that Digitisations takes in) and the delivery addresses
 * the pharmacy's request chooses from (cart/addresses, the ones kept for lab visits).
 */
final class ConsultPrescriptions {

    private final BackendServer server;
    private final OnlineConsults onlineConsults;
    private final ClinicAppointments clinicAppointments;
    private final LabCarts labCarts;

    private ConsultPrescriptions(BackendServer server, OnlineConsults onlineConsults, ClinicAppointments clinicAppointments, LabCarts labCarts) {
        this.server = server;
        this.onlineConsults = onlineConsults;
        this.clinicAppointments = clinicAppointments;
        this.labCarts = labCarts;
    }

    static ConsultPrescriptions install(BackendServer server, OnlineConsults onlineConsults, ClinicAppointments clinicAppointments, LabCarts labCarts) {
        ConsultPrescriptions p = new ConsultPrescriptions(server, onlineConsults, clinicAppointments, labCarts);
        server.route("GET", "opd/consult/get-online-consults-with-prescriptions", p::online);
        server.route("GET", "care/offline-consult-med-labs", p::offline);
        server.route("POST", "pharmacy/prescriptions/add-files", p::addFiles);
        server.route("POST", "labs/prescriptions/add-files", p::addFiles);
        server.route("GET", "cart/addresses", p::addresses);
        return p;
    }

    private static JsonObject success() {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return body;
    }

    private int patientId(BackendServer.User user, JsonObject consult) {
        String relativeId = consult.has("relativeId") && !consult.get("relativeId").isJsonNull() ? consult.get("relativeId").getAsString() : "self";
        return Integer.parseInt(relativeId.matches("\\d+") ? relativeId : user.userId);
    }

    private BackendServer.Reply online(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray result = new JsonArray();
        for (JsonObject consult : onlineConsults.had(request.user.userId)) {
            if (!consult.has("prescriptions")) continue;
            JsonObject appointment = new JsonObject();
            appointment.add("consultationId", consult.get("consultationId"));
            appointment.addProperty("doctorId", consult.get("doctorId").getAsInt());
            appointment.add("doctorName", consult.get("doctorName"));
            appointment.add("patientName", consult.get("patientName"));
            appointment.add("appointmentDate", consult.get("consultDate"));
            appointment.add("prescriptionUrl", consult.getAsJsonArray("prescriptions").get(0));
            appointment.addProperty("image_url", "");
            appointment.add("relativeId", consult.get("relativeId"));
            appointment.addProperty("userId", Integer.parseInt(request.user.userId));
            appointment.addProperty("patientId", patientId(request.user, consult));
            result.add(appointment);
        }
        JsonObject body = success();
        body.add("result", result);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply offline(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray appointments = new JsonArray();
        for (JsonObject visit : clinicAppointments.visits(request.user.userId)) {
            JsonObject appointment = new JsonObject();
            int id = visit.get("requestId").getAsInt();
            appointment.addProperty("requestId", id);
            appointment.addProperty("consultationId", id);
            for (String field : new String[] {"doctorName", "centerName", "centerAddress", "patientName"}) appointment.add(field, visit.get(field));
            String day = LocalDate.parse(visit.get("dateKey").getAsString(), DateTimeFormatter.BASIC_ISO_DATE).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH));
            appointment.addProperty("appDate", day);
            appointment.addProperty("appointmentOn", day);
            appointment.add("appointmentTs", visit.get("dateKey"));
            appointment.addProperty("isOver", visit.get("oStatus").getAsString().equals("booked") ? 0 : 1);
            JsonArray urls = new JsonArray();
            if (visit.has("prescriptions")) visit.getAsJsonArray("prescriptions").forEach(p -> urls.add(p.getAsJsonObject().get("fileUrl")));
            appointment.add("prescriptionPreviewUrls", urls);
            appointment.addProperty("digitisationStatus", visit.has("prescriptionSubmitted") ? "complete" : urls.size() > 0 ? "pending" : null);
            appointment.addProperty("rxRejected", 0);
            appointment.addProperty("status", 1);
            appointment.addProperty("sortingStatus", 1);
            appointment.addProperty("patientId", patientId(request.user, visit));
            appointments.add(appointment);
        }
        JsonObject body = success();
        body.add("appointments", appointments);
        return new BackendServer.Reply(200, body);
    }

    /** The files of a consultation's prescription taken for an order: a new prescription to hand in for digitisation. */
    private BackendServer.Reply addFiles(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray files = request.body.getAsJsonArray("filesURLArray");
        if (files == null || files.isEmpty()) return BackendServer.error(400, "Please choose a prescription");
        JsonObject body = success();
        body.addProperty("prescriptionId", server.digitisations.prescription(request.user.userId, files));
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply addresses(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray addresses = new JsonArray();
        for (JsonObject kept : labCarts.addresses(request.user.userId)) {
            JsonObject address = kept.deepCopy();
            address.addProperty("isServiceable", true);
            addresses.add(address);
        }
        JsonObject body = success();
        body.add("addresses", addresses);
        return new BackendServer.Reply(200, body);
    }
}
