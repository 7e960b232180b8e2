package backend;

import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * Stand-in backend endpoints for claims support: the FAQs and the contact cards of the support
 * desk, from data/claims-support.json; and the help page (GET /help, the config's ticketingUrl), whose
 * button asks the app's page bridge for the live support chat.
 */
final class Support {

    private final BackendServer server;

    private Support(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        Support support = new Support(server);
        server.route("GET", "insure-v2/getallFaq", request -> support.reply(request, "faq"));
        server.route("GET", "insure-v2/contactMatrix", request -> support.reply(request, "contactCards"));
        server.route("GET", "help", request -> BackendServer.page("<html><body><h1>Help</h1>"
                + "<button onclick=\"Android.initiateSupportChat()\">Chat with us</button></body></html>"));
    }

    private BackendServer.Reply reply(BackendServer.Request request, String part) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add(part, server.data("claims-support.json").get(part));
        return new BackendServer.Reply(200, body);
    }
}
