package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backend, which cannot be had: a small HTTP server on 127.0.0.1 (JDK
 * com.sun.net.httpserver) with only the endpoints the app calls. It keeps what the app posts (OTPs
 * sent and verified, users and their profiles, sessions, uploaded files: served at their url) and answers from that state and from the
 * plain JSON files in stubs/backend/data. Paths are served under any API version segment, e.g.
 * /v3/new-auth/otp; the app reaches it through its "api.host" setting (see ApiUrls.host()).
 * SMS is a stand-in too: an OTP "sent" to a phone lands in {@link #sms(String)}.
 * Later parts add their endpoints with {@link #route(String, String, Handler)}.
 */
public class BackendServer {

    /** One endpoint: reads the request, returns the reply. */
    public interface Handler {
        Reply handle(Request request) throws IOException;
    }

    /** Fills a Home card of one cardType from the signed-in user's state (see Console). */
    public interface CardFiller {
        void fill(User user, JsonObject card) throws IOException;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final JsonObject body;
        public final User user;

        Request(String method, String path, String query, JsonObject body, User user) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.user = user;
        }

        public String param(String name) {
            String value = body != null && body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
            return value == null ? null : value.trim();
        }
    }

    public static final class Reply {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** A file (e.g. a PDF) sent as it is, instead of a JSON body. */
        public static Reply file(String contentType, byte[] bytes) {
            Reply reply = new Reply(200, null).header("Content-Type", contentType);
            reply.raw = bytes;
            return reply;
        }

        byte[] raw;
    }

    /** A user as the backend stores it, created on the first verified OTP of a phone number. */
    public static final class User {
        public final String userId;
        public final String phone;
        public final long signupDate = System.currentTimeMillis();
        public String name;
        public String dob;
        public String gender;
        public String email;
        public boolean otpVerified;

        User(String userId, String phone) {
            this.userId = userId;
            this.phone = phone;
        }

        public List<String> incompleteFields() {
            List<String> fields = new ArrayList<>();
            if (name == null || name.isEmpty()) fields.add("name");
            if (dob == null || dob.isEmpty()) fields.add("dob");
            if (gender == null || gender.isEmpty()) fields.add("gender");
            return fields;
        }
    }

    private final Path dataDir;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    final Map<String, CardFiller> cardFillers = new ConcurrentHashMap<>();
    private final Map<String, String> pendingOtps = new ConcurrentHashMap<>();
    private final Map<String, List<String>> smsOutbox = new ConcurrentHashMap<>();
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>(); // the files the app uploads, by their path
    private final java.util.Set<String> outages = ConcurrentHashMap.newKeySet(); // "userId METHOD path" of requests to fail once
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private int nextUserId = 1001;
    private ConsultationFeedback consultationFeedback;
    private LabFeedback labFeedback;
    private AppRatings appRatings;
    private OnlineConsults onlineConsults;
    private VideoCalls videoCalls;
    private BotChats botChats;
    private Inconvenience inconvenience;
    private MoodJournal moodJournal;
    private Teams teams;
    private BankDetails bankDetails;
    FitRewards fitRewards;
    private Mails mails;
    private ClinicAppointments clinicAppointments;
    LabCarts labCarts;
    Digitisations digitisations;
    PharmacyPartners pharmacyPartners;
    private final ChatChannels chatChannels = new ChatChannels();
    StepSync stepSync;
    private WatchPrograms watchPrograms;
    private Loans loans;
    private Meals meals;
    private HealthReadings healthReadings;
    private Wearables wearables;
    private EnrollmentPrograms enrollmentPrograms;
    private Sponsors sponsors;
    private WhatsApp whatsApp;
    private PartnerSignIns partnerSignIns;
    private LiveSessions liveSessions;
    private PostComments postComments;
    private SocialFeed socialFeed;
    private DentalAppointments dental;
    private Vaccinations vaccinations;
    private HealthLocker healthLocker;
    Console console;

    private static BackendServer local;

    /**
     * The one server of this process, started on first use with the data files of
     * stubs/backend/data, and set as the app's "api.host" (read once, when ApiUrls loads).
     */
    public static synchronized BackendServer local() throws IOException {
        if (local == null) local = new BackendServer(Path.of("stubs", "backend", "data")).start();
        // Set on every call: a test run under another Robolectric configuration has a server of its own (each
        // configuration loads these classes anew), and the app of each test is to reach its own.
        System.setProperty("api.host", local.baseUrl());
        System.setProperty("chat.origin", local.baseUrl().substring("http://".length()));
        return local;
    }

    public BackendServer(Path dataDir) {
        this.dataDir = dataDir;
        route("POST", "new-auth/login-phone", this::sendOtp);
        route("POST", "new-auth/otp", this::verifyOtp);
        route("GET", "new-auth/login-info", this::loginInfo);
        route("GET", "new-auth/config", this::config);
        route("POST", "new-auth/register-details", this::registerDetails);
        route("POST", "new-auth/update-profile", this::updateProfile);
        route("POST", "users/update/profile", this::updateAccount);
        route("POST", "users/logout", this::logout);
        Relatives relatives = Relatives.install(this);
        Support.install(this);
        ClaimFeedback.install(this);
        digitisations = Digitisations.install(this);
        LabHome.install(this);
        labCarts = LabCarts.install(this);
        Orders orders = Orders.install(this);
        LabPackages.install(this);
        pharmacyPartners = PharmacyPartners.install(this, orders);
        Referrals.install(this);
        GymBookings.install(this);
        ClaimGuidelines.install(this);
        EapTracker.install(this);
        fitRewards = FitRewards.install(this);
        appRatings = AppRatings.install(this);
        inconvenience = Inconvenience.install(this);
        moodJournal = MoodJournal.install(this);
        teams = Teams.install(this);
        Centers.install(this);
        onlineConsults = OnlineConsults.install(this, EmergencyContacts.install(this), relatives);
        clinicAppointments = ClinicAppointments.install(this, relatives, onlineConsults);
        console = Console.install(this);
        GmcClaims.install(this);
        Intimations.install(this);
        consultationFeedback = ConsultationFeedback.install(this);
        labFeedback = LabFeedback.install(this);
        bankDetails = BankDetails.install(this);
        WellnessChallenges.install(this, fitRewards);
        videoCalls = VideoCalls.install(this);
        botChats = BotChats.install(this);
        chatChannels.onPublish = botChats::heard;
        dental = DentalAppointments.install(this);
        vaccinations = Vaccinations.install(this);
        OpdClaims.install(this, clinicAppointments, onlineConsults);
        LabReimbursements.install(this);
        InsureHome.install(this);
        stepSync = StepSync.install(this);
        watchPrograms = WatchPrograms.install(this, stepSync);
        Leaderboards.install(this, teams, stepSync);
        meals = Meals.install(this);
        healthReadings = HealthReadings.install(this);
        FitnessViews.install(this, stepSync, meals, healthReadings);
        WaterTracking water = WaterTracking.install(this);
        FitnessLibrary.install(this, WorkoutPlans.install(this, new ProgramTasks(this, stepSync, healthReadings, water, meals)));
        enrollmentPrograms = EnrollmentPrograms.install(this);
        wearables = Wearables.install(this);
        IpLocations.install(this);
        Places.install(this);
        sponsors = Sponsors.install(this);
        whatsApp = WhatsApp.install(this);
        partnerSignIns = PartnerSignIns.install(this);
        liveSessions = LiveSessions.install(this);
        postComments = PostComments.install(this);
        socialFeed = SocialFeed.install(this);
        loans = Loans.install(this);
        Quizzes.install(this);
        mails = Mails.install(this);
        healthLocker = HealthLocker.install(this);
        ConsultPrescriptions.install(this, onlineConsults, clinicAppointments, labCarts);
    }

    /** Adds or replaces an endpoint; path is relative to the API version, e.g. "care/claims". */
    public BackendServer route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
        return this;
    }

    /** Has the Home cards of cardType filled from the user's state when console/home serves them. */
    public BackendServer card(String cardType, CardFiller filler) {
        cardFillers.put(cardType, filler);
        return this;
    }

    /** A backend page (HTML) the app's web views load. */
    public static Reply page(String html) {
        return Reply.file("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts on 127.0.0.1 at a free port. */
    public BackendServer start() throws IOException {
        // Keeps every client's idle keep-alive connection open as a server does, instead of the JDK server's 200 (read once,
        // when the first server is made): one it closes fails the chat client's next subscribe, which it does not retry
        if (System.getProperty("sun.net.httpserver.maxIdleConnections") == null) {
            System.setProperty("sun.net.httpserver.maxIdleConnections", "100000");
        }
        // Keeps an idle one open longer than the app's clients pool it (OkHttp: 5 minutes), not the JDK's 30 s: the chat
        // client's history call reuses the one it holds, and fails on one closed ("unexpected end of stream")
        if (System.getProperty("sun.net.httpserver.idleInterval") == null) {
            System.setProperty("sun.net.httpserver.idleInterval", "600");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        chatChannels.mount(server);
        // Chat subscribers long-poll: one thread per request, so they hold up no other call.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(run -> {
            Thread thread = new Thread(run);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The address to give the app as its "api.host" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The text messages "sent" to a phone number, oldest first. */
    public List<String> sms(String phone) {
        return smsOutbox.getOrDefault(phone, new ArrayList<>());
    }

    /** The review left for an online consultation (stars, feedback), or null. */
    public com.google.gson.JsonObject consultationReview(int connectionId) {
        return consultationFeedback.review(connectionId);
    }

    /** The feedback sent for a lab order (rating, reason, text), or null. */
    public JsonObject labFeedback(int orderId) {
        return labFeedback.of(orderId);
    }
    /** The rating (or skip, "skipped") sent for a consultation's version rating, or null. */
    public JsonObject appRating(int consultationId) {
        return appRatings.of(consultationId);
    }

    /** Whether a user's chat with the health bot is started and not yet closed. */
    public boolean botChatOpen(String phone) {
        return botChats.isOpen(usersByPhone.get(phone).userId);
    }

    /** The rating a user gave a video call session (rating, tags), or null. */
    public JsonObject callFeedback(int sessionId) {
        return videoCalls.feedback(sessionId);
    }

    /** The rating a user gave the app itself from its rating prompt (text, rating), or null. */
    public JsonObject appRating(String phone) {
        return appRatings.ofApp(usersByPhone.get(phone).userId);
    }

    /** The reason a clinic visit was marked inconvenient with (cForm feedback), or null. */
    public String inconvenienceReason(int requestId) {
        return inconvenience.reason(requestId);
    }

    /** The moods a user logged in the mood journal (parent, primary and secondary mood ids, notes), oldest first. */
    public List<JsonObject> moods(String userId) {
        return moodJournal.of(userId);
    }

    /** A challenge team (teamId, teamName, challengeId, members' user ids), or null. */
    public JsonObject team(int teamId) {
        return teams.team(teamId);
    }

    /** The payout bank account a user added (smartwatch programme), or null. */
    public JsonObject bankDetails(String phone) {
        return bankDetails.of(usersByPhone.get(phone).userId);
    }

    /** The mails the mail service "sent" to an address (e-mail verification links), oldest first. */
    public List<String> mails(String address) {
        return mails.to(address);
    }

    JsonObject payoutAccount(String userId) {
        return bankDetails.of(userId);
    }

    WatchPrograms watchPrograms() {
        return watchPrograms;
    }

    /** The bank account a user's reimbursements are paid into, or null. */
    public JsonObject claimsAccount(String userId) {
        return bankDetails.forClaims(userId);
    }

    /** The lab orders a user placed by paying for a lab cart (history cards), oldest first. */
    /** The prescriptions the user handed in for digitisation (files, and a pharmacy order's patientId and addressId). */
    public List<JsonObject> prescriptionRequests(String phone) {
        return digitisations.of(usersByPhone.get(phone).userId);
    }

    public List<JsonObject> labOrders(String phone) {
        return labCarts.orders(usersByPhone.get(phone).userId);
    }

    /** The backend's team reads prescription request digitisationId into the lab tests labIds: they fill the user's cart. */
    public void digitise(int digitisationId, int... labIds) throws IOException {
        digitisations.digitise(digitisationId, labIds);
    }

    /** The backend's team reads prescription request digitisationId into medicines: each pharmacy partner offers a cart for it. */
    public void digitiseMedicines(int digitisationId) throws IOException {
        String userId = digitisations.toMedicines(digitisationId);
        pharmacyPartners.offer(userId, digitisationId);
    }

    /** The lab cart a user fills now. */
    public int labCartId(String phone) {
        return labCarts.cartId(usersByPhone.get(phone).userId);
    }

    /** The lab patients a user keeps (name, age, gender, phone, patientId). */
    public List<JsonObject> labPatients(String phone) {
        return labCarts.patients(usersByPhone.get(phone).userId);
    }

    /** The sample-collection addresses a user keeps. */
    public List<JsonObject> labAddresses(String phone) {
        return labCarts.addresses(usersByPhone.get(phone).userId);
    }

    /** Publishes a message on a chat channel, as the backend's own publisher does. */
    void publish(String channel, JsonElement payload) {
        chatChannels.publish(channel, payload);
    }

    /** The updates of a user's Home and Care tabs (care/updates). */
    JsonArray updates(String userId) {
        JsonArray updates = onlineConsults.updates(userId);
        updates.addAll(LabReimbursements.updates(userId));
        return updates;
    }

    /** Whether a user booked the online consultation with this id. */
    boolean hasOnlineConsult(String userId, int consultationId) {
        return onlineConsults.booked(userId, consultationId);
    }

    /** The chat messages published on a channel (the chat transport's stand-in), oldest first. */
    public List<JsonElement> chatMessages(String channel) {
        return chatChannels.payloads(channel);
    }

    /** The days of fitness data a user synced (date in epoch millis -> steps, calories, distance, sleep). */
    public Map<Long, JsonObject> syncedDays(String phone) {
        return stepSync.days(usersByPhone.get(phone).userId);
    }

    /** The meals a user logged (dishes with dishId and quantity, timestampInMillis, mealType), oldest first. */
    public List<JsonObject> meals(String phone) {
        return meals.of(usersByPhone.get(phone).userId);
    }

    /** The health readings a user logged (name BP, BS, WEIGHT or HB, value1, value2, measuredOn), oldest first. */
    public List<JsonObject> healthReadings(String phone) {
        return healthReadings.readings(usersByPhone.get(phone).userId);
    }

    /** The wellness programmes a user booked a seat in (programId). */
    public java.util.Set<Integer> programBookings(String phone) {
        return enrollmentPrograms.of(usersByPhone.get(phone).userId);
    }

    /** Whether a user's Fitbit is connected. */
    public boolean fitbitConnected(String phone) {
        return wearables.fitbitConnected(usersByPhone.get(phone).userId);
    }

    /** The live-session slots a user signed up for, as "sessionId/timingsId". */
    public java.util.Set<String> liveSignups(String phone) {
        return liveSessions.of(usersByPhone.get(phone).userId);
    }

    /** The ratings a user gave live sessions (sessionId, feedback, tags, remark), oldest first. */
    public List<JsonObject> liveReviews(String phone) {
        return liveSessions.reviews(usersByPhone.get(phone).userId);
    }

    /** The comments on a social-feed post (content, userName), oldest first. */
    public List<JsonObject> comments(int postId) {
        return postComments.of(postId);
    }

    /** The social-feed posts published (postId, authorId, postType, text), newest first. */
    public List<JsonObject> feedPosts() {
        return socialFeed.posts();
    }

    /** The reactions to a feed post: user id -> reactionId (1 clap, 2 smile, 3 wow). */
    public Map<String, Integer> feedReactions(int postId) {
        return socialFeed.reactions(postId);
    }

    /** The reasons a feed post was reported for, oldest first. */
    public List<String> feedReports(int postId) {
        return socialFeed.reports(postId);
    }

    /** Stocks a watch for the smartwatch programme to sell (the shop's catalogue); returns its deviceId. */
    public int addWatch(String brandName, String deviceName, String price) {
        return watchPrograms.addDevice(brandName, deviceName, price);
    }

    /** The delivery addresses a user keeps for the smartwatch programme (id, address, userPincode, ...). */
    public List<JsonObject> watchAddresses(String phone) {
        return watchPrograms.addresses(usersByPhone.get(phone).userId);
    }

    /** A month of a loan's repayment goes by (the lending partner's calendar): its next instalment falls due. */
    public void passLoanMonth(int applicationId) {
        loans.passMonth(applicationId);
    }

    /** The watches a user paid for on the purchase page (deviceId, shippingAddressId, amount). */
    public List<JsonObject> watchOrders(String phone) {
        return watchPrograms.orders(usersByPhone.get(phone).userId);
    }

    java.util.Collection<User> users() {
        return usersByPhone.values();
    }

    /** The session tokens a user is signed in with. */
    List<String> sessionOf(User user) {
        List<String> tokens = new ArrayList<>();
        sessions.forEach((token, owner) -> { if (owner == user) tokens.add(token); });
        return tokens;
    }

    User userById(String userId) {
        return usersByPhone.values().stream().filter(user -> user.userId.equals(userId)).findFirst().orElse(null);
    }

    /** The employer (sponsor) a user's invite code or organisation e-mail linked them to, or null. */
    public JsonObject sponsor(String phone) {
        return sponsors.sponsor(usersByPhone.get(phone).userId);
    }

    /** The e-mail a user verified or added, or null. */
    public String email(String phone) {
        return sponsors.email(usersByPhone.get(phone).userId);
    }

    /** The WhatsApp messages "sent" to a number, oldest first. */
    public List<String> whatsAppMessages(String number) {
        return whatsApp.messages(number);
    }

    /** The WhatsApp number a user opted in with, or null. */
    public String whatsAppNumber(String phone) {
        return whatsApp.number(usersByPhone.get(phone).userId);
    }

    /** The partner-app sign-ins asked for, oldest first: "clientId employeeId" (employee null when unknown). */
    public List<String> partnerSignIns() {
        return partnerSignIns.requests();
    }

    /** The doctors a user asked to have listed (the request as posted), oldest first. */
    public List<JsonObject> doctorRequests(String phone) {
        return clinicAppointments.doctorRequests(usersByPhone.get(phone).userId);
    }

    /** The insurer grants a cashless OPD intimation, the member owing [copay] of it. */
    public void processIntimation(int intimationId, int copay) {
        Intimations.process(intimationId, copay);
    }

    /** The insurer asks the member for more documents on a hospitalisation claim, for [reason]. */
    public void queryClaim(int claimId, String reason) {
        GmcClaims.query(claimId, reason);
    }

    /** The insurer settles a hospitalisation claim, paying each of its [bills] (a JSON array: billId, name, invoiceAmount, payableAmount, remarks). */
    public void settleGmcClaim(int claimId, String bills) {
        GmcClaims.settle(claimId, JsonParser.parseString(bills).getAsJsonArray());
    }

    /** The lab of a lab reimbursement claim tells that the member has paid it for the tests (as its staff do). */
    public void labPaid(int claimId) {
        LabReimbursements.paid(claimId);
    }

    /** The insurer settles an OPD claim (as its claims desk does): it pays [amount] of it. */
    public void settleClaim(int reimbursementId, int amount) {
        OpdClaims.settle(reimbursementId, amount);
    }

    /** The clinic updates the charges of a visit (as its staff do): the member owes toPay more. */
    public void raiseCharges(int requestId, int toPay) {
        clinicAppointments.raiseCharges(requestId, toPay);
    }

    /** The clinic moves a booked visit to another day (yyyyMMdd) and slot (as its staff do); the member confirms or declines on the clinic home. */
    public void rescheduleByClinic(int requestId, String dateKey, int timingsId) {
        clinicAppointments.rescheduleByClinic(requestId, dateKey, timingsId);
    }

    /** The clinic asks the member to reconfirm a booked visit (as its staff do the day before): kept, moved or cancelled from its status. */
    public void askReconfirmation(int requestId) {
        clinicAppointments.askReconfirmation(requestId);
    }

    /** The doctor of an online consultation asks the member for their prescription before going on with it. */
    public void askForPrescription(int consultationId) {
        onlineConsults.askForPrescription(consultationId);
    }

    /** The doctor of an online consultation going on ends it: it moves to the user's completed consultations. */
    public void endConsult(int consultationId) {
        onlineConsults.end(consultationId);
    }

    /** Adds a dental clinic (one doctor at a practice, as the app reads it), for the clinic search to find. */
    public void addDentalClinic(JsonElement clinic) {
        dental.clinics.add(clinic.getAsJsonObject());
    }

    /** Adds a date on which the dental clinics give slots, or more slots on it: {date: yyyy-MM-dd, slots: [{slot, slotId}]}. */
    public void addDentalSlots(JsonElement date) {
        for (JsonObject held : dental.dates) {
            if (held.get("date").equals(date.getAsJsonObject().get("date"))) {
                held.getAsJsonArray("slots").addAll(date.getAsJsonObject().getAsJsonArray("slots"));
                return;
            }
        }
        dental.dates.add(date.getAsJsonObject());
    }

    /** Adds a vaccination centre (as the app reads it) that gives the vaccine subCategoryId. */
    public void addVaccinationCentre(int subCategoryId, JsonElement centre) {
        JsonObject added = centre.getAsJsonObject().deepCopy();
        added.addProperty("subCategoryId", subCategoryId);
        vaccinations.centres.add(added);
    }

    /** Adds the slots ([{id, start_title, end_title}]) a vaccination centre gives on a date (yyyy-MM-dd). */
    public void addVaccinationSlots(int networkId, String date, JsonElement slots) {
        vaccinations.slots.put(networkId + "/" + date.replace("-", ""), slots.getAsJsonArray());
    }

    public User user(String phone) {
        return usersByPhone.get(phone);
    }

    /** The backend is down for a user's next request to an endpoint (e.g. "GET", "opd/search/specialists/online"): it answers 503. */
    public void outage(String phone, String method, String path) {
        outages.add(usersByPhone.get(phone).userId + " " + method + " " + path);
    }

    /** The code of the sign-in link the server mails to a user's e-mail (the link's userMagicCode). */
    public String magicCode(String phone) {
        return sponsors.signInCode(usersByPhone.get(phone).userId);
    }

    /** Signs a user in without an OTP (a mailed sign-in link): a new session, answered as login-info is. */
    Reply signIn(User user) throws IOException {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return loginInfo(new Request("GET", "new-auth/login-info", null, null, user)).header("Authorization", token);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] upload = uploads.get(path);
            if (upload != null || path.startsWith("images/") && !path.contains("..")) { // an uploaded file, or an image the data files name (sponsor logos)
                byte[] image = upload != null ? upload : Files.readAllBytes(dataDir.resolve(path));
                String type = java.net.URLConnection.guessContentTypeFromName(path);
                exchange.getResponseHeaders().set("Content-Type", upload != null && type != null ? type : "image/png");
                exchange.sendResponseHeaders(200, image.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(image);
                }
                return;
            }
            // Drop the API version segment (the app's end URL, e.g. "v3")
            int slash = path.indexOf('/');
            String route = slash < 0 ? path : path.substring(slash + 1);
            Handler handler = routes.get(exchange.getRequestMethod() + " " + route);
            if (handler == null) {
                // Paths with an id in them, e.g. opd/users/1001/relatives, are routed as opd/users/{id}/relatives
                // (also an id after "=", e.g. wearables/fitbit/&userId=1001/authorize; -1 is an id too: "none")
                handler = routes.get(exchange.getRequestMethod() + " " + route.replaceAll("(?<=[/=])-?\\d+(?=/|$)", "{id}"));
            }
            if (handler == null) {
                // A name as the last segment, e.g. nutrition//dishes-new/search/dal, is routed as .../{name}
                handler = routes.get(exchange.getRequestMethod() + " " + route.replaceAll("/[^/]+$", "/{name}"));
            }
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            if (token != null) token = token.replaceFirst("^(Authorization: )?Bearer ", ""); // the quiz's calls send it as a bearer credential
            User user = token == null ? null : sessions.get(token);
            if (user != null && outages.remove(user.userId + " " + exchange.getRequestMethod() + " " + route)) {
                reply = error(503, "The service is unavailable, please try again");
            } else if (handler == null) {
                reply = error(404, "No such endpoint: " + route);
            } else {
                reply = handler.handle(new Request(exchange.getRequestMethod(), route, exchange.getRequestURI().getQuery(),
                        readBody(exchange.getRequestBody(), exchange.getRequestHeaders().getFirst("Content-Type"), user), user));
            }
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e.getMessage()));
        }
        byte[] bytes = reply.raw != null ? reply.raw : new Gson().toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject readBody(InputStream in, String contentType, User user) throws IOException {
        byte[] bytes = in.readAllBytes();
        if (contentType != null && contentType.startsWith("multipart/form-data")) return readMultipart(bytes, contentType, user);
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
    }

    /**
     * A multipart form (file uploads): each text field becomes a string property, each file an
     * entry {fileName, size, url} in an array under its field name; the file is kept and served at its url.
     */
    private JsonObject readMultipart(byte[] bytes, String contentType, User user) {
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String raw = new String(bytes, StandardCharsets.ISO_8859_1);
        JsonObject body = new JsonObject();
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("fileName", file.group(1));
                entry.addProperty("size", content.length());
                String stored = "uploads/" + UUID.randomUUID() + "/" + file.group(1);
                uploads.put(stored, content.getBytes(StandardCharsets.ISO_8859_1));
                entry.addProperty("url", baseUrl() + "/" + stored);
                if (user != null && !name.group(1).equals("preview")) healthLocker.uploaded(user, file.group(1), baseUrl() + "/" + stored); // a preview is a copy of its file
                if (!body.has(name.group(1))) body.add(name.group(1), new JsonArray());
                body.getAsJsonArray(name.group(1)).add(entry);
            } else {
                body.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return body;
    }

    public JsonObject data(String file) throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve(file))).getAsJsonObject();
    }

    public static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("message", message);
        body.addProperty("errorMessage", message);
        return new Reply(status, body);
    }

    private static Reply unauthorized() {
        return error(401, "Please log in again");
    }

    private Reply sendOtp(Request request) {
        String phone = request.param("phone");
        if (phone == null || !phone.matches("\\d{10}")) {
            return error(400, "Please enter a valid phone number");
        }
        String otp = String.format("%04d", random.nextInt(10000));
        pendingOtps.put(phone, otp);
        sponsors.otpRequested(phone, request.param("encData"));
        smsOutbox.computeIfAbsent(phone, p -> new ArrayList<>()).add(otp + " is your OTP to sign in.");
        JsonObject body = new JsonObject();
        body.addProperty("status", "200");
        body.addProperty("message", "otpSent");
        return new Reply(200, body);
    }

    private synchronized Reply verifyOtp(Request request) {
        String phone = request.param("phone");
        String otp = request.param("otp");
        if (phone == null || otp == null || !otp.equals(pendingOtps.get(phone))) {
            return error(400, "The OTP you entered is incorrect");
        }
        pendingOtps.remove(phone);
        boolean newNumber = !usersByPhone.containsKey(phone);
        User user = usersByPhone.computeIfAbsent(phone, p -> new User(String.valueOf(nextUserId++), p));
        user.otpVerified = true;
        sponsors.signedIn(phone, user.userId);
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        List<String> incomplete = user.incompleteFields();
        JsonObject body = new JsonObject();
        body.addProperty("status", "200");
        body.addProperty("message", "otpVerified");
        body.addProperty("screen", incomplete.isEmpty() ? "home" : "oneLastStep");
        body.add("incompleteFields", new Gson().toJsonTree(incomplete));
        body.addProperty("newNumber", newNumber);
        return new Reply(200, body).header("Authorization", token);
    }

    private Reply loginInfo(Request request) throws IOException {
        User user = request.user;
        if (user == null) return unauthorized();
        JsonObject userInfo = data("user-info.json");
        userInfo.addProperty("userId", user.userId);
        userInfo.addProperty("userName", user.name == null ? "" : user.name);
        userInfo.addProperty("userPhone", user.phone);
        userInfo.addProperty("dateOfBirth", user.dob);
        if (user.dob != null && user.dob.matches("\\d{4}-\\d{2}-\\d{2}"))
            userInfo.addProperty("userAge", java.time.Period.between(java.time.LocalDate.parse(user.dob), java.time.LocalDate.now()).getYears());
        userInfo.addProperty("userGender", user.gender);
        userInfo.addProperty("otpVerified", user.otpVerified);
        userInfo.addProperty("signupDate", user.signupDate);
        userInfo.addProperty("walletBalance", fitRewards.balance(user.userId));
        userInfo.addProperty("referralCode", Referrals.code(user));
        userInfo.addProperty("inviteShareText", "Join me on the app with my code " + Referrals.code(user));
        JsonObject sponsor = sponsors.sponsor(user.userId); // a sponsor that offers FIT rewards turns them on
        if (sponsor != null && sponsor.has("ftAvailable")) userInfo.add("ftAvailable", sponsor.get("ftAvailable"));
        if (sponsor != null) userInfo.add("sponsorId", sponsor.get("sponsorId")); // the employer the user's e-mail, magic link or referrer linked
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.addProperty("fitbitUser", wearables.fitbitConnected(user.userId));
        List<String> incomplete = user.incompleteFields();
        body.addProperty("incompleteProfile", !incomplete.isEmpty());
        JsonArray fields = new JsonArray();
        incomplete.forEach(fields::add);
        body.add("incompleteProfileFields", fields);
        body.add("userInfo", userInfo);
        body.add("config", config(user));
        body.add("gFitSync", stepSync.flag(user.userId));
        JsonObject feedback = appRatings.pending(this, onlineConsults.had(user.userId), consultationFeedback);
        if (feedback != null) body.add("feedbackInfo", feedback);
        body.add("labsFeedback", labFeedback.pending(labCarts.orders(user.userId)));
        JsonObject visit = clinicAppointments.awaitingVerification(user.userId); // a clinic visit of today, to be verified at the clinic
        if (visit != null) body.add("offlineRequestVerifications", visit);
        return new Reply(200, body);
    }

    private Reply config(Request request) throws IOException {
        if (request.user == null) return unauthorized();
        JsonObject body = new JsonObject();
        body.addProperty("message", "success");
        body.add("config", config(request.user));
        body.add("healthGoals", data("health-goals.json"));
        return new Reply(200, body);
    }

    /** The user's config: data/config.json, with the help (support) page on this server, and what the user's sponsor sets. */
    JsonObject config(User user) throws IOException {
        JsonObject config = data("config.json");
        config.addProperty("ticketingUrl", baseUrl() + "/help");
        JsonObject sponsor = sponsors.sponsor(user.userId);
        if (sponsor != null && sponsor.has("config")) sponsor.getAsJsonObject("config").entrySet().forEach(e -> config.add(e.getKey(), e.getValue()));
        return config;
    }

    /** Profile edits (account screen): only the fields sent change. */
    private Reply updateProfile(Request request) {
        User user = request.user;
        if (user == null) return unauthorized();
        if (request.param("name") != null) user.name = request.param("name");
        if (request.param("dob") != null) user.dob = request.param("dob");
        if (request.param("gender") != null) user.gender = request.param("gender");
        JsonObject body = new JsonObject();
        body.addProperty("message", "userUpdated");
        return new Reply(200, body);
    }

    /** The Account tab's profile edits: a new e-mail (to be verified) or gender. */
    private Reply updateAccount(Request request) {
        User user = request.user;
        if (user == null) return unauthorized();
        if (request.param("email") != null) user.email = request.param("email");
        if (request.param("gender") != null) user.gender = request.param("gender");
        JsonObject body = new JsonObject();
        body.addProperty("message", "profileUpdated");
        return new Reply(200, body);
    }

    /** Signs the user out: their sessions end. */
    private Reply logout(Request request) {
        if (request.user == null) return unauthorized();
        sessions.values().removeIf(user -> user == request.user);
        JsonObject body = new JsonObject();
        body.addProperty("message", "loggedOut");
        return new Reply(200, body);
    }

    private Reply registerDetails(Request request) {
        User user = request.user;
        if (user == null) return unauthorized();
        String name = request.param("name");
        String dob = request.param("dob");
        String gender = request.param("gender");
        if (name == null || name.isEmpty() || dob == null || gender == null) {
            return error(400, "Please fill in your name, date of birth and gender");
        }
        user.name = name;
        user.dob = dob;
        user.gender = gender;
        JsonObject body = new JsonObject();
        body.addProperty("message", "userUpdated");
        return new Reply(200, body);
    }
}
