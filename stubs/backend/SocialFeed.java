package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in backend endpoints for the social feed: a post the app publishes (POST social/posts/publish,
 * a multipart form: postBodyType "text" with the text as postBody, or "image" with the photo as postBody
 * and a caption; the photo is kept and served at this stand-in's address, its contentUrl) is kept under its author, newest first, in the stream's feed (GET social/stream/{id}/feed)
 * and the author's posts (GET social/{id}/posts); each user's reaction to a post (POST
 * social/posts/{id}/reactions, reactionId; 0 or less takes it back) and reports (POST
 * social/posts/{id}/reports, reportReason) are kept per post. The templates a post may start from (GET
 * social/stream/{id}/posts) come from data/post-templates.json, their badges' pictures from data/images.
 */
final class SocialFeed {

    private final List<JsonObject> posts = new CopyOnWriteArrayList<>();
    private final Map<Integer, Map<String, Integer>> reactions = new ConcurrentHashMap<>();
    private final Map<Integer, List<String>> reports = new ConcurrentHashMap<>();
    private final AtomicInteger nextPostId = new AtomicInteger(501);

    static SocialFeed install(BackendServer server) {
        SocialFeed feed = new SocialFeed();
        server.route("GET", "social/stream/{id}/posts", request -> templates(server, request));
        server.route("POST", "social/posts/publish", feed::publish);
        server.route("GET", "social/stream/{id}/feed", request -> feed.list(request, null));
        server.route("GET", "social/{id}/posts", request -> feed.list(request, request.path.split("/")[1]));
        server.route("POST", "social/posts/{id}/reactions", feed::react);
        server.route("POST", "social/posts/{id}/reports", feed::report);
        return feed;
    }

    List<JsonObject> posts() {
        return posts;
    }

    Map<String, Integer> reactions(int postId) {
        return reactions.getOrDefault(postId, Map.of());
    }

    List<String> reports(int postId) {
        return reports.getOrDefault(postId, List.of());
    }

    private static int postId(BackendServer.Request request) {
        return Integer.parseInt(request.path.split("/")[2]);
    }

    private static BackendServer.Reply success(String name, JsonObject value) {
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        if (name != null) body.add(name, value);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply publish(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        boolean image = "image".equals(request.param("postBodyType"));
        String text = image ? request.param("caption") : request.param("postBody");
        if (image ? !request.body.has("postBody") || !request.body.get("postBody").isJsonArray() : text == null || text.isEmpty()) {
            return BackendServer.error(400, "Add some text or a photo first");
        }
        JsonObject post = new JsonObject();
        post.addProperty("postId", nextPostId.getAndIncrement());
        post.addProperty("authorId", Integer.parseInt(request.user.userId));
        post.addProperty("title", request.user.name);
        post.addProperty("postType", image ? "i" : "t");
        post.addProperty("text", text == null ? "" : text);
        post.addProperty("meta", request.param("postMeta"));
        post.addProperty("templateId", request.param("templateId"));
        if (image) post.addProperty("contentUrl", request.body.getAsJsonArray("postBody").get(0).getAsJsonObject().get("url").getAsString()); // the uploaded photo, served here
        post.addProperty("timeLabel", "Just now");
        post.add("postOptions", new JsonArray());
        posts.add(0, post);
        return success("post", post);
    }

    private static BackendServer.Reply templates(BackendServer server, BackendServer.Request request) throws java.io.IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject data = server.data("post-templates.json");
        for (com.google.gson.JsonElement template : data.getAsJsonArray("templates")) { // its badges' pictures: of data/images, served here
            for (com.google.gson.JsonElement badge : template.getAsJsonObject().has("badges") ? template.getAsJsonObject().getAsJsonArray("badges") : new JsonArray())
                badge.getAsJsonObject().addProperty("image", server.baseUrl() + "/" + badge.getAsJsonObject().get("image").getAsString());
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("result", data.get("templates"));
        body.add("goals", data.get("goals"));
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply list(BackendServer.Request request, String authorId) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray result = new JsonArray();
        for (JsonObject post : posts) {
            if (authorId != null && !authorId.equals(post.get("authorId").getAsString())) continue;
            JsonObject shown = post.deepCopy();
            Map<String, Integer> byUser = reactions(post.get("postId").getAsInt());
            shown.addProperty("reactions", byUser.size());
            shown.addProperty("reactionId", byUser.getOrDefault(request.user.userId, 0));
            result.add(shown);
        }
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("result", result);
        return new BackendServer.Reply(200, body);
    }

    private BackendServer.Reply react(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        int reactionId = Integer.parseInt(request.param("reactionId"));
        Map<String, Integer> byUser = reactions.computeIfAbsent(postId(request), id -> new ConcurrentHashMap<>());
        if (reactionId > 0) byUser.put(request.user.userId, reactionId); else byUser.remove(request.user.userId);
        return success(null, null);
    }

    private BackendServer.Reply report(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String reason = request.param("reportReason");
        if (reason == null || reason.isEmpty()) return BackendServer.error(400, "Tell us what is wrong with the post");
        reports.computeIfAbsent(postId(request), id -> new CopyOnWriteArrayList<>()).add(reason);
        return success(null, null);
    }
}
