package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in backend endpoints for online consultations: the checkout summary (doctor, fee), booking
 * a consult now or at a slot (the URLs the checkout hands to the payment web view), cancelling it
 * with a reason, and each user's history of consultations, per member ("all", "self" or a
 * relative's id); the doctor-assistants and a consult with one. Doctors and assistants come from
 * data/doctors.json.
 */
final class OnlineConsults {

    private final BackendServer server;
    private final EmergencyContacts contacts;
    private final Relatives relatives;
    private final Map<String, List<JsonObject>> byUser = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(7001);
    private final List<JsonObject> healthIssues = new CopyOnWriteArrayList<>();

    private OnlineConsults(BackendServer server, EmergencyContacts contacts, Relatives relatives) {
        this.server = server;
        this.contacts = contacts;
        this.relatives = relatives;
    }

    static OnlineConsults install(BackendServer server, EmergencyContacts contacts, Relatives relatives) {
        OnlineConsults consults = new OnlineConsults(server, contacts, relatives);
        server.route("POST", "opd/consult/online/checkout", consults::checkout);
        server.route("GET", "opd/consult/specialist", consults::book);
        server.route("GET", "opd/search/assistants", consults::assistants);
        server.route("GET", "opd/consult/assistant", consults::bookAssistant);
        server.route("GET", "opd/consult/schedule-consult", consults::book);
        server.route("GET", "opd/doctors/{id}/schedule-consult-slots", consults::slots);
        server.route("POST", "opd/consult/schedule-consult/cancel", consults::cancel);
        server.route("GET", "opd/consult/schedule/cancel/reasons", consults::cancelReasons);
        server.route("GET", "care/online-consults-history", consults::history);
        server.route("GET", "care/online-consults", consults::history);
        server.route("GET", "opd/search/specialists/online", consults::search);
        server.route("GET", "opd/search/languages", consults::languages);
        server.route("GET", "opd/search/auto-suggest", consults::suggest);
        server.route("GET", "opd/consultationIssues", consults::issues);
        server.route("GET", "opd/getConsultationSubIssues", consults::issues);
        server.route("POST", "opd/logHealthIssues", consults::logIssue);
        server.route("GET", "opd/consultation/{id}/summary/{id}", consults::summary);
        server.route("GET", "opd/consult/schedule-consult/{id}/summary", consults::scheduledSummary);
        return consults;
    }

    /**
     * A user's consultations as they stand now: a consult going on keeps its chat open for seven days from its booking,
     * and ends once they run out or its doctor ends it ({@link #end}).
     */
    private List<JsonObject> of(String userId) {
        List<JsonObject> consults = byUser.getOrDefault(userId, List.of());
        for (JsonObject consult : consults) {
            if (!consult.get("type").getAsString().equals("ongoing")) continue;
            java.time.LocalDate booked = java.time.LocalDate.ofInstant(java.time.Instant.ofEpochSecond(consult.get("bookedAt").getAsLong()), java.time.ZoneId.systemDefault());
            long left = 7 - java.time.temporal.ChronoUnit.DAYS.between(booked, java.time.LocalDate.now());
            if (left > 0) consult.addProperty("daysRemaining", left);
            else ended(consult, booked.plusDays(7));
        }
        return consults;
    }

    private static void ended(JsonObject consult, java.time.LocalDate on) {
        consult.addProperty("type", "ended");
        consult.addProperty("daysRemaining", 0);
        consult.addProperty("endedOn", on.toString());
    }

    /** The doctor of an online consultation going on ends it. */
    void end(int consultationId) {
        byUser.values().stream().flatMap(List::stream).filter(c -> c.get("consultationId").getAsInt() == consultationId
                && c.get("type").getAsString().equals("ongoing")).forEach(c -> ended(c, java.time.LocalDate.now()));
    }

    /** The updates of a user's Home and Care tabs: one for each consult going on now, which opens its chat. */
    JsonArray updates(String userId) {
        JsonArray updates = new JsonArray();
        for (JsonObject consult : of(userId)) {
            if (consult.has("cancelled") || !consult.get("type").getAsString().equals("ongoing")) continue;
            JsonObject action = new JsonObject();
            action.addProperty("redirectTo", "chat-screen");
            action.add("consultationId", consult.get("consultationId"));
            JsonObject update = new JsonObject();
            update.add("updateId", consult.get("consultationId"));
            update.addProperty("type", "online-consults");
            // the app cuts the 26 characters of the opening tag
            update.addProperty("labelHTML", "<p style=\"color:#1a1a1a;\">Your consultation with " + consult.get("doctorName").getAsString() + " is on</p>");
            update.addProperty("dateLabel", "Today");
            update.add("action", action);
            updates.add(update);
        }
        return updates;
    }

