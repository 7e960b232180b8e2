package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for the quizzes (the quiz host's engagements/quiz, reached through
 * ApiUrls.atApiHost): a user starts a quiz of data/quizzes.json (engagements/quiz/commence/{quizId}),
 * which opens a run and hands out the quiz (its images served from data/images) and its questions; the answers of the run (engagements/quiz/terminate)
 * are scored by the points of each question answered right, the user's best score is kept, and the
 * reply ranks the quiz's players by their scores.
 */
final class Quizzes {

    private final BackendServer server;
    /** Open runs: run id to {quizId, userId}. */
    private final Map<String, JsonObject> runs = new ConcurrentHashMap<>();
    /** Best score of each user, by quiz id. */
    private final Map<Integer, Map<String, Integer>> scores = new ConcurrentHashMap<>();

    private Quizzes(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        Quizzes quizzes = new Quizzes(server);
        server.route("GET", "engagements/quiz/commence/{id}", quizzes::commence);
        server.route("POST", "engagements/quiz/terminate", quizzes::terminate);
    }

    private JsonObject quiz(int quizId) throws IOException {
        for (JsonElement quiz : server.data("quizzes.json").getAsJsonArray("quizzes")) {
            if (quiz.getAsJsonObject().get("quizId").getAsInt() == quizId) return quiz.getAsJsonObject();
        }
        return null;
    }

    private static BackendServer.Reply message(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply commence(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject quiz = quiz(Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1)));
        if (quiz == null) return message("quizNotFound");
        String runId = java.util.UUID.randomUUID().toString();
        JsonObject run = new JsonObject();
        run.add("quizId", quiz.get("quizId"));
        run.addProperty("userId", request.user.userId);
        runs.put(runId, run);
        JsonObject body = new JsonObject();
        body.addProperty("message", "quizCommenced");
        body.addProperty("quizRunId", runId);
        for (String image : new String[]{"quizImageUrl", "quizIconUrl", "giftCardImageUrl", "rewardImageUrl"}) // the images of data/images
            quiz.addProperty(image, server.baseUrl() + "/" + quiz.get(image).getAsString());
        body.add("quizDetails", quiz);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply terminate(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject run = request.param("quizRunId") == null ? null : runs.get(request.param("quizRunId"));
        if (run == null || !run.get("userId").getAsString().equals(request.user.userId)) return message("runNotFound");
        runs.remove(request.param("quizRunId"));
        int quizId = run.get("quizId").getAsInt();
        JsonArray questions = quiz(quizId).getAsJsonArray("questions");
        Map<Integer, String> answers = new java.util.HashMap<>();
        for (JsonElement answer : request.body.getAsJsonArray("answers")) {
            answers.put(answer.getAsJsonObject().get("questionId").getAsInt(), answer.getAsJsonObject().get("answer").getAsString());
        }
        int score = 0, correct = 0;
        for (JsonElement question : questions) {
            JsonObject q = question.getAsJsonObject();
            if (q.get("answer").getAsString().equals(answers.get(q.get("questionId").getAsInt()))) {
                score += q.get("points").getAsInt();
                correct++;
            }
        }
        Map<String, Integer> board = scores.computeIfAbsent(quizId, id -> new ConcurrentHashMap<>());
        board.merge(request.user.userId, score, Math::max);
        final int mine = score;
        long below = board.entrySet().stream().filter(e -> !e.getKey().equals(request.user.userId) && e.getValue() <= mine).count();
        JsonArray performances = new JsonArray();
        board.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(entry -> {
            JsonObject performance = new JsonObject();
            performance.addProperty("userId", entry.getKey());
            performance.addProperty("name", server.userById(entry.getKey()).name);
            performance.addProperty("score", String.valueOf(entry.getValue()));
            performance.addProperty("rank", String.valueOf(performances.size() + 1));
            performances.add(performance);
        });
        JsonObject highScorer = new JsonObject();
        highScorer.addProperty("score", performances.get(0).getAsJsonObject().get("score").getAsString());
        JsonObject quizInfo = new JsonObject();
        quizInfo.add("questions", questions);
        JsonObject body = new JsonObject();
        body.addProperty("message", "quizTerminated");
        body.addProperty("totalScore", String.valueOf(score));
        body.addProperty("displayCorrectAnswers", correct + "/" + questions.size());
        body.addProperty("displayCurrentPercentile", (board.size() == 1 ? 100 : below * 100 / (board.size() - 1)) + "%");
        body.add("highScorer", highScorer);
        body.add("quizInfo", quizInfo);
        body.add("quizPerformances", performances);
        body.addProperty("shareText", "I scored " + score + " in " + quiz(quizId).get("quizName").getAsString());
        return new BackendServer.Reply(200, body);
    }
}
