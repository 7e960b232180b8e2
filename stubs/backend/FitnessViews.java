package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in backend pages (HTML) of the stats screens, built from what the user stored: the
 * detailed activity of a period (fitness/views/detailed-activity?t=steps|calories|distance|sleep|
 * nutrition&f=day|week|month|year&st=start in epoch millis&userId=) from the synced days, the
 * sleep nights and the meals logged; the page into which the app draws the steps it read itself
 * (fitness/views/ios/detailed-activity?userId=); and the readings of one kind (chronic-care/views/
 * detailed?t=bp|bs|weight|hb&...). Their buttons call the app's "Android" bridge (logMeal,
 * removeMeal, editGoal, editSleep), as the real pages do.
 */
final class FitnessViews {

    private final BackendServer server;
    private final StepSync stepSync;
    private final Meals meals;
    private final HealthReadings health;

    private FitnessViews(BackendServer server, StepSync stepSync, Meals meals, HealthReadings health) {
        this.server = server;
        this.stepSync = stepSync;
        this.meals = meals;
        this.health = health;
    }

    static void install(BackendServer server, StepSync stepSync, Meals meals, HealthReadings health) {
        FitnessViews views = new FitnessViews(server, stepSync, meals, health);
        server.route("GET", "fitness/views/detailed-activity", views::activity);
        server.route("GET", "fitness/views/ios/detailed-activity", views::stepsShell);
        server.route("GET", "chronic-care/views/detailed", views::readings);
    }

    private static Map<String, String> query(BackendServer.Request request) {
        Map<String, String> query = new HashMap<>();
        if (request.query != null) for (String pair : request.query.split("&")) query.put(pair.split("=")[0], pair.contains("=") ? pair.split("=", 2)[1] : "");
        return query;
    }

    /** The period f that starts at st: [from, to) in epoch millis. */
    private static long[] period(Map<String, String> query) {
        LocalDate start = Instant.ofEpochMilli(Long.parseLong(query.get("st"))).atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate end = switch (query.getOrDefault("f", "day")) {
            case "week" -> start.plusWeeks(1);
            case "month" -> start.plusMonths(1);
            case "year" -> start.plusYears(1);
            default -> start.plusDays(1);
        };
        return new long[]{millis(start), millis(end)};
    }

    private static long millis(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String html(String title, String content) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + content + "</body></html>";
    }

    private BackendServer.Reply activity(BackendServer.Request request) throws IOException {
        Map<String, String> query = query(request);
        BackendServer.User user = server.userById(query.get("userId"));
        if (user == null || query.get("st") == null) return BackendServer.error(404, "No such user");
        long[] period = period(query);
        String type = query.getOrDefault("t", "steps");
        StringBuilder content = new StringBuilder();
        if (type.equals("nutrition")) {
            long total = 0;
            for (JsonObject meal : meals.between(user.userId, period[0], period[1])) {
                StringBuilder dishes = new StringBuilder();
                for (JsonElement element : meal.getAsJsonArray("dishes")) {
                    JsonObject logged = element.getAsJsonObject();
                    JsonObject dish = meals.dish(logged.get("dishId").getAsString());
                    double quantity = logged.get("quantity").getAsDouble();
                    long calories = dish == null ? 0 : Math.round(dish.get("calories").getAsDouble() * quantity);
                    total += calories;
                    dishes.append(dishes.length() == 0 ? "" : ", ").append(dish == null ? "?" : dish.get("name").getAsString())
                            .append(" x ").append(quantity).append(" (").append(calories).append(" kcal)");
                }
                String mealType = meal.get("mealType").getAsString();
                content.append("<div class=\"meal\"><b>").append(mealType).append("</b>: ").append(dishes)
                        .append(" <button onclick=\"Android.removeMeal('").append(meal.get("mealLogId").getAsString()).append("','")
                        .append(mealType).append("')\">Remove</button></div>");
            }
            content.insert(0, "<p class=\"data-value\">" + total + " kcal</p>");
            content.append("<button onclick=\"Android.logMeal()\">Log meal</button>");
            return BackendServer.page(html("Nutrition", content.toString()));
        }
        if (type.equals("sleep")) {
            long minutes = 0;
            for (JsonObject night : health.nights(user.userId)) {
                long day = night.get("day").getAsLong();
                if (day >= period[0] && day < period[1]) minutes += (night.get("endTime").getAsLong() - night.get("startTime").getAsLong()) / 60000;
            }
            content.append("<p class=\"sleep-duration\">").append(minutes / 60).append(" h ").append(minutes % 60).append(" min</p>")
                    .append("<button onclick=\"Android.editSleep()\">Edit sleep</button>");
            return BackendServer.page(html("Sleep", content.toString()));
        }
        String field = switch (type) {
            case "calories" -> "calorie";
            case "distance" -> "distance";
            default -> "steps";
        };
        double total = 0;
        for (Map.Entry<Long, JsonObject> day : stepSync.days(user.userId).entrySet()) {
            if (day.getKey() >= period[0] && day.getKey() < period[1] && day.getValue().has(field)) total += day.getValue().get(field).getAsDouble();
        }
        content.append("<p class=\"data-value\">").append(Math.round(total)).append(" ").append(type).append("</p>");
        if (type.equals("steps")) content.append(goalButton(user));
        return BackendServer.page(html(type.substring(0, 1).toUpperCase() + type.substring(1), content.toString()));
    }