    /** The doctor of an online consultation asks the member for their prescription before going on with it. */
    void askForPrescription(int consultationId) {
        byUser.values().stream().flatMap(List::stream).filter(c -> c.get("consultationId").getAsInt() == consultationId)
                .forEach(c -> c.addProperty("prescriptionAsked", true));
    }

    /** The user's online consultation whose doctor asked for a prescription that has not come yet, or 0. */
    int pendingPrescription(String userId) {
        return byUser.getOrDefault(userId, List.of()).stream().filter(c -> c.has("prescriptionAsked") && !c.has("prescriptions"))
                .mapToInt(c -> c.get("consultationId").getAsInt()).findFirst().orElse(0);
    }

    /** A prescription uploaded for one of the user's online consultations: kept with it. */
    void prescriptionUploaded(BackendServer.User user, int consultationId, String fileUrl) {
        for (JsonObject consult : byUser.getOrDefault(user.userId, List.of())) {
            if (consult.get("consultationId").getAsInt() != consultationId) continue;
            if (!consult.has("prescriptions")) consult.add("prescriptions", new JsonArray());
            consult.getAsJsonArray("prescriptions").add(fileUrl);
        }
    }

    boolean booked(String userId, int consultationId) {
        return byUser.getOrDefault(userId, List.of()).stream().anyMatch(c -> c.get("consultationId").getAsInt() == consultationId);
    }

    /** The consultations a user had: consults now or ended, and scheduled ones of a past day, none cancelled; oldest first. */
    List<JsonObject> had(String userId) {
        List<JsonObject> had = new java.util.ArrayList<>();
        for (JsonObject consult : of(userId)) {
            if (consult.has("cancelled")) continue;
            String day = consult.has("consultDate") && consult.get("consultDate").isJsonPrimitive() ? consult.get("consultDate").getAsString() : "";
            if (!consult.get("type").getAsString().equals("scheduled")
                    || day.matches("\\d{4}-\\d{2}-\\d{2}") && java.time.LocalDate.parse(day).isBefore(java.time.LocalDate.now())) had.add(consult);
        }
        return had;
    }

    private BackendServer.Reply book(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject doctor = doctor(Integer.parseInt(GmcClaims.query(request, "doctorId")));
        if (doctor == null) return BackendServer.error(400, "No such doctor");
        String relativeId = GmcClaims.query(request, "relativeId");
        int id = nextId.getAndIncrement();
        JsonObject consult = new JsonObject();
        consult.addProperty("requestId", id);
        consult.addProperty("bookedAt", System.currentTimeMillis() / 1000);
        consult.addProperty("consultationId", id);
        consult.addProperty("doctorId", doctor.get("doctorId").getAsString());
        consult.addProperty("doctorName", doctor.get("doctorName").getAsString());
        consult.addProperty("vertical", doctor.get("vertical").getAsString());
        consult.add("doctorDegrees", doctor.get("qualification"));
        consult.addProperty("patientName", relatives.patientName(request.user, relativeId));
        consult.addProperty("relativeId", relativeId == null ? "self" : relativeId);
        boolean scheduled = request.path.endsWith("schedule-consult");
        consult.addProperty("type", scheduled ? "scheduled" : "ongoing");
        consult.addProperty("daysRemaining", scheduled ? 0 : 7);
        consult.addProperty("isScheduledConsult", scheduled);
        consult.addProperty("alternateNumber", GmcClaims.query(request, "alternateNumber"));
        String date = GmcClaims.query(request, "requestedDate");
        consult.addProperty("consultDate", date != null ? date : java.time.LocalDate.now().toString());
        consult.addProperty("consultTime", GmcClaims.query(request, "requestedSlot"));
        consult.addProperty("requestedCallType", GmcClaims.query(request, "requestedCallType"));
        byUser.computeIfAbsent(request.user.userId, u -> new CopyOnWriteArrayList<>()).add(consult);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty(scheduled ? "scheduledConsultationId" : "consultationId", id); // a consult now opens its chat
        return new BackendServer.Reply(200, body);
    }

