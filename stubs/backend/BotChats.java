package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in backend endpoints for the health bot's chat session: starting it (users/{id}/initializeChat,
 * answering whether the user's bot chat was already open, so the app keeps or clears its stored
 * messages) and ending it (users/chat/close); the bot itself, which talks on the user's bot channel
 * (visit.bot.{id}) of the chat transport: it asks the questions of data/bot.json in turn, one for each
 * answer the user publishes, and ends with the conditions that match the symptoms the user named; the
 * symptom search its question names (bot/symptoms/{term}), the specialists of a condition
 * (tn/specialists-search/{verticalId}, from data/doctors.json) and the page a condition card's "Read more" opens
 * (conditions/conditionDetail).
 */
final class BotChats {

    private final BackendServer server;
    private final Set<String> open = ConcurrentHashMap.newKeySet();
    /** Per bot channel: the step the bot asks next and the symptoms the user named. */
    private final Map<String, Integer> steps = new ConcurrentHashMap<>();
    private final Map<String, List<String>> symptoms = new ConcurrentHashMap<>();
    private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(run -> {
        Thread thread = new Thread(run);
        thread.setDaemon(true);
        return thread;
    });
    private int nextMessage = 1;

    private BotChats(BackendServer server) {
        this.server = server;
    }

    static BotChats install(BackendServer server) {
        BotChats chats = new BotChats(server);
        server.route("GET", "users/{id}/initializeChat", chats::initialize);
        server.route("GET", "users/chat/close", chats::close);
        server.route("GET", "bot/symptoms/{name}", chats::searchSymptoms);
        server.route("POST", "tn/specialists-search/{id}", chats::specialists);
        server.route("GET", "conditions/conditionDetail", chats::condition);
        return chats;
    }

    boolean isOpen(String userId) {
        return open.contains(userId);
    }

