package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The daily tasks of a user's fitness programme (the "My Program" page of rex/program), worked out
 * from what the user stored: calories burnt and steps from the synced days (with the last seven days
 * against the step goal, and the streak of days that met it), the latest weight reading, last night's
 * sleep, today's water and today's meals with their macros, against the goals of
 * data/program-goals.json and the user's own step and water goals.
 */
final class ProgramTasks {

    private final BackendServer server;
    private final StepSync steps;
    private final HealthReadings health;
    private final WaterTracking water;
    private final Meals meals;

    ProgramTasks(BackendServer server, StepSync steps, HealthReadings health, WaterTracking water, Meals meals) {
        this.server = server;
        this.steps = steps;
        this.health = health;
        this.water = water;
        this.meals = meals;
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private double synced(String userId, LocalDate day, String field) {
        JsonObject data = steps.days(userId).get(millis(day));
        return data != null && data.has(field) ? data.get(field).getAsDouble() : 0;
    }

    private static JsonObject task(String type, double current, double goal, String unit, JsonObject progress) {
        JsonObject task = new JsonObject();
        task.addProperty("type", type);
        task.addProperty("current", current);
        task.addProperty("goal", goal);
        task.addProperty("unit", unit);
        task.addProperty("updatedOn", LocalDate.now().toString());
        task.add("progress", progress);
        task.add("progressWeek", new JsonArray());
        return task;
    }

    /** Today's tasks of every type the programme page shows. */
    JsonArray of(String userId) throws IOException {
        JsonObject goals = server.data("program-goals.json");
        int stepGoal = health.stepGoal(userId);
        LocalDate today = LocalDate.now();
        int todaysSteps = (int) synced(userId, today, "steps");

        // Today's meals, by meal type, and their macros
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        double carbs = 0, fat = 0, protein = 0, eaten = 0;
        for (JsonObject meal : meals.between(userId, millis(today), millis(today.plusDays(1)))) {
            for (JsonElement element : meal.getAsJsonArray("dishes")) {
                JsonObject dish = meals.dish(element.getAsJsonObject().get("dishId").getAsString());
                if (dish == null) continue;
                double quantity = element.getAsJsonObject().get("quantity").getAsDouble();
                JsonObject eatenDish = new JsonObject();
                eatenDish.add("mealName", dish.get("name"));
                eatenDish.addProperty("quantity", quantity);
                eatenDish.add("unit", dish.get("measureUnit"));
                for (String key : new String[]{"carbohydrates", "fat", "protein", "calories"}) {
                    eatenDish.addProperty(key.equals("carbohydrates") ? "carbs" : key.equals("calories") ? "calorie" : key, dish.get(key).getAsDouble() * quantity);
                }
                carbs += eatenDish.get("carbs").getAsDouble();
                fat += eatenDish.get("fat").getAsDouble();
                protein += eatenDish.get("protein").getAsDouble();
                eaten += eatenDish.get("calorie").getAsDouble();
                byType.computeIfAbsent(meal.get("mealType").getAsString(), type -> new JsonArray()).add(eatenDish);
            }
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("steps", todaysSteps);
        progress.addProperty("stepsGoal", stepGoal);
        progress.addProperty("workout", 0);
        progress.addProperty("workoutGoal", 0);
        progress.addProperty("carbs", carbs);
        progress.addProperty("carbsGoal", goals.get("carbs").getAsDouble());
        progress.addProperty("fat", fat);
        progress.addProperty("fatGoal", goals.get("fat").getAsDouble());
        progress.addProperty("protein", protein);
        progress.addProperty("proteinGoal", goals.get("protein").getAsDouble());
        progress.addProperty("unit", "kcal");

        JsonArray tasks = new JsonArray();
        JsonObject calories = task("calories", synced(userId, today, "calorie"), goals.get("caloriesBurnt").getAsDouble(), "kcal", progress);
        JsonArray week = new JsonArray();
        int streak = 0, best = 0;
        for (int back = 6; back >= 0; back--) {
            LocalDate day = today.minusDays(back);
            int daySteps = (int) synced(userId, day, "steps");
            JsonObject entry = new JsonObject();
            entry.addProperty("day", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
            entry.addProperty("steps", daySteps);
            entry.addProperty("stepsGoal", stepGoal);
            entry.addProperty("workout", 0);
            entry.addProperty("workoutGoal", 0);
            entry.addProperty("goalStepBurnCompleted", daySteps >= stepGoal);
            entry.addProperty("goalWorkoutBurnCompleted", false);
            week.add(entry);
            streak = daySteps >= stepGoal ? streak + 1 : 0;
            best = Math.max(best, streak);
        }
        calories.add("progressWeek", week);
        JsonObject streaks = new JsonObject();
        streaks.addProperty("current", streak + " days");
        streaks.addProperty("best", best + " days");
        calories.add("streak", streaks);
        tasks.add(calories);

        List<JsonObject> readings = health.readings(userId);
        JsonObject weight = null;
        for (JsonObject reading : readings) if (reading.get("name").getAsString().equals("WEIGHT")) weight = reading;
        JsonObject weightTask = task("weight", weight == null ? 0 : weight.get("value1").getAsDouble(), 0, "kg", progress);
        if (weight != null) weightTask.add("updatedOn", weight.get("measuredOn"));
        tasks.add(weightTask);
        tasks.add(task("steps", todaysSteps, stepGoal, "steps", progress));

        double slept = 0;
        for (JsonObject night : health.nights(userId)) {
            if (night.get("day").getAsLong() == millis(today)) slept = (night.get("endTime").getAsLong() - night.get("startTime").getAsLong()) / 3_600_000.0;
        }
        tasks.add(task("sleep", Math.round(slept * 10) / 10.0, goals.get("sleepHours").getAsDouble(), "hrs", progress));
        tasks.add(task("water", water.todaysIntake(userId) / 1000.0, water.goal(userId), "L", progress));

        JsonObject nutrition = task("nutrition", Math.round(eaten), goals.get("caloriesEaten").getAsDouble(), "kcal", progress);
        JsonArray logs = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byType.entrySet()) {
            JsonObject log = new JsonObject();
            log.addProperty("mealType", entry.getKey());
            log.add("meals", entry.getValue());
            logs.add(log);
        }
        nutrition.add("logs", logs);
        tasks.add(nutrition);
        return tasks;
    }
}