    private String goalButton(BackendServer.User user) throws IOException {
        int goal = health.stepGoal(user.userId);
        return "<p class=\"goal\">Goal: " + goal + " steps</p><button onclick='Android.editGoal(\"{\\\"stepsGoal\\\":\\\"" + goal
                + "\\\"}\")'>Edit goal</button>";
    }

    /** The steps page whose graph the app fills (DetailedGraph.updateData) once the page reports it is ready. */
    private BackendServer.Reply stepsShell(BackendServer.Request request) throws IOException {
        BackendServer.User user = server.userById(query(request).get("userId"));
        if (user == null) return BackendServer.error(404, "No such user");
        return BackendServer.page(html("Steps", "<p class=\"data-value\"></p><p class=\"activity-value\"></p><div id=\"graph\"></div>"
                + goalButton(user) + "<script>var DetailedGraph = {updateData: function (index, values, type, period) {"
                + "document.getElementById('graph').textContent = values.join(' ');}};"
                + "window.onload = function () { Android.graphReady(); };</script>"));
    }

    private BackendServer.Reply readings(BackendServer.Request request) {
        Map<String, String> query = query(request);
        BackendServer.User user = server.userById(query.get("userId"));
        if (user == null || query.get("st") == null) return BackendServer.error(404, "No such user");
        String name = switch (query.getOrDefault("t", "")) {
            case "bp" -> "BP";
            case "bs" -> "BS";
            case "weight" -> "WEIGHT";
            default -> "HB";
        };
        long[] period = period(query);
        StringBuilder content = new StringBuilder();
        List<JsonObject> mine = health.readings(user.userId);
        for (JsonObject reading : mine) {
            long on;
            try {
                on = millis(LocalDate.parse(reading.get("measuredOn").getAsString().substring(0, 10)));
            } catch (RuntimeException e) {
                continue;
            }
            if (!reading.get("name").getAsString().equals(name) || on < period[0] || on >= period[1]) continue;
            String value2 = reading.get("value2").getAsString();
            content.append("<div class=\"reading\">").append(reading.get("measuredOn").getAsString()).append(": ")
                    .append(reading.get("value1").getAsString()).append(value2.isEmpty() ? "" : (name.equals("BP") ? "/" : " ") + value2).append("</div>");
        }
        return BackendServer.page(html(name, content.length() == 0 ? "<p>No readings yet</p>" : content.toString()));
    }
}
