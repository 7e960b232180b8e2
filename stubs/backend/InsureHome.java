package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;

/**
 * Stand-in backend endpoints for the Benefits tab (insure-v2/home): the policies the signed-in
 * member holds, as the "benefits" section's cards (the group policy of data/gmc.json and the OPD
 * policy of data/opd-policy.json), then the claims and help cards of data/claims-support.json; the
 * OPD policy's details (insure-v2/getOpdPoliciesDetails: the member's e-card, the wallet less the OPD
 * claims filed, the health benefits) and the e-cards themselves, as PDF files (insure-v2/e-card).
 */
final class InsureHome {

    private final BackendServer server;

    private InsureHome(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        InsureHome home = new InsureHome(server);
        server.route("GET", "insure-v2/home", home::home);
        server.route("GET", "insure-v2/getOpdPoliciesDetails", home::opdPolicy);
        server.route("GET", "insure-v2/e-card/{id}/{id}", home::eCard);
    }

    private static JsonObject policyCard(JsonObject policy, String type, String themeKey) {
        JsonObject card = new JsonObject();
        card.addProperty("type", type);
        card.addProperty("themeKey", themeKey);
        card.add("policyId", policy.get("policyId"));
        card.add("policyNo", policy.get("policyNumber"));
        card.add("title", policy.get("policyName"));
        card.add("subtitle", policy.get("insurerName"));
        card.add("sumInsured", policy.get("sumInsured"));
        card.add("terminatedAt", policy.get("validTill"));
        card.addProperty("insurerLogo", "");
        return card;
    }

    private BackendServer.Reply home(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray cards = new JsonArray();
        cards.add(policyCard(server.data("gmc.json").getAsJsonObject("policy"), "GMC", "gmc-policy"));
        cards.add(policyCard(server.data("opd-policy.json").getAsJsonObject("policy"), "OPD", "opd-policy"));
        JsonObject benefits = new JsonObject();
        benefits.addProperty("key", "benefits");
        benefits.addProperty("title", "Your policies");
        benefits.add("cards", cards);
        JsonArray sections = new JsonArray();
        sections.add(benefits);
        sections.addAll(server.data("claims-support.json").getAsJsonArray("helpCards"));
        JsonObject body = new JsonObject();
        body.add("sections", sections);
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /** Where the app downloads the member's e-card of a policy. */
    static String eCardUrl(BackendServer server, int policyId, BackendServer.User user) {
        return server.baseUrl() + "/v3/insure-v2/e-card/" + policyId + "/" + user.userId;
    }

    static int age(BackendServer.User user) {
        return user.dob == null ? 0 : Period.between(LocalDate.parse(user.dob), LocalDate.now()).getYears();
    }

    private BackendServer.Reply opdPolicy(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject data = server.data("opd-policy.json");
        JsonObject policy = data.getAsJsonObject("policy");
        if (!policy.get("policyId").getAsString().equals(GmcClaims.query(request, "policyId"))) return BackendServer.error(404, "No such policy");
        JsonObject eCard = new JsonObject();
        eCard.addProperty("memberName", request.user.name);
        eCard.addProperty("age", age(request.user));
        eCard.add("policyNumber", policy.get("policyNumber"));
        eCard.addProperty("policyNumberTitle", "Policy number");
        eCard.addProperty("showPolicyNumber", 1);
        eCard.add("validTill", policy.get("validTill"));
        eCard.addProperty("insurerLogo", "");
        eCard.addProperty("coiUrl", eCardUrl(server, policy.get("policyId").getAsInt(), request.user));
        JsonArray eCards = new JsonArray();
        eCards.add(eCard);
        JsonObject opdPolicies = new JsonObject();
        opdPolicies.add("eCards", eCards);
        opdPolicies.add("healthBenefits", data.get("healthBenefits"));
        opdPolicies.addProperty("policyDocumentLink", "");
        double spent = OpdClaims.of(request.user.userId).stream().mapToDouble(claim -> claim.get("amount").getAsDouble()).sum();
        JsonArray details = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("wallets")) {
            JsonObject wallet = element.getAsJsonObject().deepCopy();
            double total = wallet.remove("total").getAsDouble();
            wallet.addProperty("availableBalance", total - spent);
            wallet.addProperty("availableBalanceText", String.format("%,.0f", total - spent));
            wallet.addProperty("totalBalanceText", String.format("%,.0f", total));
            wallet.addProperty("totalSpent", spent);
            wallet.addProperty("newLabel", wallet.get("label").getAsString());
            details.add(wallet);
        }
        JsonObject wallet = new JsonObject();
        wallet.add("walletName", policy.get("policyName"));
        wallet.add("walletDetails", details);
        JsonArray wallets = new JsonArray();
        wallets.add(wallet);
        JsonObject body = new JsonObject();
        body.addProperty("isEcardPresent", true);
        body.add("isEcardMessage", new JsonArray());
        body.add("opdPolicies", opdPolicies);
        body.add("opdUniqueWallets", wallets);
        body.add("cards", server.data("claims-support.json").get("helpCards"));
        body.addProperty("message", "success");
        return new BackendServer.Reply(200, body);
    }

    /** The e-card of a member (user id) on a policy: a one-page PDF naming the member, the policy and its validity. */
    private BackendServer.Reply eCard(BackendServer.Request request) throws IOException {
        String[] ids = request.path.split("/");
        BackendServer.User user = server.userById(ids[3]);
        JsonObject policy = null;
        for (String file : new String[] {"gmc.json", "opd-policy.json"}) {
            JsonObject candidate = server.data(file).getAsJsonObject("policy");
            if (candidate.get("policyId").getAsString().equals(ids[2])) policy = candidate;
        }
        if (user == null || policy == null) return BackendServer.error(404, "No such e-card");
        String text = "E-card: " + user.name + ", " + policy.get("policyName").getAsString() + " " + policy.get("policyNumber").getAsString()
                + ", valid till " + policy.get("validTill").getAsString();
        return BackendServer.Reply.file("application/pdf", pdf(text.replaceAll("[()\\\\]", "")));
    }

    /** A minimal one-page PDF showing one line of text. */
    static byte[] pdf(String line) {
        String content = "BT /F1 12 Tf 40 800 Td (" + line + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
