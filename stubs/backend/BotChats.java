package backend;

import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for the health bot's chat session: starting it (users/{id}/initializeChat,
 * answering whether the user's bot chat was already open, so the app keeps or clears its stored
 * messages) and ending it (users/chat/close). The bot's own messages travel on the chat transport.
 */
final class BotChats {

    private final Set<String> open = ConcurrentHashMap.newKeySet();

    static BotChats install(BackendServer server) {
        BotChats chats = new BotChats();
        server.route("GET", "users/{id}/initializeChat", chats::initialize);
        server.route("GET", "users/chat/close", chats::close);
        return chats;
    }

    boolean isOpen(String userId) {
        return open.contains(userId);
    }

    private BackendServer.Reply initialize(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject chatInfo = new JsonObject();
        chatInfo.addProperty("active", !open.add(request.user.userId));
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("chatInfo", chatInfo);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply close(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        open.remove(request.user.userId);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }
}
