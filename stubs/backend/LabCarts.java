package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in backend endpoints for booking lab tests: each user's cart (tests and packages of data/lab-catalog.json),
 * lab patients and addresses (sample collection, and medicine delivery: cart/addresses/remove), the partners (the cart's marked chosen) with what the cart costs at each
 * (less its discount), the partner, patient, address and slot chosen for the
 * cart, its summary, and the payment (labs-v2/transact) that turns the cart into a lab order; the
 * order's timeline (labs-v2/dashboard-timeline, a digitisation's from Digitisations; also of the orders of
 * data/orders.json, which the order history lists, a completed one with its report, served at labs-v2/report/{orderId}) and its
 * cancellation with one of the reasons of data/lab-catalog.json. A partner with a "copay" in the data asks the
 * member that much on each order: it is due until paid on its payment page (labs-v2/copay/transact).
 */
final class LabCarts {

    /** What the backend keeps for one user. */
    private static final class Account {
        int cartId;
        final Map<Integer, JsonObject> items = new LinkedHashMap<>();
        final Map<Integer, JsonObject> patients = new LinkedHashMap<>();
        final Map<Integer, JsonObject> addresses = new LinkedHashMap<>();
        final List<JsonObject> orders = new ArrayList<>();
        JsonObject partner;
        int patientId;
        int addressId;
        int slotId;
        String date;
    }

    private final BackendServer server;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private int nextId = 1;

    private LabCarts(BackendServer server) {
        this.server = server;
    }

    static LabCarts install(BackendServer server) {
        LabCarts carts = new LabCarts(server);
        server.route("POST", "labs-v2/cart/add", carts::add);
        server.route("GET", "labs-v2/cart", carts::cart);
        server.route("GET", "labs-v2/cart/{id}", carts::tests);
        server.route("POST", "labs/cart/remove", carts::remove);
        server.route("POST", "labs-v2/cart/remove", carts::remove);
        server.route("GET", "labs-v2/cart/partners/{id}", carts::partners);
        server.route("POST", "labs-v2/cart/select-partner", carts::selectPartner);
        server.route("GET", "labs-v2/slots", carts::slots);
        server.route("POST", "labs-v2/cart/select-slot", carts::selectSlot);
        server.route("GET", "labs-v2/patients", carts::patients);
        server.route("POST", "labs-v2/patients", carts::savePatient);
        server.route("POST", "labs-v2/patients/edit", carts::savePatient);
        server.route("POST", "labs-v2/patients/remove", carts::removePatient);
        server.route("POST", "labs-v2/cart/select-patient", carts::selectPatient);
        server.route("GET", "labs-v2/address", carts::addresses);
        server.route("POST", "labs-v2/address", carts::saveAddress);
        server.route("POST", "labs-v2/address/edit", carts::saveAddress);
        server.route("POST", "labs-v2/address/remove", carts::removeAddress);
        server.route("POST", "cart/addresses/remove", carts::removeAddress); // the same addresses deliver medicines (ConsultPrescriptions lists them)
        server.route("POST", "labs-v2/cart/select-address", carts::selectAddress);
        server.route("GET", "labs-v2/cart/summary/{id}", carts::summary);
        server.route("GET", "labs-v2/transact", carts::transact);
        server.route("GET", "labs-v2/copay/transact", carts::copayTransact);
        server.route("GET", "labs-v2/dashboard-timeline", carts::timeline);
        server.route("GET", "labs-v2/report/{id}", carts::report);
        server.route("GET", "labs-v2/cancel-reason-for-users", carts::cancelReasons);
        server.route("POST", "labs-v2/change-status-by-user", carts::cancel);
        return carts;
    }

    /** The cart a user fills now. */
    synchronized int cartId(String userId) {
        return account(userId).cartId;
    }

    /** The tests in a user's cart. */
    synchronized List<JsonObject> items(String userId) {
        return new ArrayList<>(account(userId).items.values());
    }

