package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Stand-in backend endpoints for the EAP tracker (eap-dashboard/eap-tracker): the signed-in user's
 * mind-care totals counted from the moods they logged and body-care totals from the days of
 * activity they synced (days, sessions, longest streak of days in a row), and the minutes spent on
 * podcasts and workout videos, with the card texts of data/eap-tracker.json; and the EAP home
 * (eap-dashboard/eap-home): its sections from data/eap-home.json (its banner's and the practise and learn cards' pictures at the stand-in), the 7-day progress counting the
 * moods the user logged and the time spent on podcasts (mind) and workout videos (body).
 */
final class EapTracker {

    private EapTracker() {
    }

    static void install(BackendServer server) {
        server.route("GET", "eap-dashboard/eap-tracker", request -> {
            if (request.user == null) return BackendServer.error(401, "Please log in again");
            JsonObject reply = server.data("eap-tracker.json");
            List<LocalDate> mind = new ArrayList<>();
            for (JsonObject mood : server.moods(request.user.userId)) mind.add(LocalDate.parse(mood.get("created_at").getAsString().substring(0, 10)));
            List<LocalDate> body = new ArrayList<>();
            for (JsonObject day : server.stepSync.days(request.user.userId).values())
                if (day.get("steps").getAsLong() > 0) body.add(java.time.Instant.ofEpochMilli(day.get("date").getAsLong()).atZone(java.time.ZoneOffset.UTC).toLocalDate());
            JsonObject data = reply.getAsJsonObject("data");
            data.addProperty("mindSession", mind.size());
            data.addProperty("mindCountDays", new TreeSet<>(mind).size());
            data.addProperty("mindStreakCOunt", longestStreak(mind));
            data.addProperty("fitSession", body.size());
            data.addProperty("fitnesCountDays", new TreeSet<>(body).size());
            data.addProperty("fitStreakCount", longestStreak(body));
            data.addProperty("podMin", FitnessLibrary.watched(request.user.userId, true, LocalDate.MIN) / 60);
            data.addProperty("fitMin", FitnessLibrary.watched(request.user.userId, false, LocalDate.MIN) / 60);
            reply.addProperty("message", "success");
            return new BackendServer.Reply(200, reply);
        });
        server.route("GET", "eap-dashboard/eap-home", request -> {
            if (request.user == null) return BackendServer.error(401, "Please log in again");
            JsonObject reply = server.data("eap-home.json");
            JsonObject progress = reply.getAsJsonObject("data").getAsJsonObject("cards").getAsJsonObject("eapProgress").getAsJsonArray("cards").get(0).getAsJsonObject();
            progress.addProperty("moodCount", server.moods(request.user.userId).size());
            reply.getAsJsonObject("data").addProperty("bannerImageUrl", server.baseUrl() + "/" + reply.getAsJsonObject("data").get("bannerImageUrl").getAsString()); // served from data/images
            for (String section : new String[] {"practiseSection", "learnSection"})
                for (com.google.gson.JsonElement card : reply.getAsJsonObject("data").getAsJsonObject("cards").getAsJsonObject(section).getAsJsonArray("cards"))
                    card.getAsJsonObject().addProperty("imageUrl", server.baseUrl() + "/" + card.getAsJsonObject().get("imageUrl").getAsString()); // served from data/images
            LocalDate weekAgo = LocalDate.now().minusDays(6);
            progress.addProperty("mindHour", hours(FitnessLibrary.watched(request.user.userId, true, weekAgo)));
            progress.addProperty("fitHour", hours(FitnessLibrary.watched(request.user.userId, false, weekAgo)));
            reply.addProperty("message", "success");
            return new BackendServer.Reply(200, reply);
        });
    }

    /** A time as the progress card shows it, e.g. "2h 20m", "0h". */
    private static String hours(long seconds) {
        long minutes = seconds / 60;
        return minutes / 60 + "h" + (minutes % 60 > 0 ? " " + minutes % 60 + "m" : "");
    }

    /** The most days in a row among the given days. */
    private static int longestStreak(List<LocalDate> days) {
        int longest = 0, run = 0;
        LocalDate last = null;
        for (LocalDate day : new TreeSet<>(days)) {
            run = last != null && last.plusDays(1).equals(day) ? run + 1 : 1;
            longest = Math.max(longest, run);
            last = day;
        }
        return longest;
    }
}
