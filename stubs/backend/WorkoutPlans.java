package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoint for the workout-plan onboarding (rex/plan): each post stores the
 * answer it carries (queryId, optionIds, value) and replies with the first question of
 * data/workout-plan.json the user has not answered, or "planCreated" once all are answered.
 * Once all are answered the user has a plan (GET rex/plan): a goal card from the weight and height the user gave
 * (that weight, the healthy weight for that height nearest to it and the weeks to reach it) and a weekly timeline whose
 * daily steps and workout minutes add up the chosen options' and rise each week.
 * The programme (rex/program) holds the user's daily tasks (ProgramTasks) and offers the upgrades of data/program-upgrades.json the user has not
 * answered yet; an answer (rex/upgrade: upgradeId, response yes/no) is kept.
 */
final class WorkoutPlans {

    private final BackendServer server;
    private final ProgramTasks tasks;
    private final Map<String, JsonObject> answers = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> upgradeAnswers = new ConcurrentHashMap<>();

    private WorkoutPlans(BackendServer server, ProgramTasks tasks) {
        this.server = server;
        this.tasks = tasks;
    }

    static WorkoutPlans install(BackendServer server, ProgramTasks tasks) {
        WorkoutPlans plans = new WorkoutPlans(server, tasks);
        server.route("POST", "rex/plan", plans::answer);
        server.route("GET", "rex/plan", plans::plan);
        server.route("GET", "rex/program", plans::program);
        server.route("POST", "rex/upgrade", plans::upgrade);
        return plans;
    }

    /** Whether the user answered every plan question, so that a plan was created. */
    boolean hasPlan(String userId) throws IOException {
        JsonObject mine = answers.getOrDefault(userId, new JsonObject());
        for (JsonElement question : server.data("workout-plan.json").getAsJsonArray("questions")) {
            if (!mine.has(question.getAsJsonObject().get("queryId").getAsString())) return false;
        }
        return true;
    }

    private static JsonObject target(String title, Number value, String unit, String key) {
        JsonObject target = new JsonObject();
        target.addProperty("icon", "");
        target.addProperty("title", title);
        target.addProperty("value", value);
        target.addProperty("unit", unit);
        target.addProperty("key", key);
        return target;
    }

    private BackendServer.Reply plan(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = new JsonObject();
        if (!hasPlan(request.user.userId)) {
            reply.addProperty("message", "noPlanFound");
            return new BackendServer.Reply(200, reply);
        }
        JsonObject data = server.data("workout-plan.json");
        JsonObject mine = answers.get(request.user.userId);
        int steps = 0;
        int minutes = 0;
        double weight = 0;
        double height = 0;
        String goal = "";
        for (JsonElement question : data.getAsJsonArray("questions")) {
            JsonObject answer = mine.getAsJsonObject(question.getAsJsonObject().get("queryId").getAsString());
            for (JsonElement option : question.getAsJsonObject().getAsJsonArray("options")) {
                JsonObject o = option.getAsJsonObject();
                if (!answer.has("optionIds") || !answer.get("optionIds").toString().matches(".*\\b" + o.get("optionId").getAsInt() + "\\b.*")) continue;
                steps += o.get("steps").getAsInt();
                minutes += o.get("minutes").getAsInt();
                // the scale answers carry the member's value, a height in the option's unit
                if (o.get("title").getAsString().equals("weight")) weight = answer.get("value").getAsDouble();
                else if (o.get("title").getAsString().equals("height")) height = answer.get("value").getAsDouble() * (o.get("unit").getAsString().equals("ft") ? 30.48 : 1);
                else if (goal.isEmpty()) goal = o.get("title").getAsString();
            }
        }
        // The healthy weight for the member's height (BMI 18.5 to 24.9) nearest to theirs, reached at half a kilo a week
        double metres = height / 100;
        long recommended = Math.round(Math.max(18.5 * metres * metres, Math.min(24.9 * metres * metres, weight)));
        JsonObject goalCard = new JsonObject();
        goalCard.addProperty("title", goal);
        JsonArray goals = new JsonArray();
        JsonObject current = new JsonObject();
        current.addProperty("icon", "");
        current.addProperty("title", "Current weight");
        current.addProperty("value", Math.round(weight) + " kg");
        goals.add(current);
        JsonObject healthy = new JsonObject();
        healthy.addProperty("icon", "");
        healthy.addProperty("title", "Recommended weight");
        healthy.addProperty("value", recommended + " kg");
        goals.add(healthy);
        JsonObject expected = new JsonObject();
        expected.addProperty("icon", "");
        expected.addProperty("title", "Expected in");
        expected.addProperty("value", (long) Math.ceil(Math.abs(weight - recommended) / 0.5) + " weeks");
        goals.add(expected);
        goalCard.add("targets", goals);
        JsonArray timeLine = new JsonArray();
        JsonArray weeks = data.getAsJsonArray("weeks");
        double increase = data.get("weeklyIncrease").getAsDouble();
        for (int week = 0; week < weeks.size(); week++) {
            JsonObject entry = new JsonObject();
            entry.addProperty("header", "Week " + (week + 1));
            entry.addProperty("title", weeks.get(week).getAsString());
            entry.addProperty("label", week == 0 ? "This week" : "");
            entry.addProperty("current", week == 0);
            JsonArray targets = new JsonArray();
            targets.add(target("Steps", Math.round(steps * (1 + increase * week)), "steps", "steps"));
            targets.add(target("Workout", Math.round(minutes * (1 + increase * week)), "min", "workout"));
            entry.add("targets", targets);
            timeLine.add(entry);
        }
        JsonObject details = new JsonObject();
        details.add("goalCard", goalCard);
        details.add("timeLine", timeLine);
        reply.addProperty("message", "planFound");
        reply.add("planDetails", details);
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply answer(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject mine = answers.computeIfAbsent(request.user.userId, u -> new JsonObject());
        if (request.param("queryId") != null) mine.add(request.param("queryId"), request.body.deepCopy());
        JsonArray questions = server.data("workout-plan.json").getAsJsonArray("questions");
        JsonObject reply = new JsonObject();
        reply.addProperty("totalQueries", questions.size());
        for (JsonElement question : questions) {
            if (!mine.has(question.getAsJsonObject().get("queryId").getAsString())) {
                reply.addProperty("message", "createPlan");
                reply.add("details", question);
                return new BackendServer.Reply(200, reply);
            }
        }
        reply.addProperty("message", "planCreated");
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply program(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject answered = upgradeAnswers.getOrDefault(request.user.userId, new JsonObject());
        JsonArray offers = new JsonArray();
        for (JsonElement upgrade : server.data("program-upgrades.json").getAsJsonArray("upgrades")) {
            if (!answered.has(upgrade.getAsJsonObject().get("upgradeId").getAsString())) offers.add(upgrade);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("tasks", tasks.of(request.user.userId));
        reply.add("upgrades", offers);
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply upgrade(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String id = request.param("upgradeId");
        String response = request.param("response");
        if (id == null || !("yes".equals(response) || "no".equals(response))) return BackendServer.error(400, "Choose yes or no");
        upgradeAnswers.computeIfAbsent(request.user.userId, u -> new JsonObject()).addProperty(id, response);
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        return new BackendServer.Reply(200, reply);
    }
}
