package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend endpoints for the mood journal: the moods to pick from (mood-journal/allMoods,
 * mood-journal/v2/primary-moods?parentMoodId=N, from data/moods.json, their pictures of data/images) and saving a mood with its
 * notes (mood-journal/v2/save-user-moods), kept per user with the day it was logged; and the
 * history of those moods: a month's days with their mood (mood-journal/v2/month-moods?month&year)
 * and one day's moods (mood-journal/v2/day-wise-mood?date=yyyy-MM-dd); and the week's report
 * (mood-journal/v2/week-moods): the latest mood logged, how often each feeling was logged this
 * week and the week before, and the podcast albums of data/fitness-library.json to listen to.
 */
final class MoodJournal {

    private final BackendServer server;
    private final Map<String, List<JsonObject>> entries = new ConcurrentHashMap<>();

    private MoodJournal(BackendServer server) {
        this.server = server;
    }

    static MoodJournal install(BackendServer server) {
        MoodJournal journal = new MoodJournal(server);
        server.route("GET", "mood-journal/allMoods", journal::parentMoods);
        server.route("GET", "mood-journal/v2/primary-moods", journal::primaryMoods);
        server.route("POST", "mood-journal/v2/save-user-moods", journal::save);
        server.route("GET", "mood-journal/v2/month-moods", journal::month);
        server.route("GET", "mood-journal/v2/day-wise-mood", journal::day);
        server.route("GET", "mood-journal/v2/week-moods", journal::week);
        return journal;
    }

    /** The moods a user logged, oldest first. */
    List<JsonObject> of(String userId) {
        return entries.getOrDefault(userId, List.of());
    }

