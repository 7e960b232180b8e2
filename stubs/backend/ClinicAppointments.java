package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in backend endpoints for clinic (offline) appointments: the checkout summary of a doctor's
 * slot (fee and total), booking it (the URL the checkout hands to the payment web view), and at the
 * hospital the visit's details and the swipe that verifies it, then the prescription (which a Home tab banner asks for) uploaded and submitted, or the visit paid for
 * without one; the booking status, cancelling for the doctor's cancellation charge, and paying the charges the clinic updated;
 * and requests for doctors who are not listed. Doctors come from data/doctors.json,
 * their clinics from data/centers.json.
 */
final class ClinicAppointments {

    private final BackendServer server;
    private final Map<Integer, JsonObject> byId = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> doctorRequests = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(9001);

    private final Relatives relatives;
    private final OnlineConsults onlineConsults;

    private ClinicAppointments(BackendServer server, Relatives relatives, OnlineConsults onlineConsults) {
        this.server = server;
        this.relatives = relatives;
        this.onlineConsults = onlineConsults;
    }

    static ClinicAppointments install(BackendServer server, Relatives relatives, OnlineConsults onlineConsults) {
        ClinicAppointments appointments = new ClinicAppointments(server, relatives, onlineConsults);
        server.route("POST", "opd/consult/checkout", appointments::checkout);
        server.route("GET", "opd/consult/offline", appointments::book);
        server.route("GET", "hospital/verification-details/{id}", appointments::details);
        server.route("GET", "hospital/swipe-to-verify/{id}", appointments::verify);
        server.route("GET", "opd/consult/offline/{id}/status", appointments::prescriptionStatus);
        server.route("POST", "opd/users/{id}/upload", appointments::upload);
        server.route("POST", "opd/consult/prescription-blocker/submit/", appointments::submitPrescription);
        server.route("GET", "opd/prereqs", appointments::prereqs);
        server.route("POST", "care/onboarding-request", appointments::requestDoctor);
        server.route("GET", "opd/consult/prescription-blocker/checkout", appointments::payInstead);
        server.route("GET", "opd/v2/consult/request/{id}/status", appointments::bookingStatus);
        server.route("GET", "opd/v2/consult/request/{id}/confirm", appointments::confirm);
        server.route("GET", "care/offline-consults", appointments::home);
        server.route("GET", "opd/search/pin-point", appointments::nearby);
        server.route("GET", "opd/doctors/{id}/slots", appointments::slots);
        server.route("GET", "opd/doctors/{id}/profile", appointments::profile);
        server.route("GET", "opd/consult/request/{id}/status", appointments::requestStatus);
        server.route("GET", "opd/consult/cancel", appointments::payCancellation);
        server.route("PUT", "opd/v2/consult/request/{id}/reschedule-appointment", appointments::reschedule);
        server.route("GET", "hospital/confirm-rescheduled/{id}", appointments::answerReschedule);
        server.route("GET", "hospital/cancel-rescheduled/{id}", appointments::answerReschedule);
        server.route("POST", "opd/v2/consult/request/reconfirm", appointments::reconfirm);
        return appointments;
    }

    /** The user's clinic visits, in the order booked. */
    List<JsonObject> visits(String userId) {
        return byId.values().stream().filter(a -> a.get("userId").getAsString().equals(userId)).sorted(java.util.Comparator.comparingInt(a -> a.get("requestId").getAsInt())).toList();
    }

    /** The doctors a user asked to have listed (name, verticalId, center, appointmentDate, phone, location, city, ...), oldest first. */
    List<JsonObject> doctorRequests(String userId) {
        return doctorRequests.getOrDefault(userId, List.of());
    }

    /** The clinic updates a visit's charges: the member owes toPay more, which the booking status asks for until paid. */
    void raiseCharges(int requestId, int toPay) {
        byId.get(requestId).addProperty("toPay", toPay);
    }

    /** The user's visit that waits for its prescription (verified at the hospital, neither submitted nor paid for), or 0. */
    int pendingRequest(String userId) {
        for (JsonObject appointment : byId.values()) {
            if (appointment.get("userId").getAsString().equals(userId) && appointment.get("oStatus").getAsString().equals("verified")
                    && !appointment.has("prescriptionSubmitted") && !appointment.has("paidInstead")) return appointment.get("requestId").getAsInt();
        }
        return 0;
    }

    /** The user's booked visit of today, which the member verifies at the clinic ({request_id}), or null. */
    JsonObject awaitingVerification(String userId) {
        String today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        for (JsonObject appointment : byId.values()) {
            if (appointment.get("userId").getAsString().equals(userId) && appointment.get("oStatus").getAsString().equals("booked")
                    && today.equals(appointment.get("dateKey").getAsString())) {
                JsonObject visit = new JsonObject();
                visit.add("request_id", appointment.get("requestId"));
                return visit;
            }
        }
        return null;
    }

