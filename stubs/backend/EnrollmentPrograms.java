package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for the wellness programmes an employer runs (data/enrollment-programs.json,
 * each a number of days from today at an hour, its picture from data/images): the programme calendar of a sponsor between two dates
 * (enrollment-programs/listUpcomingPrograms/{sponsorId}?startDate=&endDate=, yyyy-MM-dd), with the
 * user's own bookings marked and a programme full once its seats are booked; a seat booked
 * (enrollment-programs/{id}) or given up (enrollment-programs/unregister/{id}), kept per user.
 */
final class EnrollmentPrograms {

    private final BackendServer server;
    private final Map<String, Set<Integer>> booked = new ConcurrentHashMap<>();

    private EnrollmentPrograms(BackendServer server) {
        this.server = server;
    }

    static EnrollmentPrograms install(BackendServer server) {
        EnrollmentPrograms programs = new EnrollmentPrograms(server);
        server.route("GET", "enrollment-programs/listUpcomingPrograms/{id}", programs::list);
        server.route("POST", "enrollment-programs/{id}", request -> programs.book(request, true));
        server.route("POST", "enrollment-programs/unregister/{id}", request -> programs.book(request, false));
        return programs;
    }

    /** The programmes a user booked a seat in. */
    Set<Integer> of(String userId) {
        return booked.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet());
    }

    private JsonObject program(int id) throws IOException {
        for (JsonElement program : server.data("enrollment-programs.json").getAsJsonArray("programs")) {
            if (program.getAsJsonObject().get("programId").getAsInt() == id) return program.getAsJsonObject();
        }
        return null;
    }

    private long seatsTaken(int id) {
        return booked.values().stream().filter(programs -> programs.contains(id)).count();
    }

    private BackendServer.Reply list(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String query = request.query == null ? "" : request.query;
        LocalDate from = LocalDate.parse(query.replaceFirst(".*startDate=([0-9-]+).*", "$1"));
        LocalDate to = LocalDate.parse(query.replaceFirst(".*endDate=([0-9-]+).*", "$1"));
        DateTimeFormatter time = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH);
        JsonArray sessions = new JsonArray();
        for (JsonElement element : server.data("enrollment-programs.json").getAsJsonArray("programs")) {
            JsonObject program = element.getAsJsonObject();
            LocalDate day = LocalDate.now().plusDays(program.get("dayOffset").getAsLong());
            if (day.isBefore(from) || day.isAfter(to)) continue;
            java.time.ZonedDateTime start = day.atTime(program.get("hour").getAsInt(), 0).atZone(ZoneId.systemDefault());
            int id = program.get("programId").getAsInt();
            JsonObject session = new JsonObject();
            for (String key : new String[]{"programId", "programTitle", "description", "speakerName", "speakerProfile", "popupMessage"}) session.add(key, program.get(key));
            session.addProperty("time", start.format(time));
            session.addProperty("endTime", start.plusMinutes(program.get("minutes").getAsLong()).format(time));
            session.addProperty("timestamp", start.toInstant().toEpochMilli());
            session.addProperty("imageUrl", server.baseUrl() + "/images/programme-" + id + ".png");
            session.addProperty("shareText", "Join me at " + program.get("programTitle").getAsString());
            session.addProperty("slotBooked", of(request.user.userId).contains(id));
            session.addProperty("sessionFull", !of(request.user.userId).contains(id) && seatsTaken(id) >= program.get("seats").getAsInt());
            sessions.add(session);
        }
        JsonObject result = new JsonObject();
        result.add("upcomingSessions", sessions);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("result", result);
        return new BackendServer.Reply(200, body);
    }

    private synchronized BackendServer.Reply book(BackendServer.Request request, boolean book) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        int id = Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1));
        JsonObject program = program(id);
        if (program == null) return BackendServer.error(404, "No such programme");
        Set<Integer> mine = of(request.user.userId);
        if (book && !mine.contains(id) && seatsTaken(id) >= program.get("seats").getAsInt()) return BackendServer.error(200, "This session is full");
        if (book) mine.add(id); else mine.remove(id);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("popupMessage", book ? program.get("popupMessage").getAsString() : "");
        return new BackendServer.Reply(200, body);
    }
}
