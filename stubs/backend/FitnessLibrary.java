package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoints for the workout video and podcast library of data/fitness-library.json:
 * the fitness home's sections of video albums (tik/dashboard, with whether the user has a workout
 * plan and whether the fitness programme is on in the user's config), one section in full
 * (tik/dashboard/see-all?sectionId=), the podcast home (tik/podcast-dashboard) and an album with
 * its sessions (tik/albums/{id}, tik/podcast-albums/{id}); the time the players report a user spent on a session
 * each day (tik/track), podcasts as mind care and videos as body care. The albums' pictures (each session's too) are served from data/images;
 * a session's video, or a podcast's audio, is an HLS playlist at the stand-in (tik/sessions/{id}/media.m3u8) as long
 * as the session, of six-second segments of silence.
 */
final class FitnessLibrary {

    private final BackendServer server;
    private final WorkoutPlans plans;
    /** Per user, the seconds spent on each session each day ("yyyy-MM-dd/sessionId"), and whether it is a podcast. */
    private static final java.util.Map<String, java.util.Map<String, long[]>> watched = new java.util.concurrent.ConcurrentHashMap<>();

    private FitnessLibrary(BackendServer server, WorkoutPlans plans) {
        this.server = server;
        this.plans = plans;
    }

    static void install(BackendServer server, WorkoutPlans plans) {
        FitnessLibrary library = new FitnessLibrary(server, plans);
        server.route("GET", "tik/dashboard", request -> library.home(request, "videoSections"));
        server.route("GET", "tik/podcast-dashboard", request -> library.home(request, "podcastSections"));
        server.route("GET", "tik/dashboard/see-all", library::seeAll);
        server.route("GET", "tik/albums/{id}", library::album);
        server.route("GET", "tik/podcast-albums/{id}", library::album);
        server.route("POST", "tik/track", library::track);
        server.route("GET", "tik/sessions/{id}/media.m3u8", library::media);
        server.route("GET", "tik/sessions/{id}/silence.mp3", request -> BackendServer.Reply.file("audio/mpeg", SILENCE));
    }

    /** Six seconds of silence: 250 MPEG-2 Layer III frames (8 kbit/s, 24 kHz, mono) that hold no sound. */
    private static final byte[] SILENCE = new byte[250 * 24];
    static {
        for (int i = 0; i < SILENCE.length; i += 24) System.arraycopy(new byte[] {(byte) 0xFF, (byte) 0xF3, 0x14, (byte) 0xC0}, 0, SILENCE, i, 4);
    }

