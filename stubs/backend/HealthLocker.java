package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoint for the member's health locker (docprime/get-document): the member's own documents, each
 * file the member uploaded through any of the stand-in's upload routes (the multipart forms BackendServer reads, which
 * keep the file at its url; not the "preview" copy a form sends with its file), newest first, as the app reads them (statusMsg, docs: id, docName, docS3Url, mimeType
 * from the file's name, createdAt/createdAtStr).
 */
final class HealthLocker {

    private final Map<String, List<JsonObject>> documents = new ConcurrentHashMap<>();
    private int nextId = 1;

    static HealthLocker install(BackendServer server) {
        HealthLocker locker = new HealthLocker();
        server.route("GET", "docprime/get-document", locker::documents);
        return locker;
    }

    /** The user uploaded a file named fileName, now served at url. */
    synchronized void uploaded(BackendServer.User user, String fileName, String url) {
        String type = URLConnection.guessContentTypeFromName(fileName);
        long now = System.currentTimeMillis();
        JsonObject doc = new JsonObject();
        doc.addProperty("id", nextId++);
        doc.addProperty("docName", fileName);
        doc.addProperty("docS3Url", url);
        doc.addProperty("mimeType", type == null ? "application/octet-stream" : type);
        doc.addProperty("docOwner", user.name == null ? "" : user.name);
        doc.addProperty("createdAt", now);
        doc.addProperty("createdAtStr", new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(new Date(now)));
        doc.addProperty("docDate", now);
        doc.addProperty("updatedAt", now);
        doc.addProperty("docTags", "");
        doc.addProperty("docTypeId", 0);
        doc.addProperty("docTypeName", "");
        doc.addProperty("doctorName", "");
        doc.addProperty("healthId", 0);
        doc.addProperty("medicEntityName", "");
        documents.computeIfAbsent(user.userId, id -> new ArrayList<>()).add(0, doc);
    }

    private synchronized BackendServer.Reply documents(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray docs = new JsonArray();
        documents.getOrDefault(request.user.userId, List.of()).forEach(docs::add);
        JsonObject body = new JsonObject();
        body.addProperty("statusMsg", "success");
        body.add("docs", docs);
        return new BackendServer.Reply(200, body);
    }
}