    private static BackendServer.Reply success(String name, com.google.gson.JsonElement value) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add(name, value);
        return new BackendServer.Reply(200, body);
    }

    /** The moods of data/moods.json, each illustration (of data/images) at the stand-in's address. */
    private JsonObject moods() throws IOException {
        JsonObject moods = server.data("moods.json");
        List<com.google.gson.JsonElement> all = new java.util.ArrayList<>(moods.getAsJsonArray("moods").asList());
        for (String parent : moods.getAsJsonObject("primaryMoods").keySet()) all.addAll(moods.getAsJsonObject("primaryMoods").getAsJsonArray(parent).asList());
        for (com.google.gson.JsonElement mood : all)
            mood.getAsJsonObject().addProperty("mood_illustration", server.baseUrl() + "/" + mood.getAsJsonObject().get("mood_illustration").getAsString());
        return moods;
    }

    private BackendServer.Reply parentMoods(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject result = new JsonObject();
        result.add("moods", moods().get("moods"));
        result.addProperty("userName", request.user.name == null ? "" : request.user.name);
        return success("result", result);
    }

    private BackendServer.Reply primaryMoods(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String parent = request.query == null ? "" : request.query.replaceFirst(".*parentMoodId=(\\d+).*", "$1");
        JsonObject primary = moods().getAsJsonObject("primaryMoods");
        JsonObject result = new JsonObject();
        result.add("moods", primary.has(parent) ? primary.get(parent) : new JsonArray());
        result.addProperty("userName", request.user.name == null ? "" : request.user.name);
        return success("result", result);
    }

    private BackendServer.Reply save(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (request.param("parentMoodId") == null || request.param("primaryMoodId") == null) return BackendServer.error(400, "Pick a mood");
        JsonObject entry = request.body.deepCopy();
        entry.addProperty("created_at", java.time.LocalDateTime.now().withNano(0).toString());
        entries.computeIfAbsent(request.user.userId, id -> new CopyOnWriteArrayList<>()).add(entry);
        JsonObject result = new JsonObject();
        result.addProperty("parentMoodId", request.param("parentMoodId"));
        result.addProperty("primaryMood", request.param("primaryMoodId"));
        result.addProperty("secondaryMood", request.param("secondaryMoodId"));
        return success("result", result);
    }

    /** The primary mood (name, illustration) a logged entry picked, from data/moods.json. */
    private JsonObject primaryMood(JsonObject entry) throws IOException {
        JsonObject primary = moods().getAsJsonObject("primaryMoods");
        for (String parent : primary.keySet())
            for (com.google.gson.JsonElement mood : primary.getAsJsonArray(parent))
                if (mood.getAsJsonObject().get("id").getAsString().equals(entry.get("primaryMoodId").getAsString())) return mood.getAsJsonObject();
        return new JsonObject();
    }

    private BackendServer.Reply month(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String month = String.format("%s-%02d", GmcClaims.query(request, "year"), Integer.parseInt(GmcClaims.query(request, "month")));
        JsonArray days = new JsonArray();
        JsonArray notes = new JsonArray();
        for (JsonObject entry : of(request.user.userId)) {
            if (!entry.get("created_at").getAsString().startsWith(month)) continue;
            JsonObject day = new JsonObject();
            day.addProperty("date", entry.get("created_at").getAsString().substring(0, 10));
            day.add("mood", primaryMood(entry).get("mood_illustration"));
            days.add(day);
            if (entry.has("notes") && !entry.get("notes").getAsString().isEmpty()) notes.add(entry.get("notes"));
        }
        JsonObject result = new JsonObject();
        result.add("dataArray", days);
        result.add("Notes", notes);
        result.add("Counselor", new JsonArray());
        result.add("counsellorNumber", new JsonArray());
        return success("result", result);
    }

    private BackendServer.Reply day(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray moods = new JsonArray();
        List<JsonObject> logged = of(request.user.userId);
        for (int i = 0; i < logged.size(); i++) {
            JsonObject entry = logged.get(i);
            if (!entry.get("created_at").getAsString().startsWith(GmcClaims.query(request, "date"))) continue;
            JsonObject mood = new JsonObject();
            mood.addProperty("id", i + 1);
            mood.add("mood_illustration", primaryMood(entry).get("mood_illustration"));
            mood.add("mood_name", primaryMood(entry).get("mood_name"));
            mood.add("parent_mood_id", entry.get("parentMoodId"));
            mood.addProperty("mood_notes", entry.has("notes") ? entry.get("notes").getAsString() : "");
            mood.add("created_at", entry.get("created_at"));
            moods.add(mood);
        }
        return success("result", moods);
    }

    private BackendServer.Reply week(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        List<JsonObject> logged = of(request.user.userId);
        if (logged.isEmpty()) return BackendServer.error(400, "No mood logged yet");
        JsonObject current = new JsonObject(), previous = new JsonObject();
        java.time.LocalDate weekStart = java.time.LocalDate.now().minusDays(6);
        for (com.google.gson.JsonElement mood : server.data("moods.json").getAsJsonArray("moods")) {
            current.addProperty(mood.getAsJsonObject().get("mood_name").getAsString(), 0);
            previous.addProperty(mood.getAsJsonObject().get("mood_name").getAsString(), 0);
        }
        for (JsonObject entry : logged) {
            java.time.LocalDate day = java.time.LocalDate.parse(entry.get("created_at").getAsString().substring(0, 10));
            JsonObject week = !day.isBefore(weekStart) ? current : !day.isBefore(weekStart.minusDays(7)) ? previous : null;
            for (com.google.gson.JsonElement mood : server.data("moods.json").getAsJsonArray("moods"))
                if (week != null && mood.getAsJsonObject().get("id").getAsString().equals(entry.get("parentMoodId").getAsString())) {
                    String name = mood.getAsJsonObject().get("mood_name").getAsString();
                    week.addProperty(name, week.get(name).getAsInt() + 1);
                }
        }
        JsonObject latest = primaryMood(logged.get(logged.size() - 1));
        JsonArray moodArray = new JsonArray();
        for (String key : new String[]{"mood_select_description", "mood_name", "mood_illustration"}) moodArray.add(latest.get(key));
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("currentWeekMoodInsights", current);
        body.add("previousWeekMoodInsights", previous);
        body.add("moodArray", moodArray);
        JsonArray recommended = new JsonArray(); // the podcast albums of the library, to listen to
        JsonObject library = server.data("fitness-library.json");
        for (com.google.gson.JsonElement section : library.getAsJsonArray("podcastSections"))
            for (com.google.gson.JsonElement id : section.getAsJsonObject().getAsJsonArray("albums")) {
                JsonObject album = library.getAsJsonObject("albums").getAsJsonObject(id.getAsString()), card = new JsonObject();
                card.addProperty("cardKey", "podcast-" + id.getAsString());
                card.addProperty("cardType", "podcast-program");
                card.add("content", album.get("albumDescription"));
                card.addProperty("onboarded", true);
                card.add("title", album.get("albumTitle"));
                card.addProperty("imageUrl", server.baseUrl() + "/images/album-" + id.getAsString() + ".png");
                recommended.add(card);
            }
        body.add("recommendedContent", recommended);
        return new BackendServer.Reply(200, body);
    }
}
