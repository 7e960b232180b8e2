package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in backend endpoints for gym sessions booked through the fitness partner, from the centres
 * of data/gym-centres.json (their photos served from data/images): the categories near the user (fitternity/getServiceCategories), the
 * centres within the search radius of a point, of one category or all (fitternity/listServices,
 * with today's bookings of the user), a centre's details (fitternity/getServiceDetails) and its
 * slots of a day (the partner's slot host, api/getschedule). An order placed for a slot
 * (fitternity/placeOrder) becomes a booking with its own id, kept per user: listed
 * (fitternity/getAllBookings, fitternity/getUsersSchedule), shown (fitternity/getBookingDetails/{id}),
 * cancelled (fitternity/cancelOrder, only while upcoming and not yet checked in) or checked in at the centre (fitternity/unlockSession, only
 * near the centre, and only as one of today's upcoming bookings not yet checked in).
 */
final class GymBookings {

    private final BackendServer server;
    private final Map<String, JsonArray> byUser = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(5001);

    private GymBookings(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        GymBookings bookings = new GymBookings(server);
        server.route("POST", "fitternity/placeOrder", bookings::placeOrder);
        server.route("GET", "fitternity/getAllBookings", bookings::all);
        server.route("GET", "fitternity/getServiceCategories", bookings::categories);
        server.route("POST", "fitternity/listServices", bookings::list);
        server.route("GET", "fitternity/getServiceDetails", bookings::details);
        // The slot host's api/getschedule: its "api" segment stands where the API version does
        server.route("GET", "getschedule", bookings::schedule);
        server.route("GET", "fitternity/getUsersSchedule", bookings::usersSchedule);
        server.route("GET", "fitternity/getBookingDetails/{id}", bookings::booking);
        server.route("POST", "fitternity/cancelOrder", bookings::cancel);
        server.route("POST", "fitternity/unlockSession", bookings::unlock);
    }

    private static String query(BackendServer.Request request, String name) {
        if (request.query == null) return null;
        for (String pair : request.query.split("&")) {
            if (pair.startsWith(name + "=")) return java.net.URLDecoder.decode(pair.substring(name.length() + 1), java.nio.charset.StandardCharsets.UTF_8);
        }
        return null;
    }

    /** The centres, their photos (data/images) at this stand-in's address. */
    private JsonArray services() throws IOException {
        JsonArray services = server.data("gym-centres.json").getAsJsonArray("services");
        for (JsonElement service : services) {
            JsonArray photos = service.getAsJsonObject().getAsJsonArray("photos");
            for (int i = 0; i < photos.size(); i++) photos.set(i, new com.google.gson.JsonPrimitive(server.baseUrl() + "/" + photos.get(i).getAsString()));
        }
        return services;
    }

    private JsonObject service(String key, String value) throws IOException {
        for (JsonElement service : services()) {
            if (service.getAsJsonObject().get(key).getAsString().equals(value)) return service.getAsJsonObject();
        }
        return null;
    }

    /** Distance in km between two points (haversine). */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonArray mine(String userId) {
        return byUser.computeIfAbsent(userId, u -> new JsonArray());
    }

    private JsonObject find(String userId, String bookTrailId) {
        JsonArray bookings = mine(userId);
        synchronized (bookings) {
            for (JsonElement booking : bookings) {
                if (booking.getAsJsonObject().get("book_trail_id").getAsString().equals(bookTrailId)) return booking.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether [booking] can be checked in: upcoming, on today's date, not yet checked in. */
    private static boolean checkable(JsonObject booking) {
        ZonedDateTime start = Instant.ofEpochSecond(booking.get("epoch_start_time").getAsLong()).atZone(ZoneId.systemDefault());
        return start.toLocalDate().equals(LocalDate.now()) && booking.get("status").getAsString().equals("upcoming") && booking.get("session_unlocked").getAsInt() == 0;
    }

    private BackendServer.Reply categories(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = new JsonObject();
        reply.add("categories", server.data("gym-centres.json").get("categories"));
        reply.addProperty("status", "success");
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply list(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        if (!request.body.has("lat") || !request.body.has("long")) return BackendServer.error(400, "Your location is needed");
        double lat = request.body.get("lat").getAsDouble(), lon = request.body.get("long").getAsDouble();
        String slug = request.param("slug");
        double radius = server.data("gym-centres.json").get("searchRadiusKm").getAsDouble();
        JsonArray results = new JsonArray();
        for (JsonElement element : services()) {
            JsonObject service = element.getAsJsonObject();
            if (slug != null && !slug.isEmpty() && !slug.equals(service.get("category").getAsString())) continue;
            if (km(lat, lon, service.get("lat").getAsDouble(), service.get("lon").getAsDouble()) > radius) continue;
            JsonObject address = new JsonObject();
            address.add("line1", service.get("address"));
            address.add("line2", service.get("location"));
            address.addProperty("line3", "");
            address.addProperty("landmark", "");
            address.add("location", service.get("location"));
            address.addProperty("pincode", 0);
            JsonObject result = new JsonObject();
            result.add("id", service.get("service_id"));
            result.add("name", service.get("finder_name"));
            result.add("slug", service.get("slug"));
            result.add("vendor_slug", service.get("vendor_slug"));
            result.add("vendor_name", service.get("finder_name"));
            result.add("category", service.get("category"));
            result.add("location", service.get("location"));
            result.add("price", service.get("price"));
            result.add("average_rating", service.get("average_rating"));
            result.add("pps_oneliner", service.get("pps_oneliner"));
            result.add("coverimage", service.getAsJsonArray("photos").get(0));
            result.add("address", address);
            results.add(result);
        }
        JsonArray today = new JsonArray();
        JsonArray bookings = mine(request.user.userId);
        synchronized (bookings) {
            for (JsonElement element : bookings) {
                JsonObject booking = element.getAsJsonObject();
                ZonedDateTime start = Instant.ofEpochSecond(booking.get("epoch_start_time").getAsLong()).atZone(ZoneId.systemDefault());
                if (!checkable(booking)) continue;
                JsonObject entry = new JsonObject();
                entry.addProperty("bookTrailId", booking.get("book_trail_id").getAsInt());
                entry.add("centerName", booking.get("center_name"));
                entry.add("centerAddress", booking.get("center_address"));
                entry.add("centerImage", booking.get("center_image"));
                entry.add("epochStartTime", booking.get("epoch_start_time"));
                entry.add("epochEndTime", booking.get("epoch_end_time"));
                entry.addProperty("scheduleDate", start.toLocalDate().toString());
                entry.addProperty("scheduleSlot", start.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)));
                entry.add("status", booking.get("status"));
                entry.addProperty("fitternitySessions", true);
                entry.add("activityType", booking.get("service_name"));
                today.add(entry);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("results", results);
        reply.add("todaysBookings", today);
        JsonObject meta = new JsonObject();
        meta.addProperty("total_records", results.size());
        meta.addProperty("totalSessions", results.size());
        reply.add("metaData", meta);
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply details(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject service = service("slug", String.valueOf(query(request, "slug")));
        if (service == null) return BackendServer.error(404, "No such centre");
        JsonObject photos = new JsonObject();
        photos.add("urls", service.get("photos"));
        photos.addProperty("count", service.getAsJsonArray("photos").size());
        JsonObject benefits = new JsonObject();
        benefits.add("data", service.get("benefits"));
        benefits.addProperty("header", "Benefits");
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"service_id", "name", "slug", "finder_id", "finder_name", "address"}) detail.add(key, service.get(key));
        detail.addProperty("amount", service.get("price").getAsInt());
        detail.addProperty("lat", service.get("lat").getAsString());
        detail.addProperty("lon", service.get("lon").getAsString());
        detail.add("photos", photos);
        detail.add("benefits", benefits);
        JsonObject data = new JsonObject();
        data.add("service", detail);
        data.addProperty("bookmark", false);
        data.addProperty("text", "");
        data.addProperty("share_message_text", "Join me at " + service.get("finder_name").getAsString() + ", " + service.get("address").getAsString());
        data.addProperty("share_message_email", "");
        JsonObject response = new JsonObject();
        response.add("data", data);
        response.addProperty("status", 200);
        JsonObject reply = new JsonObject();
        reply.add("response", response);
        return new BackendServer.Reply(200, reply);
    }

    /** A centre's slots of a date (yyyy-MM-dd): each of its hours, passed once it has begun. */
    private BackendServer.Reply schedule(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject service = service("service_id", String.valueOf(query(request, "service_id")));
        String date = query(request, "requested_date");
        if (service == null || date == null) return BackendServer.error(404, "No such centre");
        LocalDate day = LocalDate.parse(date.substring(0, 10));
        DateTimeFormatter time = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
        JsonArray slots = new JsonArray();
        for (JsonElement hour : service.getAsJsonArray("hours")) {
            ZonedDateTime start = day.atTime(hour.getAsInt(), 0).atZone(ZoneId.systemDefault());
            ZonedDateTime end = start.plusMinutes(service.get("minutes").getAsLong());
            JsonObject slot = new JsonObject();
            slot.addProperty("start_time", start.format(time).toLowerCase(Locale.ENGLISH));
            slot.addProperty("end_time", end.format(time).toLowerCase(Locale.ENGLISH));
            slot.addProperty("start_time_24_hour_format", String.valueOf(start.getHour()));
            slot.addProperty("end_time_24_hour_format", String.valueOf(end.getHour()));
            slot.addProperty("slot_time", slot.get("start_time").getAsString() + "-" + slot.get("end_time").getAsString());
            slot.addProperty("epoch_start_time", start.toEpochSecond());
            slot.addProperty("epoch_end_time", end.toEpochSecond());
            slot.addProperty("passed", start.isBefore(ZonedDateTime.now()));
            slot.addProperty("status", "available");
            slot.addProperty("limit", 0);
            slot.add("price", service.get("price"));
            slot.addProperty("vip_trial_amount", 0);
            slot.add("service_id", service.get("service_id"));
            slot.add("finder_id", service.get("finder_id"));
            slot.add("ratecard_id", service.get("ratecard_id"));
            slot.addProperty("service_type", "workout-session");
            slot.addProperty("live_session_link", "");
            slot.addProperty("popup_date", day.toString());
            JsonObject cancellation = new JsonObject();
            cancellation.addProperty("header", "Easy cancellation");
            cancellation.addProperty("description", "Cancel up to an hour before the session");
            slot.add("easy_cancellation", cancellation);
            slots.add(slot);
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", "Select a slot");
        group.addProperty("price", "₹ " + service.get("price").getAsInt());
        group.add("price_only", service.get("price"));
        group.addProperty("slot_type", 0);
        group.addProperty("image", "");
        group.add("data", slots);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.addProperty("message", "success");
        reply.add("slots", groups);
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply placeOrder(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject body = request.body;
        if (!body.has("serviceId") || !body.has("start_time_epoch")) return BackendServer.error(400, "Choose a slot first");
        int id = nextId.getAndIncrement();
        JsonObject booking = new JsonObject();
        booking.addProperty("book_trail_id", String.valueOf(id));
        booking.addProperty("service_id", body.get("serviceId").getAsInt());
        booking.addProperty("service_name", request.param("serviceName"));
        booking.addProperty("center_name", request.param("centerName"));
        booking.addProperty("center_address", request.param("centerAddress"));
        booking.addProperty("center_image", request.param("center_image"));
        booking.addProperty("epoch_start_time", body.get("start_time_epoch").getAsInt());
        booking.addProperty("epoch_end_time", body.get("end_time_epoch").getAsInt());
        booking.addProperty("session_unlocked", 0);
        booking.addProperty("status", "upcoming");
        JsonArray bookings = mine(request.user.userId);
        synchronized (bookings) {
            bookings.add(booking);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("bookTrailId", id);
        reply.addProperty("code", 200);
        reply.addProperty("status", "success");
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply all(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        JsonArray bookings = mine(request.user.userId);
        synchronized (bookings) {
            reply.add("result", bookings.deepCopy());
        }
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply usersSchedule(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonArray schedule = new JsonArray();
        DateTimeFormatter time = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
        JsonArray bookings = mine(request.user.userId);
        synchronized (bookings) {
            for (JsonElement element : bookings) {
                JsonObject booking = element.getAsJsonObject();
                if (!booking.get("status").getAsString().equals("upcoming")) continue;
                ZonedDateTime start = Instant.ofEpochSecond(booking.get("epoch_start_time").getAsLong()).atZone(ZoneId.systemDefault());
                ZonedDateTime end = Instant.ofEpochSecond(booking.get("epoch_end_time").getAsLong()).atZone(ZoneId.systemDefault());
                JsonObject entry = new JsonObject();
                entry.add("booktrialId", booking.get("book_trail_id"));
                entry.add("centerName", booking.get("center_name"));
                entry.add("centerAddress", booking.get("center_address"));
                entry.add("serviceName", booking.get("service_name"));
                entry.add("serviceId", booking.get("service_id"));
                entry.addProperty("scheduleDate", start.toLocalDate().toString());
                entry.addProperty("scheduleSlot", start.format(time));
                entry.addProperty("start_time", start.format(time));
                entry.addProperty("end_time", end.format(time));
                entry.addProperty("epochStartTime", start.toEpochSecond());
                entry.add("status", booking.get("status"));
                entry.addProperty("userId", Integer.parseInt(request.user.userId));
                schedule.add(entry);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("message", "success");
        reply.add("schedule", schedule);
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply booking(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject booking = find(request.user.userId, request.path.substring(request.path.lastIndexOf('/') + 1));
        if (booking == null) return BackendServer.error(404, "No such booking");
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("userName", request.user.name);
        userInfo.addProperty("userEmail", request.user.email);
        userInfo.addProperty("userPhone", Long.parseLong(request.user.phone));
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.add("result", booking.deepCopy());
        reply.add("userInfo", userInfo);
        reply.addProperty("fitternitySessions", checkable(booking));
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply cancel(BackendServer.Request request) {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject booking = find(request.user.userId, String.valueOf(request.param("bookTrailId")));
        JsonObject response = new JsonObject();
        if (booking == null || !booking.get("status").getAsString().equals("upcoming")) {
            response.addProperty("status", 400);
            response.addProperty("errorMessage", "This booking cannot be cancelled");
        } else if (booking.get("session_unlocked").getAsInt() == 1) {
            response.addProperty("status", 400);
            response.addProperty("errorMessage", "This booking is already checked in");
        } else {
            booking.addProperty("status", "cancelled");
            response.addProperty("status", 200);
        }
        JsonObject reply = new JsonObject();
        reply.add("response", response);
        return new BackendServer.Reply(200, reply);
    }

    private BackendServer.Reply unlock(BackendServer.Request request) throws IOException {
        if (request.user == null) return BackendServer.error(401, "Please log in again");
        JsonObject booking = find(request.user.userId, String.valueOf(request.param("bookTrailId")));
        if (booking != null && booking.get("status").getAsString().equals("cancelled")) return BackendServer.error(400, "This booking has been cancelled");
        if (booking != null && booking.get("session_unlocked").getAsInt() == 1) return BackendServer.error(400, "This booking is already checked in");
        if (booking != null && !checkable(booking)) return BackendServer.error(400, "This booking is not for today");
        JsonObject reply = new JsonObject();
        JsonObject service = booking == null ? null : service("service_id", booking.get("service_id").getAsString());
        boolean near = service != null && request.body.has("lat") && request.body.has("long")
                && km(request.body.get("lat").getAsDouble(), request.body.get("long").getAsDouble(), service.get("lat").getAsDouble(), service.get("lon").getAsDouble()) < 0.5;
        if (!near) {
            reply.addProperty("status", "failed");
            reply.addProperty("errorMessage", booking == null ? "No such booking" : "Check in at the centre");
        } else {
            booking.addProperty("session_unlocked", 1);
            reply.addProperty("status", "success");
            reply.addProperty("message", "success");
        }
        return new BackendServer.Reply(200, reply);
    }
}