    private BackendServer.Reply initialize(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        boolean active = !open.add(request.user.userId);
        if (!active) {
            // A new session: the bot greets once the app has cleared the last session's messages (unless it was greeted or closed by then)
            String channel = "visit.bot." + request.user.userId;
            steps.put(channel, 0);
            symptoms.put(channel, new ArrayList<>());
            later.schedule(() -> { if (steps.getOrDefault(channel, -1) == 0) ask(channel); }, 1, TimeUnit.SECONDS);
        }
        JsonObject chatInfo = new JsonObject();
        chatInfo.addProperty("active", active);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("chatInfo", chatInfo);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply close(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        open.remove(request.user.userId);
        steps.remove("visit.bot." + request.user.userId);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /** A message published on a channel: the user's answer on a bot channel gets the bot's next question. */
    void heard(String channel, JsonElement payload) {
        if (!channel.startsWith("visit.bot.") || !steps.containsKey(channel) || !payload.isJsonObject()) return;
        JsonObject message = payload.getAsJsonObject();
        if (!message.has("userType") || !"user".equals(message.get("userType").getAsString())) return;
        int answered = steps.get(channel) - 1;
        String text = message.has("text") ? message.get("text").getAsString() : "";
        try {
            JsonObject step = answered < 0 ? null : step(answered);
            // The symptoms are the answer to the question that searches them, e.g. "Fever,Cough"
            if (step != null && "autoComplete".equals(step.get("inputType").getAsString())) {
                for (String name : text.split(",")) symptoms.get(channel).add(name.trim());
            }
            ask(channel);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject step(int index) throws IOException {
        JsonArray all = server.data("bot.json").getAsJsonArray("steps");
        return index < all.size() ? all.get(index).getAsJsonObject() : null;
    }

    /** Publishes the bot's next step on the channel: a question, or at the end the matching conditions. */
    private void ask(String channel) {
        try {
            JsonObject bot = server.data("bot.json");
            int index = steps.getOrDefault(channel, Integer.MAX_VALUE);
            JsonObject step = step(index);
            if (step == null) return;
            steps.put(channel, index + 1);
            JsonObject data = new JsonObject();
            data.addProperty("notificationType", "botChat");
            data.addProperty("userType", "bot");
            data.addProperty("senderId", "-1");
            synchronized (this) {
                data.addProperty("messageId", "bot-" + nextMessage++);
            }
            data.addProperty("flowType", bot.get("flowType").getAsString());
            if (step.has("header")) {
                JsonObject card = new JsonObject();
                card.addProperty("header", step.get("header").getAsString());
                JsonArray conditions = new JsonArray();
                for (JsonElement element : bot.getAsJsonArray("conditions")) {
                    JsonObject condition = element.getAsJsonObject();
                    for (JsonElement symptom : condition.getAsJsonArray("symptoms")) {
                        if (symptoms.get(channel).stream().anyMatch(named -> named.equalsIgnoreCase(symptom.getAsString()))) {
                            conditions.add(condition);
                            break;
                        }
                    }
                }
                card.add("conditions", conditions);
                data.addProperty("cardType", "conditionCard");
                data.add("cardDetails", card);
            } else {
                data.addProperty("cardType", "text");
                data.addProperty("text", step.get("text").getAsString());
                JsonObject directive = new JsonObject();
                directive.addProperty("inputType", step.get("inputType").getAsString());
                directive.addProperty("entryPoint", bot.get("entryPoint").getAsString());
                if (step.has("keyboardHint")) directive.add("keyboardHint", step.get("keyboardHint"));
                if (step.has("elements")) directive.add("elements", step.get("elements"));
                if (step.has("searchApi")) directive.addProperty("searchApi", server.baseUrl() + "/v3/" + step.get("searchApi").getAsString());
                data.add("flowDirective", directive);
            }
            JsonObject gcm = new JsonObject();
            gcm.add("data", data);
            JsonObject message = data.deepCopy();
            message.add("pn_gcm", gcm);
            server.publish(channel, message);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The symptoms whose names hold the term; "common_suggestions" asks for the common ones. */
    private BackendServer.Reply searchSymptoms(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String term = request.path.substring(request.path.lastIndexOf('/') + 1).toLowerCase();
        JsonObject bot = server.data("bot.json");
        JsonArray found = new JsonArray();
        for (JsonElement element : bot.getAsJsonArray("symptoms")) {
            JsonObject symptom = element.getAsJsonObject();
            boolean common = bot.getAsJsonArray("common").contains(symptom.get("evidenceId"));
            if (term.equals("common_suggestions") ? common : symptom.get("name").getAsString().toLowerCase().contains(term)) found.add(symptom);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", found.size() > 0 ? "resultsFound" : "noResults");
        body.add("suggestions", found);
        return new BackendServer.Reply(200, body);
    }

    /** conditions/conditionDetail: the page of the condition of data/bot.json named by "conditionName". */
    private BackendServer.Reply condition(BackendServer.Request request) throws IOException {
        String name = GmcClaims.query(request, "conditionName");
        for (JsonElement element : server.data("bot.json").getAsJsonArray("conditions")) {
            JsonObject condition = element.getAsJsonObject();
            if (!condition.get("title").getAsString().equals(name)) continue;
            List<String> symptoms = new ArrayList<>();
            condition.getAsJsonArray("symptoms").forEach(symptom -> symptoms.add(symptom.getAsString()));
            return BackendServer.page("<html><body><h1>" + name + "</h1><p>" + condition.get("severity").getAsString() + "</p><p>"
                    + condition.get("subTitle").getAsString() + "</p><p>Symptoms: " + String.join(", ", symptoms) + "</p></body></html>");
        }
        return BackendServer.error(404, "No such condition");
    }

    /** The online doctors of a speciality, as the bot's condition card lists them. */
    private BackendServer.Reply specialists(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String vertical = request.path.substring(request.path.lastIndexOf('/') + 1);
        JsonArray specialists = new JsonArray();
        for (JsonElement element : server.data("doctors.json").getAsJsonArray("doctors")) {
            JsonObject doctor = element.getAsJsonObject();
            if (!doctor.has("online") || !doctor.get("verticalId").getAsString().equals(vertical)) continue;
            String[] name = doctor.get("doctorName").getAsString().replaceFirst("^Dr\\. ", "").split(" ", 2);
            JsonObject specialist = new JsonObject();
            specialist.addProperty("doctorId", doctor.get("doctorId").getAsString());
            specialist.addProperty("firstName", name[0]);
            specialist.addProperty("lastName", name.length > 1 ? name[1] : "");
            specialist.addProperty("gender", doctor.get("gender").getAsString());
            specialist.addProperty("speciality", doctor.get("vertical").getAsString());
            specialist.addProperty("city", "");
            specialist.addProperty("degrees", doctor.get("qualification").getAsString());
            specialist.addProperty("expYears", doctor.get("expYears").getAsString());
            specialist.addProperty("baseCharge", doctor.get("fee").getAsString());
            specialist.addProperty("finalCharge", doctor.get("fee").getAsString());
            specialist.addProperty("freeChatDuration", "0");
            specialist.addProperty("visitDuration", "15");
            specialist.addProperty("writeup", "");
            specialist.add("education", new JsonArray());
            specialist.add("organizations", new JsonArray());
            specialist.add("consultationServices", new JsonArray());
            specialists.add(specialist);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "specialistsFound");
        body.add("specialists", specialists);
        return new BackendServer.Reply(200, body);
    }
}