    /** A session's video or a podcast's audio: an HLS VOD playlist of the session's minutes ("15 min") of silence. */
    private BackendServer.Reply media(BackendServer.Request request) throws IOException {
        String id = request.path.split("/")[2];
        for (JsonElement album : server.data("fitness-library.json").getAsJsonObject("albums").asMap().values()) {
            for (JsonElement session : album.getAsJsonObject().getAsJsonArray("sessions")) {
                if (!session.getAsJsonObject().get("sessionId").getAsString().equals(id)) continue;
                int minutes = Integer.parseInt(session.getAsJsonObject().get("duration").getAsString().replaceAll("\\D", ""));
                String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n"
                        + "#EXTINF:6.0,\nsilence.mp3\n".repeat(minutes * 10) + "#EXT-X-ENDLIST\n";
                return BackendServer.Reply.file("application/vnd.apple.mpegurl", playlist.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return BackendServer.error(404, "No such session");
    }

    /** The seconds a user spent on podcasts (or on videos) from the day since on. */
    static long watched(String userId, boolean podcasts, java.time.LocalDate since) {
        return watched.getOrDefault(userId, java.util.Map.of()).entrySet().stream()
                .filter(e -> (e.getValue()[1] == 1) == podcasts && !java.time.LocalDate.parse(e.getKey().substring(0, 10)).isBefore(since))
                .mapToLong(e -> e.getValue()[0]).sum();
    }

    /** A player's report of a session (its albumsSessionsId, or sessionId) played: the time actually watched so far in this play. */
    private BackendServer.Reply track(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = request.param(request.body.has("albumsSessionsId") ? "albumsSessionsId" : "sessionId");
        for (java.util.Map.Entry<String, JsonElement> album : server.data("fitness-library.json").getAsJsonObject("albums").entrySet()) {
            for (JsonElement session : album.getValue().getAsJsonObject().getAsJsonArray("sessions")) {
                if (!session.getAsJsonObject().get("sessionId").getAsString().equals(id)) continue;
                long podcast = album.getValue().getAsJsonObject().get("albumType").getAsString().equals("podcast-album") ? 1 : 0;
                long seconds = Long.parseLong(request.param("actualWatchDuration"));
                watched.computeIfAbsent(request.user.userId, u -> new java.util.concurrent.ConcurrentHashMap<>())
                        .merge(java.time.LocalDate.now() + "/" + id, new long[] {seconds, podcast}, (was, now) -> now[0] > was[0] ? now : was);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /** An album as the library's cards show it. */
    private JsonObject card(String id, JsonObject album) {
        JsonObject card = new JsonObject();
        for (String key : new String[]{"albumTitle", "albumDescription", "coachName", "albumType"}) card.add(key, album.get(key));
        card.addProperty("albumId", Integer.parseInt(id));
        card.addProperty("sessionCount", album.getAsJsonArray("sessions").size());
        card.addProperty("sessionsCount", album.getAsJsonArray("sessions").size());
        card.addProperty("imageUrl", server.baseUrl() + "/images/album-" + id + ".png");
        card.addProperty("backgroundColor", "#714FFF");
        card.addProperty("textColor", "#FFFFFF");
        card.addProperty("subTextColor", "#EDEBFF");
        return card;
    }

    private JsonArray sections(String kind) throws IOException {
        JsonObject data = server.data("fitness-library.json");
        JsonArray sections = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(kind)) {
            JsonObject section = element.getAsJsonObject();
            JsonArray albums = new JsonArray();
            for (JsonElement id : section.getAsJsonArray("albums")) albums.add(card(id.getAsString(), data.getAsJsonObject("albums").getAsJsonObject(id.getAsString())));
            section.add("albums", albums);
            sections.add(section);
        }
        return sections;
    }

    private BackendServer.Reply home(BackendServer.Request request, String kind) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("cards", sections(kind));
        body.addProperty("program", plans.hasPlan(request.user.userId));
        JsonElement programme = server.data("config.json").get("showFitnessProgram");
        body.addProperty("showFitnessProgram", programme != null && programme.getAsBoolean());
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply seeAll(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = request.query == null ? "" : request.query.replaceFirst(".*sectionId=(\\d+).*", "$1");
        for (JsonElement section : sections("videoSections")) {
            if (!section.getAsJsonObject().get("sectionId").getAsString().equals(id)) continue;
            JsonArray cards = new JsonArray();
            for (JsonElement album : section.getAsJsonObject().getAsJsonArray("albums")) {
                JsonObject card = album.getAsJsonObject();
                card.add("sectionId", section.getAsJsonObject().get("sectionId"));
                card.add("sectionTitle", section.getAsJsonObject().get("title"));
                card.add("sectionIcon", section.getAsJsonObject().get("sectionIcon"));
                for (String key : new String[]{"audioUrl", "backgroundImage", "albumSponsorUrl"}) card.addProperty(key, "");
                cards.add(card);
            }
            JsonObject body = new JsonObject();
            body.addProperty("message", "success");
            body.add("cards", cards);
            return new BackendServer.Reply(200, body);
        }
        return BackendServer.error(404, "No such section");
    }

    private BackendServer.Reply album(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = request.path.substring(request.path.lastIndexOf('/') + 1);
        JsonObject album = server.data("fitness-library.json").getAsJsonObject("albums").getAsJsonObject(id);
        if (album == null) return BackendServer.error(404, "No such album");
        JsonObject details = new JsonObject();
        details.add("title", album.get("albumTitle"));
        details.add("description", album.get("albumDescription"));
        details.add("coachName", album.get("coachName"));
        details.add("benefits", album.get("benefits"));
        details.add("shareText", album.get("shareText"));
        details.addProperty("shareImg", "");
        details.addProperty("imageUrl", server.baseUrl() + "/images/album-" + id + ".png");
        details.addProperty("backgroundColor", "#714FFF");
        details.addProperty("albumSponsorUrl", "");
        details.addProperty("albumId", Integer.parseInt(id));
        details.addProperty("sessionsCount", album.getAsJsonArray("sessions").size());
        JsonArray sessions = new JsonArray();
        for (JsonElement session : album.getAsJsonArray("sessions")) {
            JsonObject copy = session.getAsJsonObject().deepCopy();
            copy.addProperty("albumTitle", album.get("albumTitle").getAsString());
            copy.addProperty("coachName", album.get("coachName").getAsString());
            copy.addProperty("albumSponsorUrl", "");
            copy.add("albumsSessionsId", copy.get("sessionId"));
            copy.addProperty("thumbnailUrl", server.baseUrl() + "/images/album-" + id + ".png"); // the album's picture
            // The picture, video and audio the data file names by their path at the stand-in
            for (String key : new String[]{"backgroundImage", "videoUrl", "audioUrl"})
                if (copy.has(key)) copy.addProperty(key, server.baseUrl() + "/" + copy.get(key).getAsString());
            sessions.add(copy);
        }
        details.add("sessions", sessions);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("albumDetails", details);
        return new BackendServer.Reply(200, body);
    }
}
