package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend endpoints for live fitness sessions: a session's details on a date with its
 * time slots (tik/live-session?sessionId=N&sessionDate=yyyy-MM-dd, from data/live-sessions.json),
 * each slot "joined" once the user signed up for it (tik/live-session-signup: sessionId, timingsId)
 * and "register" again after a cancel (tik/cancel-live-session-signup: timingsId). A signed-up slot can be
 * joined, and a session by anyone in its slot running now, whichever slot is named (tik/live-session/join: its
 * stream and today's start; a video session's stream, and a podcast's audio, is a live HLS playlist at the stand-in,
 * tik/live-session/{id}/stream.m3u8, with nothing broadcast yet), the players count a slot's viewers (tik/track?stId=:
 * the users who joined it), and a session rated (tik/review:
 * sessionId, feedback, tags, remark), the ratings kept per user. The session calendar of a date
 * (tik/live-sessions?sessionDate=) lists every slot of every session that day, live while it runs; an
 * "hourly" session has a slot at the top of every hour.
 */
final class LiveSessions {

    private final BackendServer server;
    private final Map<String, Set<String>> signups = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> reviews = new ConcurrentHashMap<>();
    /** The users who joined each slot, by its timingsId. */
    private final Map<String, Set<String>> viewers = new ConcurrentHashMap<>();

    private LiveSessions(BackendServer server) {
        this.server = server;
    }

    static LiveSessions install(BackendServer server) {
        LiveSessions sessions = new LiveSessions(server);
        server.route("GET", "tik/live-session", sessions::details);
        server.route("GET", "tik/live-sessions", sessions::calendar);
        // The Home tab's live sessions: today's slots that have not ended
        server.card("tik-live-sessions", (user, card) -> {
            JsonArray events = new JsonArray();
            for (JsonElement slot : sessions.slots(user.userId, LocalDate.now())) {
                if (slot.getAsJsonObject().get("endTimestamp").getAsLong() > System.currentTimeMillis() / 1000) events.add(slot);
            }
            card.add("events", events);
        });
        server.route("POST", "tik/live-session-signup", request -> sessions.signUp(request, true));
        server.route("POST", "tik/cancel-live-session-signup", request -> sessions.signUp(request, false));
        server.route("POST", "tik/live-session/join", sessions::join);
        server.route("POST", "tik/review", sessions::review);
        server.route("GET", "tik/live-session/{id}/stream.m3u8", sessions::stream);
        server.route("GET", "tik/track", sessions::viewers);
        return sessions;
    }

    /** The ratings a user gave live sessions (sessionId, feedback, tags, remark), oldest first. */
    List<JsonObject> reviews(String userId) {
        return reviews.getOrDefault(userId, List.of());
    }

    /** The slots a user signed up for, as "sessionId/timingsId". */
    Set<String> of(String userId) {
        return signups.getOrDefault(userId, Set.of());
    }

    /** The sessions of data/live-sessions.json, a video session's stream and a podcast's audio at the stand-in, each its picture of data/images. */
    private JsonObject sessions() throws IOException {
        JsonObject sessions = server.data("live-sessions.json");
        for (Map.Entry<String, JsonElement> entry : sessions.entrySet()) {
            JsonObject session = entry.getValue().getAsJsonObject();
            String stream = server.baseUrl() + "/v3/tik/live-session/" + entry.getKey() + "/stream.m3u8";
            if (session.get("liveSource").getAsString().equals("visit-podcast")) session.addProperty("audioUrl", stream);
            if (session.get("liveSource").getAsString().equals("visit")) session.addProperty("videoUrl", stream);
            session.addProperty("imgUrl", server.baseUrl() + "/images/fit-live-" + entry.getKey() + ".png"); // its card's picture
        }
        return sessions;
    }

    /** A session's slots: its own, or one at each hour of the day for an hourly session. */
    private static JsonArray timings(JsonObject session) {
        if (!session.has("hourly")) return session.getAsJsonArray("timings");
        JsonArray timings = new JsonArray();
        for (int hour = 0; hour < 24; hour++) {
            JsonObject timing = new JsonObject();
            timing.addProperty("timingsId", session.get("sessionId").getAsInt() * 100 + hour);
            timing.addProperty("timeSlot", (hour % 12 == 0 ? 12 : hour % 12) + ":00 " + (hour < 12 ? "AM" : "PM"));
            timing.addProperty("startHour", hour);
            timing.addProperty("isAvailable", true);
            timing.addProperty("isLive", false);
            timing.addProperty("liveSourceUrl", "");
            timings.add(timing);
        }
        session.add("timings", timings);
        return timings;
    }

    private BackendServer.Reply calendar(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String day = request.query == null ? "" : request.query.replaceFirst(".*sessionDate=([0-9-]*).*", "$1");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("data", slots(request.user.userId, day.isEmpty() ? LocalDate.now() : LocalDate.parse(day)));
        return new BackendServer.Reply(200, body);
    }

