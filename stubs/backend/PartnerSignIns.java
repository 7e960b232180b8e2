package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the partner-app sign-in (new-auth/visit-sso-app-in-app), a sign-in service that is
 * not rebuilt: the partner's token is looked up in data/partner-employees.json instead of being
 * decrypted. A known employee is asked for a phone number ("askNumber") with their employee id; an
 * unknown token gets an error message. Each request (client id, employee id or null) is kept.
 */
final class PartnerSignIns {

    private final BackendServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private PartnerSignIns(BackendServer server) {
        this.server = server;
    }

    static PartnerSignIns install(BackendServer server) {
        PartnerSignIns signIns = new PartnerSignIns(server);
        server.route("POST", "new-auth/visit-sso-app-in-app", signIns::signIn);
        return signIns;
    }

    private BackendServer.Reply signIn(BackendServer.Request request) throws IOException {
        JsonObject employee = null;
        for (JsonElement e : server.data("partner-employees.json").getAsJsonArray("employees")) {
            if (e.getAsJsonObject().get("token").getAsString().equals(request.param("encrypted"))) employee = e.getAsJsonObject();
        }
        requests.add(request.param("clientId") + " " + (employee == null ? null : employee.get("employeeId").getAsString()));
        JsonObject body = new JsonObject();
        if (employee == null) {
            body.addProperty("errMessage", "We could not verify you with your employer");
        } else {
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("status", "askNumber");
            userInfo.addProperty("employeeId", employee.get("employeeId").getAsString());
            userInfo.addProperty("name", employee.get("name").getAsString());
            body.addProperty("message", "success");
            body.add("userInfo", userInfo);
        }
        return new BackendServer.Reply(200, body);
    }

    List<String> requests() {
        return requests;
    }
}