    /** opd/doctors/{id}/schedule-consult-slots: the slots of the 30 days from today that no scheduled consult with the doctor takes. */
    private BackendServer.Reply slots(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String doctorId = request.path.split("/")[2];
        JsonArray days = new JsonArray();
        for (int d = 0; d < 30; d++) {
            String date = java.time.LocalDate.now().plusDays(d).toString();
            JsonArray free = new JsonArray();
            for (String slot : new String[] {"10:00", "14:30", "18:00"}) {
                boolean taken = byUser.values().stream().flatMap(List::stream).anyMatch(c -> !c.has("cancelled")
                        && new JsonPrimitive(doctorId).equals(c.get("doctorId")) && new JsonPrimitive(date).equals(c.get("consultDate"))
                        && new JsonPrimitive(slot).equals(c.get("consultTime")));
                if (!taken) free.add(slot);
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", date);
            day.add("slots", free);
            days.add(day);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", days);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply assistants(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("result", server.data("doctors.json").getAsJsonArray("assistants"));
        return new BackendServer.Reply(200, body);
    }

    /** opd/consult/assistant: a consult now with the doctor-assistant chosen for the issues picked. */
    private BackendServer.Reply bookAssistant(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        for (JsonElement element : server.data("doctors.json").getAsJsonArray("assistants")) {
            JsonObject assistant = element.getAsJsonObject();
            if (!assistant.get("assistantId").getAsString().equals(GmcClaims.query(request, "assistantId"))) continue;
            String relativeId = GmcClaims.query(request, "relativeId");
            int id = nextId.getAndIncrement();
            JsonObject consult = new JsonObject();
            consult.addProperty("requestId", id);
            consult.addProperty("bookedAt", System.currentTimeMillis() / 1000);
            consult.addProperty("consultationId", id);
            consult.addProperty("doctorName", assistant.get("firstName").getAsString() + " " + assistant.get("lastName").getAsString());
            consult.addProperty("vertical", assistant.get("vertical").getAsString());
            consult.addProperty("relativeId", relativeId == null ? "self" : relativeId);
            consult.addProperty("type", "ongoing");
            consult.addProperty("daysRemaining", 7);
            consult.addProperty("consultDate", java.time.LocalDate.now().toString());
            consult.addProperty("issues", GmcClaims.query(request, "issues"));
            consult.addProperty("amount", GmcClaims.query(request, "amount"));
            byUser.computeIfAbsent(request.user.userId, u -> new CopyOnWriteArrayList<>()).add(consult);
            JsonObject body = new JsonObject();
            body.addProperty("message", "success");
            body.addProperty("consultationId", id);
            return new BackendServer.Reply(200, body);
        }
        return BackendServer.error(400, "No such assistant");
    }

    /** What booking the doctor costs: the doctor's card and the fee line, before payment. */
    private BackendServer.Reply checkout(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject doctor = doctor(Integer.parseInt(request.param("doctorId")));
        if (doctor == null) return BackendServer.error(400, "No such doctor");
        JsonArray lines = new JsonArray();
        lines.add(ClinicAppointments.line("fee", "Consultation fee", doctor.get("fee").getAsInt()));
        return ClinicAppointments.checkoutReply(doctor, lines);
    }

    /** opd/consult/schedule/cancel/reasons: the reasons a scheduled consult may be cancelled for. */
    private BackendServer.Reply cancelReasons(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray reasons = new JsonArray();
        for (JsonElement reason : server.data("doctors.json").getAsJsonArray("scheduleCancellationReasons")) {
            JsonObject item = new JsonObject();
            item.add("reason", reason);
            reasons.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("reasons", reasons);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply cancel(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = request.param("scheduledConsultationId");
        for (JsonObject consult : byUser.getOrDefault(request.user.userId, List.of())) {
            if (consult.get("requestId").getAsString().equals(id)) {
                consult.addProperty("type", "cancelled");
                consult.addProperty("cancelled", true);
                consult.addProperty("cancelReason", request.param("cancelReason"));
                JsonObject body = new JsonObject();
                body.addProperty("message", "success");
                return new BackendServer.Reply(200, body);
            }
        }
        return BackendServer.error(404, "No such consultation");
    }

    private BackendServer.Reply history(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String member = GmcClaims.query(request, "relativeId");
        JsonArray consultations = new JsonArray();
        for (JsonObject consult : of(request.user.userId)) {
            if (member == null || member.equals("all") || member.equals(consult.get("relativeId").getAsString())) {
                consultations.add(consult);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("consultations", consultations);
        // The online consult home also offers the cards that start a consult.
        if (request.path.equals("care/online-consults")) body.add("cards", server.data("doctors.json").get("onlineCards"));
        return new BackendServer.Reply(200, body);
    }

    /** opd/consultation/{id}/summary/{userId}: one of the user's consultations, its doctor and its chat channel, and the files shared in its chat. */
    private BackendServer.Reply summary(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = request.path.split("/")[2];
        for (JsonObject consult : of(request.user.userId)) {
            if (!consult.get("consultationId").getAsString().equals(id)) continue;
            JsonObject info = new JsonObject();
            for (String key : new String[] {"consultationId", "requestId", "doctorId", "doctorName", "doctorDegrees", "vertical"}) {
                info.add(key, consult.get(key));
            }
            info.addProperty("chatChannel", "consult-" + id);
            info.addProperty("appointmentDate", consult.get("bookedAt").getAsString());
            info.addProperty("appointmentTime", java.time.LocalTime.ofInstant(java.time.Instant.ofEpochSecond(consult.get("bookedAt").getAsLong()),
                    java.time.ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH)));
            info.addProperty("patientPhone", Long.parseLong(request.user.phone));
            info.add("relativeName", consult.get("patientName"));
            info.add("services", new JsonArray());
            info.addProperty("isOver", consult.has("cancelled") || consult.has("endedOn"));
            JsonObject booking = new JsonObject();
            booking.add("bookingDoctorId", consult.get("doctorId"));
            JsonObject timing = new JsonObject();
            timing.addProperty("available", true);
            JsonObject body = new JsonObject();
            body.addProperty("message", "success");
            body.add("consultationInfo", info);
            body.add("bookingInfo", booking);
            body.add("serviceTimings", timing);
            body.add("prescriptions", new JsonArray());
            JsonArray attachments = new JsonArray();
            for (JsonElement message : server.chatMessages("consult-" + id)) {
                JsonObject image = message.getAsJsonObject();
                String card = image.has("cardType") ? image.get("cardType").getAsString() : "";
                if (!card.equals("chatImage") && !card.equals("documentCard")) continue;
                String url = image.get(card.equals("chatImage") ? "url" : "documentUrl").getAsString();
                JsonObject attachment = new JsonObject();
                attachment.addProperty("fileUrl", url);
                attachment.addProperty("fileName", url.substring(url.lastIndexOf('/') + 1));
                attachment.addProperty("fileType", card.equals("chatImage") ? "image" : "pdf");
                attachment.add("uploadedOn", image.get("time"));
                attachments.add(attachment);
            }
            body.add("attachments", attachments);
            body.add("pSymptoms", new JsonArray());
            body.addProperty("placeHolderHeading", "No summary yet");
            body.addProperty("placeHolderText", "Prescriptions and files shared in this consultation show here");
            return new BackendServer.Reply(200, body);
        }
        return BackendServer.error(404, "No such consultation");
    }

    /**
     * opd/search/specialists/online: the online doctors of a specialty ("v"), filtered by gender ("sf": gen-m, gen-f),
     * availability now ("availabilityFilter": yes, no) and spoken language ("languageFilter", any of a comma list);
     * those available now first, ten a page ("next": the page number, answered while more follow).
     */
    private BackendServer.Reply search(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String vertical = GmcClaims.query(request, "v");
        String gender = GmcClaims.query(request, "sf");
        String available = GmcClaims.query(request, "availabilityFilter");
        String languages = GmcClaims.query(request, "languageFilter");
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement element : server.data("doctors.json").getAsJsonArray("doctors")) {
            JsonObject doctor = element.getAsJsonObject();
            if (!doctor.has("online") || vertical != null && !vertical.isEmpty() && !vertical.equals(doctor.get("verticalId").getAsString())) continue;
            if (gender != null && !gender.isEmpty() && !gender.equals("gen-" + doctor.get("gender").getAsString().toLowerCase())) continue;
            if (available != null && !available.isEmpty() && doctor.get("available").getAsBoolean() != available.equals("yes")) continue;
            if (languages != null && !languages.isEmpty() && java.util.Arrays.stream(languages.split(","))
                    .noneMatch(language -> doctor.getAsJsonArray("languages").contains(new JsonPrimitive(language)))) continue;
            found.add(listed(doctor));
        }
        found.sort(java.util.Comparator.comparing(doctor -> !doctor.get("isActive").getAsBoolean()));
        String next = GmcClaims.query(request, "next");
        int page = next == null || next.isEmpty() ? 1 : Integer.parseInt(next);
        JsonArray specialists = new JsonArray();
        found.stream().skip((page - 1) * 10L).limit(10).forEach(specialists::add);
        JsonObject booking = new JsonObject();
        booking.addProperty("opdLabel", "Consult");
        booking.addProperty("bookingLabel", "Consult Now");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("specialists", specialists);
        body.addProperty("next", found.size() > page * 10 ? String.valueOf(page + 1) : "");
        body.add("bookingInfo", booking);
        body.addProperty("isActiveTitle", "Available now");
        body.addProperty("isInactiveTitle", "Available later");
        return new BackendServer.Reply(200, body);
    }

    /** A doctor as the doctor lists read one. */
    static JsonObject listed(JsonObject doctor) {
        JsonObject listed = new JsonObject();
        listed.addProperty("doctorId", doctor.get("doctorId").getAsString());
        for (String key : new String[] {"doctorName", "vertical", "verticalId", "expYears"}) listed.add(key, doctor.get(key));
        listed.add("experience", doctor.get("expYears"));
        listed.add("degrees", doctor.get("qualification"));
        listed.add("finalFee", doctor.get("fee"));
        listed.add("baseFee", doctor.get("fee"));
        listed.addProperty("isActive", doctor.has("available") && doctor.get("available").getAsBoolean());
        if (doctor.has("languages")) listed.addProperty("knownLanguages", String.join(", ", new com.google.gson.Gson().fromJson(doctor.get("languages"), String[].class)));
        listed.addProperty("profile", true);
        listed.addProperty("showPricing", true);
        return listed;
    }

    /** opd/search/languages: the languages the online doctors of a specialty speak, and the "limit" spoken by most of them. */
    private BackendServer.Reply languages(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        Map<String, Integer> counts = new java.util.TreeMap<>();
        for (JsonElement element : server.data("doctors.json").getAsJsonArray("doctors")) {
            JsonObject doctor = element.getAsJsonObject();
            if (!doctor.has("online") || !doctor.get("verticalId").getAsString().equals(GmcClaims.query(request, "verticalId"))) continue;
            for (JsonElement language : doctor.getAsJsonArray("languages")) counts.merge(language.getAsString(), 1, Integer::sum);
        }
        List<String> names = new java.util.ArrayList<>(counts.keySet());
        JsonArray all = new JsonArray();
        for (String name : names) {
            JsonObject language = new JsonObject();
            language.addProperty("languageId", names.indexOf(name) + 1);
            language.addProperty("languageName", name);
            all.add(language);
        }
        JsonArray popular = new JsonArray();
        names.stream().sorted(java.util.Comparator.comparing(name -> -counts.get(name)))
                .limit(Integer.parseInt(GmcClaims.query(request, "limit"))).forEach(name -> {
                    JsonObject language = new JsonObject();
                    language.addProperty("language", names.indexOf(name) + 1);
                    language.addProperty("languageCount", counts.get(name));
                    language.addProperty("languageName", name);
                    popular.add(language);
                });
        JsonObject body = new JsonObject();
        body.add("allLanguages", all);
        body.add("popularLanguages", popular);
        return new BackendServer.Reply(200, body);
    }

    /**
     * opd/search/auto-suggest: the specialties ("hv") and doctors ("sp") whose names hold the query ("q"); online doctors
     * for "t" online, clinic doctors otherwise.
     */
    private BackendServer.Reply suggest(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String query = String.valueOf(GmcClaims.query(request, "q")).trim().toLowerCase();
        boolean online = "online".equals(GmcClaims.query(request, "t"));
        JsonArray suggestions = new JsonArray();
        for (JsonElement element : server.data("doctors.json").getAsJsonArray("verticals")) {
            JsonObject vertical = element.getAsJsonObject();
            if (vertical.get("verticalName").getAsString().toLowerCase().contains(query)) {
                suggestions.add(suggestion(vertical.get("verticalId").getAsString(), "hv", vertical.get("verticalName").getAsString(), "Specialty"));
            }
        }
        for (JsonElement element : server.data("doctors.json").getAsJsonArray("doctors")) {
            JsonObject doctor = element.getAsJsonObject();
            if ((online ? doctor.has("online") : doctor.has("centerId")) && doctor.get("doctorName").getAsString().toLowerCase().contains(query)) {
                suggestions.add(suggestion(doctor.get("doctorId").getAsString(), "sp", doctor.get("doctorName").getAsString(), doctor.get("vertical").getAsString()));
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("suggestions", suggestions);
        return new BackendServer.Reply(200, body);
    }

    /**
     * opd/consultationIssues: a specialty's ("verticalId") health issues; opd/getConsultationSubIssues: an issue's
     * ("issueId") sub-issues and how many online doctors the specialty has.
     */
    private BackendServer.Reply issues(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String vertical = GmcClaims.query(request, "verticalId");
        String issue = GmcClaims.query(request, "issueId");
        JsonObject doctors = server.data("doctors.json");
        JsonArray found = new JsonArray();
        for (JsonElement element : doctors.getAsJsonArray(issue == null ? "issues" : "subIssues")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("verticalId").getAsString().equals(vertical) && (issue == null || item.get("majorIssueId").getAsString().equals(issue))) found.add(item);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add(issue == null ? "issues" : "subIssues", found);
        int count = 0;
        for (JsonElement doctor : doctors.getAsJsonArray("doctors")) {
            if (doctor.getAsJsonObject().has("online") && doctor.getAsJsonObject().get("verticalId").getAsString().equals(vertical)) count++;
        }
        body.addProperty("doctorsCount", count);
        return new BackendServer.Reply(200, body);
    }

    /** opd/logHealthIssues: the issue a user consults for (and its free text), kept under a new insert id. */
    private BackendServer.Reply logIssue(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        healthIssues.add(request.body);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("insertId", healthIssues.size());
        return new BackendServer.Reply(200, body);
    }

    private static JsonObject suggestion(String id, String type, String title, String label) {
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("id", id);
        suggestion.addProperty("type", type);
        suggestion.addProperty("title", title);
        suggestion.addProperty("label", label);
        return suggestion;
    }

    private JsonObject doctor(int doctorId) throws IOException {
        for (JsonElement doctor : server.data("doctors.json").getAsJsonArray("doctors")) {
            if (doctor.getAsJsonObject().get("doctorId").getAsInt() == doctorId) return doctor.getAsJsonObject();
        }
        return null;
    }

    /** opd/consult/schedule-consult/{id}/summary: a scheduled consult, its doctor, fee, patient and active emergency contact. */
    private BackendServer.Reply scheduledSummary(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        int id = Integer.parseInt(request.path.split("/")[3]);
        JsonObject consult = byUser.getOrDefault(request.user.userId, List.of()).stream()
                .filter(c -> c.get("requestId").getAsInt() == id && c.has("isScheduledConsult")).findFirst().orElse(null);
        if (consult == null) return BackendServer.error(404, "No such consultation");
        JsonObject doctor = doctor(consult.get("doctorId").getAsInt());
        JsonObject data = new JsonObject();
        data.addProperty("scheduledConsultationId", id);
        data.addProperty("appointmentDateTime", consult.get("consultDate").getAsString() + " " + consult.get("consultTime").getAsString());
        JsonObject info = new JsonObject();
        info.add("doctorName", doctor.get("doctorName"));
        info.add("verticalName", doctor.get("vertical"));
        info.addProperty("profileImg", "");
        data.add("doctorInfo", info);
        JsonArray lines = new JsonArray();
        lines.add(ClinicAppointments.line("fee", "Consultation fee", doctor.get("fee").getAsInt()));
        data.add("paymentLine", lines);
        String relativeId = consult.get("relativeId").getAsString();
        data.addProperty("relativeId", relativeId.equals("self") ? 0 : Integer.parseInt(relativeId));
        JsonObject patient = new JsonObject();
        patient.addProperty("patientName", consult.get("patientName").isJsonNull() ? "" : consult.get("patientName").getAsString());
        patient.addProperty("patientPhone", Long.parseLong(request.user.phone));
        data.add("patientInfo", patient);
        data.addProperty("canCancel", !consult.has("cancelled"));
        if (consult.has("cancelled")) {
            data.addProperty("cancelledAt", consult.get("consultDate").getAsString());
            data.add("cancelReason", consult.get("cancelReason"));
        }
        data.addProperty("activeContact", contacts.activeForScheduled(id));
        data.addProperty("userSkippedEmergencyContact", contacts.skippedForScheduled(id));
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", data);
        return new BackendServer.Reply(200, body);
    }
}