    /** Puts the catalogue's test labId in the user's cart; returns the cart item. */
    synchronized JsonObject add(String userId, int labId) throws IOException {
        for (JsonElement test : server.data("lab-catalog.json").getAsJsonArray("tests")) {
            if (test.getAsJsonObject().get("labId").getAsInt() != labId) continue;
            JsonObject item = new JsonObject();
            int id = nextId++;
            item.addProperty("cartItemId", id);
            item.addProperty("labId", labId);
            item.addProperty("packageId", 0);
            item.addProperty("name", test.getAsJsonObject().get("name").getAsString());
            item.addProperty("testName", test.getAsJsonObject().get("name").getAsString());
            item.addProperty("price", test.getAsJsonObject().get("price").getAsInt());
            account(userId).items.put(id, item);
            return item;
        }
        throw new IllegalArgumentException("No such test");
    }

    /** Puts the catalogue's package packageId in the user's cart; returns the cart item. */
    private JsonObject addPackage(String userId, int packageId) throws IOException {
        for (JsonElement element : server.data("lab-catalog.json").getAsJsonArray("packages")) {
            JsonObject pack = element.getAsJsonObject();
            if (pack.get("packageId").getAsInt() != packageId) continue;
            JsonObject item = new JsonObject();
            int id = nextId++;
            item.addProperty("cartItemId", id);
            item.addProperty("packageId", packageId);
            item.add("name", pack.get("packageName"));
            item.add("packageName", pack.get("packageName"));
            item.add("testName", pack.get("packageName"));
            item.add("price", pack.get("offerPrice"));
            account(userId).items.put(id, item);
            return item;
        }
        throw new IllegalArgumentException("No such package");
    }

    /** The lab orders a user placed (history cards), oldest first. */
    synchronized List<JsonObject> orders(String userId) {
        Account account = accounts.get(userId);
        return account == null ? new ArrayList<>() : account.orders;
    }

    /** The lab partner chosen for the user's cart [cartId], while it is the cart the user fills, or null. */
    synchronized JsonObject partner(String userId, int cartId) {
        Account account = account(userId);
        return account.cartId == cartId ? account.partner : null;
    }

    /** The lab patients a user keeps. */
    synchronized List<JsonObject> patients(String userId) {
        return new ArrayList<>(account(userId).patients.values());
    }

    /** The sample-collection addresses a user keeps. */
    synchronized List<JsonObject> addresses(String userId) {
        return new ArrayList<>(account(userId).addresses.values());
    }

    private Account account(String userId) {
        return accounts.computeIfAbsent(userId, id -> {
            Account account = new Account();
            account.cartId = nextId++;
            return account;
        });
    }

    private static JsonObject success() {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.addProperty("error", false);
        return reply;
    }

    private synchronized BackendServer.Reply add(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject item;
        try {
            item = request.param("packageId") != null ? addPackage(request.user.userId, Integer.parseInt(request.param("packageId")))
                : add(request.user.userId, Integer.parseInt(request.param("labId")));
        } catch (IllegalArgumentException e) {
            return BackendServer.error(400, "No such test");
        }
        BackendServer.Reply reply = cart(request);
        reply.body.getAsJsonObject().add("cartItem", item);
        return reply;
    }

    private synchronized BackendServer.Reply cart(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        Account account = account(request.user.userId);
        JsonObject reply = success();
        JsonArray items = new JsonArray();
        account.items.values().forEach(items::add);
        reply.add("cart", items);
        reply.addProperty("cartId", account.cartId);
        reply.addProperty("testsType", "Pathology");
        JsonObject count = new JsonObject();
        int packages = 0;
        for (JsonObject item : account.items.values()) if (item.has("packageName")) packages++;
        count.addProperty("labTestCount", items.size() - packages);
        count.addProperty("packageCount", packages);
        count.addProperty("addOnTestCount", 0);
        reply.add("countOfItems", count);
        return new BackendServer.Reply(200, reply);
    }