    /** The user's visit cancelled with a cancellation charge not paid yet, or 0: another booking waits for that fee. */
    int unpaidCancellation(String userId) {
        for (JsonObject appointment : byId.values()) {
            if (appointment.get("userId").getAsString().equals(userId) && appointment.has("cancellationCharge")
                    && appointment.get("cancellationCharge").getAsInt() > 0 && !appointment.has("feePaid")) return appointment.get("requestId").getAsInt();
        }
        return 0;
    }

    /** The clinic moves a booked visit to another day and slot (as its staff do), which the member confirms or declines. */
    void rescheduleByClinic(int requestId, String dateKey, int timingsId) {
        JsonObject appointment = byId.get(requestId);
        appointment.addProperty("newDateKey", dateKey);
        appointment.addProperty("newTimingsId", String.valueOf(timingsId));
    }

    /** The clinic asks the member to reconfirm a booked visit; keeping it (opd/v2/consult/request/reconfirm) or moving it answers. */
    void askReconfirmation(int requestId) {
        byId.get(requestId).addProperty("reconfirm", true);
    }

    /** opd/v2/consult/request/reconfirm: the member keeps the visit the clinic asked about ("requestId"). */
    private BackendServer.Reply reconfirm(BackendServer.Request request) {
        JsonObject appointment = request.user == null ? null : byId.get(request.body.get("requestId").getAsInt());
        if (appointment == null || !appointment.get("userId").getAsString().equals(request.user.userId) || appointment.remove("reconfirm") == null) return BackendServer.error(400, "Nothing to reconfirm");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /** opd/consult/request/{id}/status: a visit's doctor and slot, as the cancellation-fee screen shows them. */
    private BackendServer.Reply requestStatus(BackendServer.Request request) {
        JsonObject appointment = request.user == null ? null : byId.get(Integer.parseInt(request.path.split("/")[3]));
        if (appointment == null || !appointment.get("userId").getAsString().equals(request.user.userId)) return BackendServer.error(404, "No such appointment");
        JsonObject result = new JsonObject();
        result.add("doctorName", appointment.get("doctorName"));
        result.addProperty("requestedTime", slotText(appointment.get("dateKey").getAsString(), appointment.get("timingsId").getAsString()));
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("result", result);
        return new BackendServer.Reply(200, body);
    }

    /** opd/consult/cancel (the payment web view's page): the member pays the cancellation charge a cancelled visit owes. */
    private BackendServer.Reply payCancellation(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject appointment = byId.get(Integer.parseInt(GmcClaims.query(request, "requestId")));
        if (appointment == null || unpaidCancellation(request.user.userId) != appointment.get("requestId").getAsInt()) return BackendServer.error(400, "Nothing to pay");
        appointment.addProperty("feePaid", appointment.get("cancellationCharge").getAsInt());
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /** opd/v2/consult/request/{id}/reschedule-appointment: the member moves a booked visit to another free day ("datekey") and slot ("timingsid"). */
    private BackendServer.Reply reschedule(BackendServer.Request request) {
        JsonObject appointment = request.user == null ? null : byId.get(Integer.parseInt(request.path.split("/")[4]));
        if (appointment == null || !appointment.get("userId").getAsString().equals(request.user.userId)) return BackendServer.error(404, "No such appointment");
        if (!appointment.get("oStatus").getAsString().equals("booked")) return BackendServer.error(400, "This appointment can no longer be rescheduled");
        appointment.addProperty("previousDateKey", appointment.get("dateKey").getAsString());
        appointment.addProperty("previousTimingsId", appointment.get("timingsId").getAsString());
        appointment.addProperty("dateKey", GmcClaims.query(request, "datekey"));
        appointment.addProperty("timingsId", GmcClaims.query(request, "timingsid"));
        appointment.remove("reconfirm");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /** hospital/confirm-rescheduled/{id} takes the day and slot the clinic moved a visit to; hospital/cancel-rescheduled/{id} declines it, cancelling the visit free. */
    private synchronized BackendServer.Reply answerReschedule(BackendServer.Request request) {
        JsonObject appointment = mine(request);
        if (appointment == null || !appointment.has("newDateKey")) return BackendServer.error(404, "No such rescheduled appointment");
        if (request.path.startsWith("hospital/confirm")) {
            appointment.addProperty("previousDateKey", appointment.get("dateKey").getAsString());
            appointment.addProperty("previousTimingsId", appointment.get("timingsId").getAsString());
            appointment.add("dateKey", appointment.remove("newDateKey"));
            appointment.add("timingsId", appointment.remove("newTimingsId"));
        } else {
            appointment.remove("newDateKey");
            appointment.remove("newTimingsId");
            appointment.addProperty("oStatus", "cancelled");
            appointment.addProperty("cancelReason", "The clinic's new slot did not suit");
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /** A visit's day and slot as the screens show them, e.g. "20 Dec 2026, 02:30 PM". */
    private static String slotText(String dateKey, String timingsId) {
        return java.time.LocalDate.parse(dateKey, java.time.format.DateTimeFormatter.BASIC_ISO_DATE).format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.ENGLISH))
                + ", " + SLOTS[Integer.parseInt(timingsId) - 1][1];
    }

    /** Without a prescription the member pays the visit's charges (the checkout the payment web view loads). */
    private BackendServer.Reply payInstead(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject appointment = byId.get(Integer.parseInt(GmcClaims.query(request, "requestId")));
        if (appointment == null || !appointment.get("userId").getAsString().equals(request.user.userId)) return BackendServer.error(404, "No such appointment");
        if (appointment.get("opdCharges").getAsInt() != Integer.parseInt(GmcClaims.query(request, "amount"))) return BackendServer.error(400, "Amount does not match the charges");
        appointment.addProperty("paidInstead", appointment.get("opdCharges").getAsInt());
        server.console.dropPopUp(request.user.userId, "prescription/" + appointment.get("requestId").getAsInt());
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /** After the visit: the doctor seen, the prescriptions uploaded for it, and whether more may be (until submitted). */
    private BackendServer.Reply prescriptionStatus(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject appointment = byId.get(Integer.parseInt(request.path.split("/")[3]));
        if (appointment == null || !appointment.get("userId").getAsString().equals(request.user.userId)) return BackendServer.error(404, "No such appointment");
        boolean submitted = appointment.has("prescriptionSubmitted");
        JsonObject details = new JsonObject();
        details.addProperty("doctorId", appointment.get("doctorId").getAsString());
        for (String key : new String[] {"doctorName", "centerName", "patientName"}) details.add(key, appointment.get(key));
        details.add("speciality", appointment.get("vertical"));
        details.add("location", appointment.get("centerAddress"));
        details.addProperty("profileImg", "");
        details.add("charges", appointment.get("opdCharges"));
        details.add("consultationId", appointment.get("requestId"));
        details.addProperty("digitisationStatus", submitted ? "in-progress" : "pending");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("status", submitted ? "submitted" : "pending");
        body.addProperty("allowUploads", !submitted);
        body.add("prescriptions", appointment.has("prescriptions") ? appointment.get("prescriptions") : new JsonArray());
        JsonObject noPrescription = server.data("doctors.json").getAsJsonObject("noPrescription");
        body.add("disclaimerTitle", noPrescription.get("title"));
        body.add("disclaimerList", noPrescription.get("list"));
        body.add("noPrescriptionInfo", noPrescription.get("info"));
        body.add("claims", new JsonArray());
        body.add("requestDetails", details);
        return new BackendServer.Reply(200, body);
    }

    /**
     * opd/users/{id}/upload: a file for a visit (multipart); one marked "prescription" joins the visit's prescriptions.
     * A file sent in an online consultation's chat is published there as the user's chat image.
     */
    private BackendServer.Reply upload(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        int consultationId = Integer.parseInt(request.param("consultationId"));
        JsonObject appointment = byId.get(consultationId);
        boolean chat = appointment == null && server.hasOnlineConsult(request.user.userId, consultationId);
        if (appointment == null && !chat || !request.body.has("file")) return BackendServer.error(400, "Nothing to upload");
        String fileUrl = request.body.getAsJsonArray("file").get(0).getAsJsonObject().get("url").getAsString();
        if (chat && "1".equals(request.param("prescription"))) {
            // The prescription an online consultation waits for.
            onlineConsults.prescriptionUploaded(request.user, consultationId, fileUrl);
        } else if (chat) {
            JsonObject image = new JsonObject();
            image.addProperty("notificationType", "chat");
            image.addProperty("type", "chat");
            boolean pdf = fileUrl.toLowerCase().endsWith(".pdf");
            image.addProperty("cardType", pdf ? "documentCard" : "chatImage");
            if (pdf) { // a document card names the file
                image.addProperty("documentUrl", fileUrl);
                image.addProperty("documentFileName", fileUrl.substring(fileUrl.lastIndexOf('/') + 1));
                image.add("documentSize", request.body.getAsJsonArray("file").get(0).getAsJsonObject().get("size"));
                image.addProperty("documentType", "pdf");
            } else if (request.body.has("preview")) { // a photo card shows its preview once the photo is up
                image.add("filePreviewUrl", request.body.getAsJsonArray("preview").get(0).getAsJsonObject().get("url"));
            }
            image.addProperty("userType", "patient");
            image.addProperty("senderId", request.user.userId);
            image.addProperty("consultationId", consultationId);
            image.addProperty("messageId", request.param("messageId"));
            image.addProperty("url", fileUrl);
            image.addProperty("time", java.time.Instant.now().toString());
            JsonObject gcm = new JsonObject(); // the chat's message format: the card again under pn_gcm.data, as the app sends its own
            gcm.add("data", image.deepCopy());
            image.add("pn_gcm", gcm);
            server.publish("consult-" + consultationId, image);
        }
        if (!chat && "1".equals(request.param("prescription"))) {
            if (!appointment.has("prescriptions")) appointment.add("prescriptions", new JsonArray());
            JsonObject prescription = new JsonObject();
            prescription.addProperty("uploadId", appointment.getAsJsonArray("prescriptions").size() + 1);
            prescription.add("consultationId", appointment.get("requestId"));
            prescription.addProperty("fileUrl", fileUrl);
            prescription.addProperty("reimbursementType", "prescription");
            appointment.getAsJsonArray("prescriptions").add(prescription);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("fileUrl", fileUrl);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply submitPrescription(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject appointment = byId.get(Integer.parseInt(request.param("requestId")));
        if (appointment == null || !appointment.has("prescriptions")) return BackendServer.error(400, "Please upload the prescription first");
        appointment.addProperty("prescriptionSubmitted", true);
        server.console.dropPopUp(request.user.userId, "prescription/" + appointment.get("requestId").getAsInt());
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /** What the doctor search offers the user: the specialties, the relations, and the way to ask for a doctor who is not listed. */
    private BackendServer.Reply prereqs(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = server.data("doctors.json").getAsJsonObject("prereqs");
        body.addProperty("message", "Success");
        body.add("verticals", server.data("doctors.json").getAsJsonArray("verticals"));
        body.add("relations", server.data("relations.json").getAsJsonArray("relations"));
        JsonObject unpaid = byId.get(unpaidCancellation(request.user.userId));
        body.addProperty("cancellationFee", unpaid == null ? 0 : unpaid.get("cancellationCharge").getAsInt());
        return new BackendServer.Reply(200, body);
    }

    /** A doctor who is not listed: kept as asked, for the care team to onboard. */
    private BackendServer.Reply requestDoctor(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (request.param("name") == null || request.param("name").isEmpty()) return BackendServer.error(400, "Please enter the doctor's name");
        doctorRequests.computeIfAbsent(request.user.userId, u -> new CopyOnWriteArrayList<>()).add(request.body);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply checkout(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject doctor = doctor(request.param("doctorId"));
        if (doctor == null) return BackendServer.error(400, "No such doctor");
        JsonArray lines = new JsonArray();
        lines.add(line("fee", "Consultation fee", doctor.get("fee").getAsInt()));
        lines.add(line("total", "Total", doctor.get("fee").getAsInt()));
        return checkoutReply(doctor, lines);
    }

    private BackendServer.Reply book(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject doctor = doctor(GmcClaims.query(request, "doctorId"));
        if (doctor == null) return BackendServer.error(400, "No such doctor");
        int id = nextId.getAndIncrement();
        JsonObject appointment = new JsonObject();
        appointment.addProperty("requestId", id);
        appointment.addProperty("userId", request.user.userId);
        appointment.addProperty("doctorId", doctor.get("doctorId").getAsInt());
        appointment.addProperty("doctorName", doctor.get("doctorName").getAsString());
        appointment.addProperty("vertical", doctor.get("vertical").getAsString());
        appointment.addProperty("centerName", doctor.get("centerName").getAsString());
        appointment.addProperty("centerAddress", doctor.get("centerAddress").getAsString());
        appointment.addProperty("patientName", relatives.patientName(request.user, GmcClaims.query(request, "relativeId")));
        appointment.addProperty("relativeId", GmcClaims.query(request, "relativeId"));
        appointment.addProperty("dateKey", GmcClaims.query(request, "dateKey"));
        appointment.addProperty("timingsId", GmcClaims.query(request, "timingsId"));
        appointment.addProperty("opdCharges", Integer.parseInt(GmcClaims.query(request, "amount")));
        appointment.addProperty("oStatus", "booked");
        appointment.addProperty("bookedOn", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.ENGLISH)));
        byId.put(id, appointment);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("requestId", id);
        return new BackendServer.Reply(200, body);
    }

    private synchronized BackendServer.Reply details(BackendServer.Request request) {
        JsonObject appointment = mine(request);
        if (appointment == null) return BackendServer.error(404, "No such appointment");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", appointment.deepCopy()); // the reply is written after the handler, while a clinic's answer may change the visit
        return new BackendServer.Reply(200, body);
    }

    /** The patient swiped at the hospital: the visit is verified. */
    private BackendServer.Reply verify(BackendServer.Request request) {
        JsonObject appointment = mine(request);
        if (appointment == null) return BackendServer.error(404, "No such appointment");
        appointment.addProperty("oStatus", "verified");
        JsonObject attributes = new JsonObject(), banner = new JsonObject(); // the Home tab asks for the visit's prescription
        attributes.addProperty("status", "upload");
        attributes.addProperty("title", "Upload your prescription");
        attributes.add("doctorName", appointment.get("doctorName"));
        attributes.add("centerName", appointment.get("centerName"));
        attributes.add("pendingRequestId", appointment.get("requestId"));
        banner.addProperty("type", "offline-consultation");
        banner.add("attributes", attributes);
        server.console.popUp(request.user.userId, "prescription/" + appointment.get("requestId").getAsInt(), banner);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", appointment);
        return new BackendServer.Reply(200, body);
    }

    /** opd/v2/consult/request/{id}/status: the booking as it stands (doctor, clinic, slot, fee, steps); cancelling costs the doctor's cancellation charge. */
    private BackendServer.Reply bookingStatus(BackendServer.Request request) throws IOException {
        JsonObject appointment = request.user == null ? null : byId.get(Integer.parseInt(request.path.split("/")[4]));
        if (appointment == null || !appointment.get("userId").getAsString().equals(request.user.userId)) return BackendServer.error(404, "No such appointment");
        JsonObject doctor = doctor(appointment.get("doctorId").getAsString());
        String status = appointment.has("toPay") ? "payment-pending" : appointment.has("reconfirm") ? "reconfirmation-required" : appointment.get("oStatus").getAsString();
        JsonObject result = new JsonObject();
        result.add("referenceId", appointment.get("requestId"));
        for (String key : new String[] {"doctorId", "doctorName", "patientName", "centerName", "centerAddress", "vertical"}) result.add(key, appointment.get(key));
        result.add("doctorDegrees", doctor.get("qualification"));
        result.addProperty("profilePicUrl", "");
        result.addProperty("doctorHash", appointment.get("doctorId").getAsString());
        result.addProperty("currentStatus", status);
        result.addProperty("appointmentDate", slotText(appointment.get("dateKey").getAsString(), appointment.get("timingsId").getAsString()).split(", ")[0]);
        JsonArray lines = new JsonArray();
        lines.add(line("base", "Doctor's Fee", appointment.get("opdCharges").getAsInt()));
        lines.add(line("total", "Total Amount", appointment.get("opdCharges").getAsInt()));
        result.add("paymentLine", lines);
        result.add("cancellationReasons", server.data("doctors.json").get("cancellationReasons"));
        result.addProperty("coPayPaid", appointment.has("copayPaid") ? appointment.get("copayPaid").getAsInt() : 0);
        JsonArray steps = new JsonArray();
        JsonObject booked = new JsonObject();
        booked.addProperty("statusTitle", "Appointment Request Received");
        booked.addProperty("statusType", "booked");
        booked.addProperty("status", true);
        booked.addProperty("showDetails", status.equals("booked"));
        booked.addProperty("note", "");
        booked.addProperty("cancelApoointmentCharge", doctor.has("cancellationCharge") ? doctor.get("cancellationCharge").getAsInt() : 0);
        steps.add(booked);
        if (status.equals("payment-pending")) {
            JsonObject charges = new JsonObject();
            charges.addProperty("statusTitle", "Updated Charges");
            charges.addProperty("statusType", "payment-pending");
            charges.addProperty("status", true);
            charges.addProperty("showDetails", true);
            charges.addProperty("toPay", appointment.get("toPay").getAsString());
            charges.addProperty("description", "Pay ₹ " + appointment.get("toPay").getAsString() + " more to the clinic");
            charges.addProperty("modalDescription", "The clinic updated the charges of your visit to " + appointment.get("centerName").getAsString() + ".");
            charges.add("cancelApoointmentCharge", booked.get("cancelApoointmentCharge"));
            steps.add(charges);
        }
        if (status.equals("reconfirmation-required")) {
            JsonObject reconfirm = new JsonObject();
            reconfirm.addProperty("statusTitle", "Reconfirm Your Appointment");
            reconfirm.addProperty("statusType", status);
            reconfirm.addProperty("status", false);
            reconfirm.addProperty("showDetails", true);
            reconfirm.addProperty("requestTime", slotText(appointment.get("dateKey").getAsString(), appointment.get("timingsId").getAsString()));
            reconfirm.add("cancelApoointmentCharge", booked.get("cancelApoointmentCharge"));
            steps.add(reconfirm);
        }
        if (status.equals("cancelled")) {
            JsonObject cancelled = new JsonObject();
            cancelled.addProperty("statusTitle", "Appointment Cancelled");
            cancelled.addProperty("statusType", "cancelled");
            cancelled.addProperty("status", true);
            cancelled.add("reason", appointment.get("cancelReason"));
            steps.add(cancelled);
        }
        result.add("appointmentStatus", steps);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("result", result);
        return new BackendServer.Reply(200, body);
    }

    /**
     * opd/v2/consult/request/{id}/confirm with choice 0: the member cancels a booked visit, for a reason, owing the doctor's
     * cancellation charge; with choice 1 (the payment page): the member pays the charges the clinic updated.
     */
    private BackendServer.Reply confirm(BackendServer.Request request) throws IOException {
        JsonObject appointment = request.user == null ? null : byId.get(Integer.parseInt(request.path.split("/")[4]));
        if (appointment == null || !appointment.get("userId").getAsString().equals(request.user.userId)) return BackendServer.error(404, "No such appointment");
        if ("1".equals(GmcClaims.query(request, "choice"))) {
            if (!appointment.has("toPay")) return BackendServer.error(400, "Nothing more to pay");
            if (appointment.get("toPay").getAsDouble() != Double.parseDouble(GmcClaims.query(request, "amount"))) return BackendServer.error(400, "Amount does not match the charges");
            appointment.add("copayPaid", appointment.remove("toPay"));
            JsonObject body = new JsonObject();
            body.addProperty("message", "success");
            body.add("requestId", appointment.get("requestId"));
            return new BackendServer.Reply(200, body);
        }
        if (!"0".equals(GmcClaims.query(request, "choice")) || !appointment.get("oStatus").getAsString().equals("booked")) return BackendServer.error(400, "This appointment can no longer be cancelled");
        JsonObject doctor = doctor(appointment.get("doctorId").getAsString());
        int charge = doctor.has("cancellationCharge") ? doctor.get("cancellationCharge").getAsInt() : 0;
        if (charge != Integer.parseInt(GmcClaims.query(request, "amount"))) return BackendServer.error(400, "The cancellation charge is Rs " + charge);
        appointment.addProperty("oStatus", "cancelled");
        appointment.remove("reconfirm");
        appointment.addProperty("cancellationCharge", charge);
        appointment.addProperty("cancelReason", GmcClaims.query(request, "subCancelReason"));
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /**
     * care/offline-consults: the card that starts a clinic booking, and the user's appointments for one member ("relativeId":
     * all, self or a dependent's id), newest first, each with its status as the home's cards show it.
     */
    private BackendServer.Reply home(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String member = GmcClaims.query(request, "relativeId");
        JsonArray appointments = new JsonArray();
        byId.values().stream().sorted(java.util.Comparator.comparingInt(a -> -a.get("requestId").getAsInt())).forEach(appointment -> {
            String relativeId = appointment.get("relativeId").isJsonNull() ? "self" : appointment.get("relativeId").getAsString();
            if (appointment.get("userId").getAsString().equals(request.user.userId) && ("all".equals(member) || relativeId.equals(member))) appointments.add(card(appointment));
        });
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("cards", server.data("doctors.json").get("clinicCards"));
        body.add("appointments", appointments);
        body.add("cancellationReasons", server.data("doctors.json").get("cancellationReasons"));
        return new BackendServer.Reply(200, body);
    }

    /** An appointment as the clinic home's card reads it. */
    private static JsonObject card(JsonObject appointment) {
        String state = appointment.has("toPay") ? "payment-pending" : appointment.has("newDateKey") ? "appointment-reschedule"
                : appointment.has("reconfirm") ? "reconfirmation-required" : appointment.get("oStatus").getAsString();
        JsonObject status = new JsonObject();
        status.addProperty("cardType", state.equals("booked") ? "confirmed" : state);
        status.addProperty("ongoing", !state.equals("cancelled"));
        status.addProperty("title", state.equals("cancelled") ? "Appointment Cancelled" : state.equals("verified") ? "Visit Verified" : "Appointment Confirmed");
        status.addProperty("description", "At " + appointment.get("centerName").getAsString());
        status.addProperty("label", state);
        status.addProperty("hex", "#714FFF");
        status.addProperty("icon", "");
        status.addProperty("document", state.equals("verified"));
        if (state.equals("payment-pending")) status.addProperty("questionText", "The clinic updated the charges. Pay ₹ " + appointment.get("toPay").getAsString() + " more?");
        if (state.equals("appointment-reschedule")) status.addProperty("questionText", "The clinic moved your appointment. Is the new slot fine?");
        if (state.equals("reconfirmation-required")) status.addProperty("questionText", "Will you make it to your appointment?");
        JsonObject card = new JsonObject();
        for (String key : new String[] {"requestId", "doctorName", "patientName", "centerName", "vertical"}) card.add(key, appointment.get(key));
        card.add("consultationId", appointment.get("requestId"));
        card.add("doctorFees", appointment.get("opdCharges"));
        if (appointment.has("toPay")) card.add("newFees", appointment.get("toPay"));
        java.time.LocalDate date = java.time.LocalDate.parse(appointment.get("dateKey").getAsString(), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        card.addProperty("appDate", date.format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.ENGLISH)));
        card.addProperty("timeSlot", SLOTS[Integer.parseInt(appointment.get("timingsId").getAsString()) - 1][1]);
        card.add("bookedOn", appointment.get("bookedOn"));
        if (appointment.has("newDateKey")) {
            card.addProperty("previousDate", card.get("appDate").getAsString());
            card.addProperty("previousSlot", card.get("timeSlot").getAsString());
            String[] moved = slotText(appointment.get("newDateKey").getAsString(), appointment.get("newTimingsId").getAsString()).split(", ");
            card.addProperty("newDate", moved[0]);
            card.addProperty("newSlot", moved[1]);
        }
        card.add("status", status);
        return card;
    }

    /** The clinic slots of every doctor: timingsId - 1 indexes the label and time of day. */
    private static final String[][] SLOTS = {{"Morning", "10:00 AM"}, {"Afternoon", "02:30 PM"}, {"Evening", "06:00 PM"}};

    /** opd/doctors/{id}/slots: a clinic doctor's slots on the next five days that no booked appointment takes. */
    private BackendServer.Reply slots(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String doctorId = request.path.split("/")[2];
        JsonArray days = new JsonArray();
        for (int d = 0; d < 5; d++) {
            java.time.LocalDate date = java.time.LocalDate.now().plusDays(d);
            String dateKey = date.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            JsonArray free = new JsonArray();
            for (int t = 1; t <= SLOTS.length; t++) {
                String timingsId = String.valueOf(t);
                boolean taken = byId.values().stream().anyMatch(a -> a.get("doctorId").getAsString().equals(doctorId) && !a.get("oStatus").getAsString().equals("cancelled")
                        && dateKey.equals(a.get("dateKey").getAsString()) && timingsId.equals(a.get("timingsId").getAsString()));
                if (taken) continue;
                JsonObject slot = new JsonObject();
                slot.addProperty("slotId", t);
                slot.addProperty("timingsId", t);
                slot.addProperty("label", SLOTS[t - 1][0]);
                slot.addProperty("timings", SLOTS[t - 1][1]);
                slot.addProperty("slotKey", dateKey + "-" + t);
                slot.addProperty("dateKey", Long.parseLong(dateKey));
                slot.addProperty("useExactSlot", true);
                free.add(slot);
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", date.format(java.time.format.DateTimeFormatter.ofPattern("EEE, d MMM", java.util.Locale.ENGLISH)));
            day.addProperty("dateKey", Long.parseLong(dateKey));
            day.addProperty("formattedDateKey", date.toString());
            day.addProperty("disable", free.isEmpty());
            day.add("slots", free);
            days.add(day);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("result", days);
        return new BackendServer.Reply(200, body);
    }

    /**
     * opd/search/pin-point: the doctors of a specialty ("v") near lat/lng, nearest first: clinic doctors (at the centre "hc"
     * when one is chosen) as "offline", online doctors as "online".
     */
    private BackendServer.Reply nearby(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String vertical = GmcClaims.query(request, "v");
        String center = GmcClaims.query(request, "hc");
        double lat = Double.parseDouble(GmcClaims.query(request, "lat"));
        double lng = Double.parseDouble(GmcClaims.query(request, "lng"));
        List<JsonObject> clinic = new java.util.ArrayList<>();
        JsonArray online = new JsonArray();
        for (JsonElement element : server.data("doctors.json").getAsJsonArray("doctors")) {
            JsonObject found = element.getAsJsonObject();
            if (vertical != null && !vertical.isEmpty() && !vertical.equals("0") && !vertical.equals(found.get("verticalId").getAsString())) continue;
            if (found.has("online")) online.add(OnlineConsults.listed(found));
            JsonObject doctor = found.has("centerId") ? doctor(found.get("doctorId").getAsString()) : null;
            if (doctor == null || center != null && !center.isEmpty() && !center.equals(doctor.get("centerId").getAsString())) continue;
            JsonObject listed = OnlineConsults.listed(doctor);
            listed.add("orgName", doctor.get("centerName"));
            listed.add("address", doctor.get("centerAddress"));
            listed.add("latitude", doctor.get("lat"));
            listed.add("longitude", doctor.get("lng"));
            listed.addProperty("distance", String.valueOf(Math.round(Centers.distanceKm(lat, lng, doctor.get("lat").getAsDouble(), doctor.get("lng").getAsDouble()) * 10) / 10.0));
            listed.addProperty("isActive", true);
            clinic.add(listed);
        }
        clinic.sort(java.util.Comparator.comparingDouble(doctor -> Double.parseDouble(doctor.get("distance").getAsString())));
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("offline", doctors(clinic.stream().collect(JsonArray::new, JsonArray::add, JsonArray::addAll)));
        body.add("online", doctors(online));
        return new BackendServer.Reply(200, body);
    }

    /**
     * opd/doctors/{id}/profile: a doctor's profile (with the clinic, for a doctor who sees patients at one), the labels of
     * booking them online and at the clinic, and whether they are available now.
     */
    private BackendServer.Reply profile(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = request.path.split("/")[2];
        JsonObject doctor = doctor(id);
        for (JsonElement element : server.data("doctors.json").getAsJsonArray("doctors")) {
            if (doctor == null && element.getAsJsonObject().get("doctorId").getAsString().equals(id)) doctor = element.getAsJsonObject();
        }
        if (doctor == null) return BackendServer.error(404, "No such doctor");
        JsonObject profile = OnlineConsults.listed(doctor);
        JsonArray qualification = new JsonArray();
        for (String degree : doctor.get("qualification").getAsString().split(",\\s*")) qualification.add(degree);
        profile.add("qualification", qualification);
        if (doctor.has("centerId")) {
            profile.add("orgName", doctor.get("centerName"));
            profile.add("address", doctor.get("centerAddress"));
            profile.addProperty("latitude", doctor.get("lat").getAsString());
            profile.addProperty("longitude", doctor.get("lng").getAsString());
        }
        JsonObject online = new JsonObject();
        online.addProperty("bookingLabel", "Consult Now");
        JsonObject offline = new JsonObject();
        offline.addProperty("bookingLabel", "Book Appointment");
        JsonObject booking = new JsonObject();
        booking.add("online", online);
        booking.add("offline", offline);
        JsonArray result = new JsonArray();
        result.add(profile);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("result", result);
        body.add("bookingInfo", booking);
        body.addProperty("isActive", doctor.has("available") && doctor.get("available").getAsBoolean());
        body.add("doctorRoster", new JsonArray());
        return new BackendServer.Reply(200, body);
    }

    /** One page of a doctor search, the last. */
    private static JsonObject doctors(JsonArray list) {
        JsonObject booking = new JsonObject();
        booking.addProperty("opdLabel", "Book");
        booking.addProperty("bookingLabel", "Book Appointment");
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("next", "");
        page.add("bookingInfo", booking);
        return page;
    }

    private JsonObject mine(BackendServer.Request request) {
        if (request.user == null) return null;
        JsonObject appointment = byId.get(Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1)));
        return appointment != null && appointment.get("userId").getAsString().equals(request.user.userId) ? appointment : null;
    }

    /** A checkout's summary: the doctor's card, under the names the checkouts read, and its payment lines. */
    static BackendServer.Reply checkoutReply(JsonObject doctor, JsonArray lines) {
        JsonObject info = doctor.deepCopy();
        info.addProperty("name", doctor.get("doctorName").getAsString());
        info.addProperty("verticalName", doctor.get("vertical").getAsString());
        info.addProperty("profileImg", "");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("doctorInfo", info);
        body.add("paymentLine", lines);
        body.add("disclaimers", new JsonArray());
        return new BackendServer.Reply(200, body);
    }

    /** A payment line of a checkout summary. */
    static JsonObject line(String type, String label, int value) {
        JsonObject line = new JsonObject();
        line.addProperty("type", type);
        line.addProperty("label", label);
        line.addProperty("value", value);
        line.addProperty("text", "");
        return line;
    }

    private JsonObject doctor(String doctorId) throws IOException {
        for (JsonElement element : server.data("doctors.json").getAsJsonArray("doctors")) {
            JsonObject doctor = element.getAsJsonObject();
            if (!doctor.get("doctorId").getAsString().equals(doctorId) || !doctor.has("centerId")) continue;
            for (JsonElement center : server.data("centers.json").getAsJsonArray("centers")) {
                if (center.getAsJsonObject().get("id").getAsInt() == doctor.get("centerId").getAsInt()) {
                    doctor.addProperty("centerName", center.getAsJsonObject().get("name").getAsString());
                    doctor.addProperty("centerAddress", center.getAsJsonObject().get("locality").getAsString());
                    doctor.add("lat", center.getAsJsonObject().get("lat"));
                    doctor.add("lng", center.getAsJsonObject().get("lng"));
                }
            }
            return doctor;
        }
        return null;
    }
}
