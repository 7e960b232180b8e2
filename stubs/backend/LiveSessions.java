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
 * and "register" again after a cancel (tik/cancel-live-session-signup). A signed-up slot can be
 * joined (tik/live-session/join: its stream and today's start), and a session rated (tik/review:
 * sessionId, feedback, tags, remark), the ratings kept per user.
 */
final class LiveSessions {

    private final BackendServer server;
    private final Map<String, Set<String>> signups = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> reviews = new ConcurrentHashMap<>();

    private LiveSessions(BackendServer server) {
        this.server = server;
    }

    static LiveSessions install(BackendServer server) {
        LiveSessions sessions = new LiveSessions(server);
        server.route("GET", "tik/live-session", sessions::details);
        server.route("POST", "tik/live-session-signup", request -> sessions.signUp(request, true));
        server.route("POST", "tik/cancel-live-session-signup", request -> sessions.signUp(request, false));
        server.route("POST", "tik/live-session/join", sessions::join);
        server.route("POST", "tik/review", sessions::review);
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

    private BackendServer.Reply details(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        Map<String, String> query = new java.util.HashMap<>();
        for (String pair : request.query.split("&")) query.put(pair.split("=")[0], pair.contains("=") ? pair.split("=", 2)[1] : "");
        JsonObject session = server.data("live-sessions.json").getAsJsonObject(query.get("sessionId"));
        if (session == null) return BackendServer.error(404, "No such session");
        LocalDate date = query.get("sessionDate").isEmpty() ? LocalDate.now() : LocalDate.parse(query.get("sessionDate"));
        long midnight = date.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        session.addProperty("sessionDate", date.toString());
        for (JsonElement element : session.getAsJsonArray("timings")) {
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
        if (!of(request.user.userId).contains(request.param("sessionId") + "/" + request.param("timingsId"))) return BackendServer.error(403, "Sign up for this slot first");
        JsonObject session = server.data("live-sessions.json").getAsJsonObject(request.param("sessionId"));
        for (JsonElement timing : session.getAsJsonArray("timings")) {
            if (!timing.getAsJsonObject().get("timingsId").getAsString().equals(request.param("timingsId"))) continue;
            long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + timing.getAsJsonObject().get("startHour").getAsLong() * 3600;
            session.addProperty("timingsId", Integer.parseInt(request.param("timingsId")));
            session.addProperty("startTimestamp", start);
            session.addProperty("endTimestamp", start + session.get("minutes").getAsLong() * 60);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("sessionDetails", session);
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
        if (request.param("sessionId") == null || request.param("timingsId") == null) return BackendServer.error(400, "Pick a time slot");
        Set<String> mine = signups.computeIfAbsent(request.user.userId, id -> ConcurrentHashMap.newKeySet());
        String slot = request.param("sessionId") + "/" + request.param("timingsId");
        if (join) mine.add(slot); else mine.remove(slot);
        JsonObject body = new JsonObject();
        body.addProperty("message", join ? "registered" : "cancelled");
        return new BackendServer.Reply(200, body);
    }
}
