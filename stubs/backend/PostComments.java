package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in backend endpoints for the comments on a social-feed post: a comment a user adds
 * (POST social/posts/{id}/comments, content) is kept under the post with its author's name, and the
 * post's comments are listed newest first (GET social/posts/{id}/comments; the app turns the list
 * round and adds a new comment at its end).
 */
final class PostComments {

    private final Map<String, List<JsonObject>> byPost = new ConcurrentHashMap<>();

    static PostComments install(BackendServer server) {
        PostComments comments = new PostComments();
        server.route("GET", "social/posts/{id}/comments", comments::list);
        server.route("POST", "social/posts/{id}/comments", comments::add);
        return comments;
    }

    List<JsonObject> of(int postId) {
        return byPost.getOrDefault(String.valueOf(postId), List.of());
    }

    private static String postId(BackendServer.Request request) {
        return request.path.split("/")[2];
    }

    private BackendServer.Reply list(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray result = new JsonArray();
        List<JsonObject> comments = byPost.getOrDefault(postId(request), List.of());
        for (int i = comments.size() - 1; i >= 0; i--) result.add(comments.get(i));
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("result", result);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply add(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String content = request.param("content");
        if (content == null || content.isEmpty()) return BackendServer.error(400, "Write a comment first");
        JsonObject comment = new JsonObject();
        comment.addProperty("content", content);
        comment.addProperty("userName", request.user.name);
        comment.addProperty("timeLabel", "Just now");
        byPost.computeIfAbsent(postId(request), id -> new CopyOnWriteArrayList<>()).add(comment);
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("comment", comment);
        return new BackendServer.Reply(200, body);
    }
}
