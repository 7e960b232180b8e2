package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in backend endpoints for emergency contacts: the relations to pick from
 * (emergency-contact/get-relations), a user's or a relative's contacts (get-info?userId[&relativeId]),
 * adding one (save-info), editing one (update-info), removing one by its number (remove-info),
 * making one the active contact of a consultation (set-contact-active) and skipping that (mark-all-inactive),
 * kept per user and member.
 */
final class EmergencyContacts {

    private static final String[] RELATIONS = {"FATHER", "MOTHER", "SPOUSE", "SIBLING", "CHILD", "FRIEND", "OTHER"};
    private final Map<String, List<JsonObject>> byMember = new ConcurrentHashMap<>();
    /** The active contact of each (scheduled) consultation, under "scheduled/{id}" or "consult/{id}"; 0 once skipped. */
    private final Map<String, Integer> active = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    static EmergencyContacts install(BackendServer server) {
        EmergencyContacts contacts = new EmergencyContacts();
        server.route("GET", "emergency-contact/get-relations", contacts::relations);
        server.route("GET", "emergency-contact/get-info", contacts::info);
        server.route("POST", "emergency-contact/save-info", contacts::save);
        server.route("POST", "emergency-contact/set-contact-active", contacts::setActive);
        server.route("PUT", "emergency-contact/update-info", contacts::update);
        server.route("DELETE", "emergency-contact/remove-info", contacts::remove);
        server.route("PUT", "emergency-contact/mark-all-inactive", contacts::skip);
        return contacts;
    }

    /** The contact made active for a scheduled consultation, or null. */
    Integer activeForScheduled(int scheduledConsultationId) {
        Integer id = active.get("scheduled/" + scheduledConsultationId);
        return id == null || id == 0 ? null : id;
    }

    /** 1 once the user skipped naming a contact for a scheduled consultation, else null. */
    Integer skippedForScheduled(int scheduledConsultationId) {
        return Integer.valueOf(0).equals(active.get("scheduled/" + scheduledConsultationId)) ? 1 : null;
    }

    private static String member(String userId, String relativeId) {
        return userId + "/" + (relativeId == null ? "self" : relativeId);
    }

    private static BackendServer.Reply success(String name, com.google.gson.JsonElement value) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        if (name != null) body.add(name, value);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply relations(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray relations = new JsonArray();
        for (String relation : RELATIONS) relations.add(relation);
        return success("relations", relations);
    }

    private BackendServer.Reply info(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray contacts = new JsonArray();
        byMember.getOrDefault(member(request.user.userId, GmcClaims.query(request, "relativeId")), List.of()).forEach(contacts::add);
        return success("contactInfo", contacts);
    }

    private BackendServer.Reply save(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject contact = new JsonObject();
        if (!fill(contact, request)) return BackendServer.error(400, "Please enter a name, a relation and a 10-digit number");
        contact.addProperty("contactId", nextId.getAndIncrement());
        contact.addProperty("active", 0);
        byMember.computeIfAbsent(member(request.user.userId, request.param("relativeId")), m -> new CopyOnWriteArrayList<>()).add(contact);
        return success("contactId", contact.get("contactId"));
    }

    private BackendServer.Reply setActive(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        int contactId = Integer.parseInt(request.param("contactId"));
        JsonObject contact = byMember.entrySet().stream().filter(e -> e.getKey().startsWith(request.user.userId + "/"))
                .flatMap(e -> e.getValue().stream()).filter(c -> c.get("contactId").getAsInt() == contactId).findFirst().orElse(null);
        if (contact == null) return BackendServer.error(404, "No such contact");
        contact.addProperty("active", 1);
        if (request.param("scheduledConsultationId") != null) active.put("scheduled/" + request.param("scheduledConsultationId"), contactId);
        if (request.param("consultationId") != null) active.put("consult/" + request.param("consultationId"), contactId);
        return success(null, null);
    }

    /** Writes the posted name, relation and number into the contact; false (nothing written) if one is missing. */
    private static boolean fill(JsonObject contact, BackendServer.Request request) {
        String name = request.param("name"), phone = request.param("emergencyContactNo"), relation = request.param("relation");
        if (name == null || name.isEmpty() || relation == null || phone == null || !phone.matches("\\d{10}")) return false;
        contact.addProperty("name", name);
        contact.addProperty("relation", relation);
        contact.addProperty("emergencyContact", Long.parseLong(phone));
        return true;
    }

    private List<JsonObject> contactsOf(BackendServer.Request request) {
        return byMember.getOrDefault(member(request.user.userId, request.param("relativeId")), new CopyOnWriteArrayList<>());
    }

    private BackendServer.Reply update(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String contactId = request.param("contactId");
        JsonObject contact = contactsOf(request).stream().filter(c -> c.get("contactId").getAsString().equals(contactId)).findFirst().orElse(null);
        if (contact == null) return BackendServer.error(404, "No such contact");
        if (!fill(contact, request)) return BackendServer.error(400, "Please enter a name, a relation and a 10-digit number");
        return success("contactId", contact.get("contactId"));
    }

    /** Removes the member's contact with the posted number (the app sends it as "emergencyContact"). */
    private BackendServer.Reply remove(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String number = request.param("emergencyContact");
        if (!contactsOf(request).removeIf(c -> c.get("emergencyContact").getAsString().equals(number)))
            return BackendServer.error(404, "No such contact");
        return success(null, null);
    }

    /** The user names no contact for the consultation: none of theirs stays active and the consultation is marked skipped. */
    private BackendServer.Reply skip(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        byMember.entrySet().stream().filter(e -> e.getKey().startsWith(request.user.userId + "/"))
                .forEach(e -> e.getValue().forEach(c -> c.addProperty("active", 0)));
        if (request.param("scheduledConsultationId") != null) active.put("scheduled/" + request.param("scheduledConsultationId"), 0);
        if (request.param("consultationId") != null) active.put("consult/" + request.param("consultationId"), 0);
        return success(null, null);
    }
}