    /** Every slot of every session on a date, as the calendar lists them for a user. */
    private JsonArray slots(String userId, LocalDate date) throws IOException {
        long midnight = date.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long now = System.currentTimeMillis() / 1000;
        JsonArray slots = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : sessions().entrySet()) {
            JsonObject session = entry.getValue().getAsJsonObject();
            for (JsonElement element : timings(session)) {
                JsonObject timing = element.getAsJsonObject();
                JsonObject slot = session.deepCopy();
                // A slot is one timing of its session (the register card reads it)
                JsonArray own = new JsonArray();
                own.add(timing);
                slot.add("timings", own);
                slot.add("sessionTimeDate", timing.get("timeSlot"));
                long start = midnight + timing.get("startHour").getAsLong() * 3600;
                long end = start + session.get("minutes").getAsLong() * 60;
                slot.add("timingsId", timing.get("timingsId"));
                slot.add("timeSlot", timing.get("timeSlot"));
                slot.addProperty("sessionDate", date.toString());
                slot.addProperty("startTimestamp", start);
                slot.addProperty("endTimestamp", end);
                slot.addProperty("liveStatus", now >= start && now < end ? "live" : "upcoming");
                slot.addProperty("registerStatus", of(userId).contains(entry.getKey() + "/" + timing.get("timingsId").getAsInt()) ? "joined" : "not-joined");
                slots.add(slot);
            }
        }
        return slots;
    }

    private BackendServer.Reply details(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        Map<String, String> query = new java.util.HashMap<>();
        for (String pair : request.query.split("&")) query.put(pair.split("=")[0], pair.contains("=") ? pair.split("=", 2)[1] : "");
        JsonObject session = sessions().getAsJsonObject(query.get("sessionId"));
        if (session == null) return BackendServer.error(404, "No such session");
        LocalDate date = query.get("sessionDate").isEmpty() ? LocalDate.now() : LocalDate.parse(query.get("sessionDate"));
        long midnight = date.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        session.addProperty("sessionDate", date.toString());
        for (JsonElement element : timings(session)) {
            JsonObject timing = element.getAsJsonObject();
            long start = midnight + timing.get("startHour").getAsLong() * 3600;
            timing.addProperty("startTimestamp", start);
            timing.addProperty("endTimestamp", start + session.get("minutes").getAsLong() * 60);
            boolean joined = of(request.user.userId).contains(query.get("sessionId") + "/" + timing.get("timingsId").getAsInt());
            timing.addProperty("registerStatus", joined ? "joined" : "register");
        }
        JsonObject first = session.getAsJsonArray("timings").get(0).getAsJsonObject();
        session.add("startTimestamp", first.get("startTimestamp"));
        session.add("endTimestamp", first.get("endTimestamp"));
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("sessionDetails", session);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply join(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject session = sessions().getAsJsonObject(request.param("sessionId"));
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        // A session with a slot running now (live on the calendar) is joined in that slot, whichever of its timings is named
        String timingsId = null;
        for (JsonElement element : slots(request.user.userId, LocalDate.now())) {
            JsonObject slot = element.getAsJsonObject();
            if (slot.get("sessionId").getAsString().equals(request.param("sessionId")) && slot.get("liveStatus").getAsString().equals("live")) timingsId = slot.get("timingsId").getAsString();
        }
        if (timingsId == null && !of(request.user.userId).contains(request.param("sessionId") + "/" + request.param("timingsId"))) return BackendServer.error(403, "Sign up for this slot first");
        if (timingsId == null) timingsId = request.param("timingsId");
        viewers.computeIfAbsent(timingsId, id -> ConcurrentHashMap.newKeySet()).add(request.user.userId);
        for (JsonElement timing : timings(session)) {
            if (!timing.getAsJsonObject().get("timingsId").getAsString().equals(timingsId)) continue;
            long start = midnight + timing.getAsJsonObject().get("startHour").getAsLong() * 3600;
            session.addProperty("timingsId", Integer.parseInt(timingsId));
            session.addProperty("startTimestamp", start);
            session.addProperty("endTimestamp", start + session.get("minutes").getAsLong() * 60);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("sessionDetails", session);
        return new BackendServer.Reply(200, body);
    }

    /** A video session's live stream, or a podcast's live audio: an HLS live playlist (no end) whose segments are still to come. */
    private BackendServer.Reply stream(BackendServer.Request request) throws IOException {
        JsonObject session = sessions().getAsJsonObject(request.path.split("/")[2]);
        if (session == null || !session.get("liveSource").getAsString().startsWith("visit")) return BackendServer.error(404, "No such stream");
        String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:0\n";
        return BackendServer.Reply.file("application/vnd.apple.mpegurl", playlist.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** How many users joined a slot (tik/track?stId=timingsId). */
    private BackendServer.Reply viewers(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String timingsId = request.query == null ? "" : request.query.replaceFirst(".*stId=([0-9]*).*", "$1");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("viewers", viewers.getOrDefault(timingsId, Set.of()).size());
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply review(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        reviews.computeIfAbsent(request.user.userId, id -> new CopyOnWriteArrayList<>()).add(request.body.deepCopy());
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply signUp(BackendServer.Request request, boolean join) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (join && request.param("sessionId") == null || request.param("timingsId") == null) return BackendServer.error(400, "Pick a time slot");
        Set<String> mine = signups.computeIfAbsent(request.user.userId, id -> ConcurrentHashMap.newKeySet());
        // A cancellation names the timing alone
        if (join) mine.add(request.param("sessionId") + "/" + request.param("timingsId"));
        else mine.removeIf(slot -> slot.endsWith("/" + request.param("timingsId")));
        JsonObject body = new JsonObject();
        body.addProperty("message", join ? "registered" : "cancelled");
        return new BackendServer.Reply(200, body);
    }
}