    /** The tests of the user's cart (labs-v2/cart/{cartId}), to review before booking. */
    private synchronized BackendServer.Reply tests(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        Account account = account(request.user.userId);
        if (account.cartId != Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1))) return BackendServer.error(404, "No such cart");
        JsonArray result = new JsonArray();
        for (JsonObject item : account.items.values()) {
            JsonObject test = new JsonObject();
            test.add("testName", item.get("testName"));
            test.add("cartItemId", item.get("cartItemId"));
            result.add(test);
        }
        JsonObject reply = success();
        reply.add("result", result);
        return new BackendServer.Reply(200, reply);
    }

    private synchronized BackendServer.Reply remove(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        account(request.user.userId).items.remove(Integer.parseInt(request.param("cartItemId")));
        return cart(request);
    }

    /** The partners for the user's cart, each with what the cart's tests cost there (price) and the discount it takes off them. */
    private synchronized BackendServer.Reply partners(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = success();
        JsonObject catalog = server.data("lab-catalog.json");
        Account account = account(request.user.userId);
        for (JsonElement partner : catalog.getAsJsonArray("partners")) {
            partner.getAsJsonObject().addProperty("preDiscountPrice", String.valueOf(price(account, null)));
            partner.getAsJsonObject().addProperty("postDiscountPrice", String.valueOf(price(account, partner.getAsJsonObject())));
            partner.getAsJsonObject().addProperty("discountAmount", price(account, null) - price(account, partner.getAsJsonObject()));
            partner.getAsJsonObject().addProperty("isSelected", account.partner != null && account.partner.get("id").equals(partner.getAsJsonObject().get("id"))); // the cart's partner
        }
        reply.add("networkList", catalog.get("partners"));
        reply.add("disclaimer", catalog.get("partnersDisclaimer"));
        return new BackendServer.Reply(200, reply);
    }

    /** What the tests in the user's cart cost at [partner]: their prices less its discountPercentage (all of it with none). */
    private static int price(Account account, JsonObject partner) {
        int total = 0;
        for (JsonObject item : account.items.values()) total += item.get("price").getAsInt();
        return partner == null ? total : total * (100 - partner.get("discountPercentage").getAsInt()) / 100;
    }

    private synchronized BackendServer.Reply selectPartner(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        for (JsonElement partner : server.data("lab-catalog.json").getAsJsonArray("partners")) {
            if (partner.getAsJsonObject().get("id").getAsString().equals(request.param("partnerId"))) {
                account(request.user.userId).partner = partner.getAsJsonObject();
                return addresses(request);
            }
        }
        return BackendServer.error(400, "No such lab partner");
    }

    private BackendServer.Reply slots(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = success();
        reply.add("slots", server.data("lab-catalog.json").get("slots"));
        return new BackendServer.Reply(200, reply);
    }

    private synchronized BackendServer.Reply selectSlot(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        Account account = account(request.user.userId);
        account.slotId = Integer.parseInt(request.param("slotId"));
        account.date = request.param("date");
        return new BackendServer.Reply(200, success());
    }

    private synchronized BackendServer.Reply patients(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = success();
        JsonArray patients = new JsonArray();
        account(request.user.userId).patients.values().forEach(patients::add);
        reply.add("patients", patients);
        reply.addProperty("skipPatientSelection", false);
        return new BackendServer.Reply(200, reply);
    }

    /** Adds a patient, or replaces the one with the posted patientId (edit). */
    private synchronized BackendServer.Reply savePatient(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String name = request.param("name");
        if (name == null || name.isEmpty()) return BackendServer.error(400, "Please enter the patient's name");
        JsonObject patient = request.body.deepCopy();
        Account account = account(request.user.userId);
        boolean edit = request.path.endsWith("/edit");
        int id = edit ? Integer.parseInt(request.param("patientId")) : nextId++;
        if (edit && !account.patients.containsKey(id)) return BackendServer.error(400, "No such patient");
        patient.addProperty("patientId", id);
        account.patients.put(id, patient);
        return patients(request);
    }

    private synchronized BackendServer.Reply removePatient(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        account(request.user.userId).patients.remove(Integer.parseInt(request.param("patientId")));
        return patients(request);
    }

    private synchronized BackendServer.Reply selectPatient(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        Account account = account(request.user.userId);
        int id = Integer.parseInt(request.param("patientId"));
        if (!account.patients.containsKey(id)) return BackendServer.error(400, "No such patient");
        account.patientId = id;
        return patients(request);
    }

    private synchronized BackendServer.Reply addresses(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = success();
        JsonArray addresses = new JsonArray();
        account(request.user.userId).addresses.values().forEach(addresses::add);
        reply.add("addresses", addresses);
        return new BackendServer.Reply(200, reply);
    }

    /** Adds an address, or replaces the one with the posted addressId (edit). */
    private synchronized BackendServer.Reply saveAddress(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        String text = request.param("address");
        if (text == null || text.isEmpty()) return BackendServer.error(400, "Please enter the address");
        JsonObject address = request.body.deepCopy();
        Account account = account(request.user.userId);
        boolean edit = request.path.endsWith("/edit");
        int id = edit ? Integer.parseInt(request.param("addressId")) : nextId++;
        if (edit && !account.addresses.containsKey(id)) return BackendServer.error(400, "No such address");
        address.addProperty("addressId", id);
        address.addProperty("isLocationUpdated", true);
        account.addresses.put(id, address);
        return addresses(request);
    }

    private synchronized BackendServer.Reply removeAddress(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        account(request.user.userId).addresses.remove(Integer.parseInt(request.param("addressId")));
        return addresses(request);
    }

    private synchronized BackendServer.Reply selectAddress(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        Account account = account(request.user.userId);
        int id = Integer.parseInt(request.param("addressId"));
        if (!account.addresses.containsKey(id)) return BackendServer.error(400, "No such address");
        account.addressId = id;
        return addresses(request);
    }

    private synchronized BackendServer.Reply summary(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        Account account = account(request.user.userId);
        JsonObject chosen = new JsonObject();
        JsonObject patient = account.patients.get(account.patientId);
        JsonObject address = account.addresses.get(account.addressId);
        chosen.addProperty("patientId", account.patientId);
        chosen.addProperty("patient", patient == null ? "" : patient.get("name").getAsString());
        chosen.addProperty("addressId", account.addressId);
        chosen.addProperty("address", address == null ? "" : address.get("address").getAsString());
        chosen.addProperty("slotId", account.slotId);
        chosen.addProperty("slotDetails", slotLabel(account));
        chosen.addProperty("testsType", "Pathology");
        chosen.addProperty("isCenterVisit", false);
        chosen.addProperty("addressProofRequired", false);
        JsonObject items = new JsonObject();
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonObject item : account.items.values()) {
            list.add(item);
            total += item.get("price").getAsInt();
        }
        items.addProperty("cartId", account.cartId);
        items.add("itemsList", list);
        items.addProperty("labName", account.partner == null ? "" : account.partner.get("name").getAsString());
        items.addProperty("totalMRP", total);
        items.addProperty("netPayeable", price(account, account.partner));
        items.addProperty("payableByUser", price(account, account.partner));
        JsonObject reply = success();
        reply.add("cartSummary", chosen);
        reply.add("cartItemsResult", items);
        return new BackendServer.Reply(200, reply);
    }

    private String slotLabel(Account account) throws IOException {
        for (JsonElement day : server.data("lab-catalog.json").getAsJsonArray("slots")) {
            for (JsonElement time : day.getAsJsonObject().getAsJsonArray("time")) {
                if (time.getAsJsonObject().get("slotId").getAsInt() == account.slotId) {
                    return day.getAsJsonObject().get("label").getAsString() + ", " + time.getAsJsonObject().get("label").getAsString();
                }
            }
        }
        return "";
    }

    /** The payment page: the paid cart becomes an upcoming lab order and the user gets a new, empty cart. */
    private synchronized BackendServer.Reply transact(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        Account account = account(request.user.userId);
        if (account.cartId != Integer.parseInt(Orders.query(request, "cartId"))) return BackendServer.error(400, "No such cart");
        if (account.items.isEmpty() || account.partner == null || account.patientId == 0 || account.addressId == 0 || account.slotId == 0) {
            return BackendServer.error(400, "Please choose the lab partner, patient, address and slot");
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", nextId++);
        order.addProperty("cardType", "upcoming");
        order.addProperty("testsType", "pathology");
        order.addProperty("testsTypeName", "Pathology");
        List<String> names = new ArrayList<>();
        account.items.values().forEach(item -> names.add(item.get("testName").getAsString()));
        order.addProperty("testNames", String.join(", ", names));
        JsonArray tests = new JsonArray();
        for (JsonObject item : account.items.values()) {
            JsonObject test = new JsonObject();
            test.add("name", item.get("testName"));
            test.add("mrp", item.get("price"));
            test.add("labName", account.partner.get("name"));
            tests.add(test);
        }
        order.add("items", tests);
        order.addProperty("patientName", account.patients.get(account.patientId).get("name").getAsString());
        order.addProperty("address", account.addresses.get(account.addressId).get("address").getAsString());
        order.addProperty("dateAndTimeSlot", slotLabel(account));
        order.addProperty("partnerName", account.partner.get("name").getAsString());
        order.addProperty("amount", Integer.parseInt(Orders.query(request, "amount")));
        order.addProperty("cartId", account.cartId);
        order.addProperty("bookedOnDate", new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()));
        order.addProperty("placedAt", java.time.Instant.now().toString());
        if (account.partner.has("copay")) order.add("pendingCopay", account.partner.get("copay"));
        account.orders.add(order);
        account.items.clear();
        account.cartId = nextId++;
        account.partner = null;
        account.patientId = account.addressId = account.slotId = 0;
        JsonObject reply = success();
        reply.addProperty("orderId", order.get("orderId").getAsInt());
        return new BackendServer.Reply(200, reply);
    }

    /** The co-pay's payment page: paying it clears what is due on the order. */
    private synchronized BackendServer.Reply copayTransact(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject order = order(request.user.userId, Integer.parseInt(Orders.query(request, "orderId")));
        if (order == null || !order.has("pendingCopay")) return BackendServer.error(400, "No co-pay is due on this order");
        order.add("copayPaid", order.remove("pendingCopay"));
        order.addProperty("copayPaidOn", new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()));
        JsonObject reply = success();
        reply.add("orderId", order.get("orderId"));
        return new BackendServer.Reply(200, reply);
    }

    /** One step of a timeline, with the texts the status screen reads left empty. */
    static JsonObject step(String cardType, String title, boolean checked, String dateTime) {
        JsonObject step = new JsonObject();
        step.addProperty("cardType", cardType);
        step.addProperty("title", title);
        step.addProperty("checked", checked);
        step.addProperty("dateTime", dateTime);
        for (String field : new String[] {"pickupDate", "pickupTime", "timestamp", "testsType"}) step.addProperty(field, "");
        return step;
    }

    private synchronized JsonObject order(String userId, int orderId) {
        for (JsonObject order : account(userId).orders) {
            if (order.get("orderId").getAsInt() == orderId) return order;
        }
        return null;
    }

    /** A lab order of data/orders.json (the order history lists them to every user), or null. */
    private JsonObject listed(int orderId) throws IOException {
        for (JsonElement order : server.data("orders.json").getAsJsonArray("labs")) {
            if (order.getAsJsonObject().get("orderId").getAsInt() == orderId) return order.getAsJsonObject();
        }
        return null;
    }

    /** The address a completed lab order's report is served at. */
    static String reportUrl(BackendServer server, int orderId) {
        return server.baseUrl() + "/v3/labs-v2/report/" + orderId;
    }

    /** A completed lab order's report: a one-page PDF naming the order, its patient and tests. */
    private BackendServer.Reply report(BackendServer.Request request) throws IOException {
        JsonObject order = listed(Integer.parseInt(request.path.substring(request.path.lastIndexOf('/') + 1)));
        if (order == null || !order.get("cardType").getAsString().equals("completed")) return BackendServer.error(404, "No such report");
        return BackendServer.Reply.file("application/pdf", InsureHome.pdf("Lab report: order " + order.get("orderId").getAsInt() + ", "
                + order.get("patientName").getAsString() + ", " + order.get("testNames").getAsString()));
    }

    /**
     * An order's card and timeline: placed, the lab's confirmation (where it can be cancelled), the sample pick-up; or placed,
     * then cancelled; or, completed, confirmed, the sample collected and the report ready.
     */
    private BackendServer.Reply timeline(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        int digitisationId = Integer.parseInt(Orders.query(request, "dRequestId"));
        if (digitisationId > 0) return server.digitisations.timeline(request, digitisationId);
        int orderId = Integer.parseInt(Orders.query(request, "orderId"));
        JsonObject order = order(request.user.userId, orderId);
        if (order == null) order = listed(orderId);
        if (order == null) return BackendServer.error(404, "No such lab order");
        JsonObject card = new JsonObject();
        for (String field : new String[] {"orderId", "patientName", "partnerName", "address", "bookedOnDate", "testsType", "testsTypeName"}) {
            card.add(field, order.get(field));
        }
        card.add("pickupDateTime", order.get("dateAndTimeSlot"));
        card.add("payableByUser", order.get("amount"));
        card.addProperty("partnerLogo", server.baseUrl() + "/images/labs-partners-placeholder.png"); // no partner has a logo of its own: the placeholder (data/images)
        int mrp = 0;
        for (JsonElement item : order.getAsJsonArray("items")) mrp += item.getAsJsonObject().get("mrp").getAsInt();
        card.addProperty("totalDiscount", mrp - order.get("amount").getAsInt()); // the tests' prices less what was paid
        card.addProperty("discountLabel", "Discount");
        card.addProperty("deliveryCost", 0);
        card.addProperty("isCenterVisit", false);
        card.add("items", order.get("items"));
        JsonArray timeline = new JsonArray();
        timeline.add(step("orderPlaced", "Order placed", true, order.get("bookedOnDate").getAsString()));
        if (order.has("pendingCopay") || order.has("copayPaid")) {
            boolean due = order.has("pendingCopay");
            JsonObject copay = step("copay", due ? "Co-pay due" : "Co-pay paid", true, order.get(due ? "bookedOnDate" : "copayPaidOn").getAsString());
            copay.addProperty("showDetails", due);
            copay.add("pendingCopayAmount", order.get(due ? "pendingCopay" : "copayPaid"));
            copay.addProperty("pendingReason", order.get("partnerName").getAsString() + " asks a co-pay on this order");
            timeline.add(copay);
        }
        if (order.has("cancelledOn")) {
            JsonObject cancelled = step("cancelled", "Order cancelled", true, order.get("cancelledOn").getAsString());
            cancelled.add("reason", order.get("reason"));
            timeline.add(cancelled);
        } else if (order.get("cardType").getAsString().equals("completed")) {
            timeline.add(step("partnerConfirmed", "Confirmed by " + order.get("partnerName").getAsString(), true, order.get("dateAndTimeSlot").getAsString()));
            timeline.add(step("samplePickUp", "Sample collected", true, order.get("dateAndTimeSlot").getAsString()));
            JsonObject report = step("delivered", "Report ready", true, order.get("completedOn").getAsString());
            report.addProperty("showDetails", true);
            report.addProperty("infoText", "The report of your " + order.get("testNames").getAsString());
            report.addProperty("reportUrl", reportUrl(server, orderId));
            report.addProperty("showReportButton", true);
            timeline.add(report);
        } else {
            JsonObject confirmation = step("partnerConfirmed", "Awaiting confirmation from " + order.get("partnerName").getAsString(), false,
                    order.get("dateAndTimeSlot").getAsString());
            confirmation.addProperty("showDetails", true);
            confirmation.addProperty("infoText", "The lab confirms your slot before the pick-up");
            timeline.add(confirmation);
            timeline.add(step("samplePickUp", "Sample pick-up", false, order.get("dateAndTimeSlot").getAsString()));
        }
        JsonObject reply = success();
        reply.add("orderCard", card);
        reply.add("timeline", timeline);
        reply.addProperty("cancellationConcernId", -1);
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply cancelReasons(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = success();
        reply.add("userCancelReasonList", server.data("lab-catalog.json").get("cancelReasons"));
        return new BackendServer.Reply(200, reply);
    }

    /** Cancels an order not yet cancelled with the reason given (a typed text for the last reason, "Other"). */
    private synchronized BackendServer.Reply cancel(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject order = order(request.user.userId, Integer.parseInt(request.param("orderId")));
        if (order == null) return BackendServer.error(404, "No such lab order");
        if (order.has("cancelledOn")) return BackendServer.error(400, "This order is already cancelled");
        JsonObject details = request.body.getAsJsonObject("cancelDetails");
        String reason = null;
        for (JsonElement listed : server.data("lab-catalog.json").getAsJsonArray("cancelReasons")) {
            if (listed.getAsJsonObject().get("opsCancelReasonId").getAsInt() == details.get("opsCancelReasonId").getAsInt()) {
                reason = listed.getAsJsonObject().get("subHeading").getAsString();
            }
        }
        if (reason == null) return BackendServer.error(400, "Please choose a reason");
        if (details.has("otherReasonText") && !details.get("otherReasonText").isJsonNull()) reason = details.get("otherReasonText").getAsString();
        order.addProperty("cardType", "cancelled");
        order.addProperty("cancelledOn", new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()));
        order.addProperty("reason", reason);
        order.addProperty("title", "Cancelled");
        order.addProperty("description", reason);
        order.addProperty("completedRemarks", "");
        order.addProperty("reportUrl", "");
        return new BackendServer.Reply(200, success());
    }
}
