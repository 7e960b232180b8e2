package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the chat transport's server (PubNub, an outside service): the REST calls the served
 * PubNub client makes when its origin is pointed here (the app's "chat.origin" setting). Publishes
 * are kept per channel with a timetoken; history answers them; subscribe hands each subscriber the
 * messages published after its timetoken (long-polling up to a few seconds); push registration and
 * presence are accepted.
 */
final class ChatChannels {

    /** One published message: its channel, payload and timetoken (100 ns units). */
    static final class Message {
        final String channel;
        final JsonElement payload;
        final long timetoken;

        Message(String channel, JsonElement payload, long timetoken) {
            this.channel = channel;
            this.payload = payload;
            this.timetoken = timetoken;
        }
    }

    private final List<Message> messages = new ArrayList<>();
    private final Map<String, List<String>> pushChannels = new ConcurrentHashMap<>();
    private long lastTimetoken;
    /** Told of each message a client publishes (channel, payload), e.g. the bot that answers on its channels. */
    java.util.function.BiConsumer<String, JsonElement> onPublish = (channel, payload) -> { };

    void mount(HttpServer server) {
        server.createContext("/publish/", this::publish);
        server.createContext("/v2/history/", this::history);
        server.createContext("/v2/subscribe/", this::subscribe);
        server.createContext("/v1/push/", this::push);
        server.createContext("/v2/presence/", exchange -> reply(exchange, JsonParser.parseString("{\"status\":200,\"message\":\"OK\",\"service\":\"Presence\"}")));
        server.createContext("/time/", exchange -> reply(exchange, JsonParser.parseString("[" + timetoken() + "]")));
    }

    /** The payloads published on a channel, oldest first. */
    synchronized List<JsonElement> payloads(String channel) {
        List<JsonElement> out = new ArrayList<>();
        for (Message m : messages) if (m.channel.equals(channel)) out.add(m.payload);
        return out;
    }

    /** Publishes a message on a channel, as a server-side publisher does. */
    void publish(String channel, JsonElement payload) {
        synchronized (this) {
            messages.add(new Message(channel, payload, timetoken()));
            notifyAll();
        }
    }

    private synchronized long timetoken() {
        lastTimetoken = Math.max(lastTimetoken + 1, System.currentTimeMillis() * 10000);
        return lastTimetoken;
    }

    /** publish/{pubKey}/{subKey}/0/{channel}/0/{message}: the message is URL-encoded JSON. */
    private void publish(HttpExchange exchange) throws IOException {
        String[] parts = segments(exchange);
        JsonElement payload = JsonParser.parseString(parts[6]);
        long tt;
        synchronized (this) {
            tt = timetoken();
            messages.add(new Message(parts[4], payload, tt));
            notifyAll();
        }
        reply(exchange, JsonParser.parseString("[1,\"Sent\",\"" + tt + "\"]"));
        onPublish.accept(parts[4], payload);
    }

    /** v2/history/sub-key/{subKey}/channel/{channel}: the channel's messages with their timetokens. */
    private void history(HttpExchange exchange) throws IOException {
        String channel = segments(exchange)[5];
        JsonArray items = new JsonArray();
        long start = 0, end = 0;
        synchronized (this) {
            for (Message m : messages) {
                if (!m.channel.equals(channel)) continue;
                JsonObject item = new JsonObject();
                item.add("message", m.payload);
                item.addProperty("timetoken", m.timetoken);
                items.add(item);
                if (start == 0) start = m.timetoken;
                end = m.timetoken;
            }
        }
        JsonArray body = new JsonArray();
        body.add(items);
        body.add(start);
        body.add(end);
        reply(exchange, body);
    }

    /** v2/subscribe/{subKey}/{channels}/0?tt=..: messages after tt on the channels, and the new timetoken. */
    private void subscribe(HttpExchange exchange) throws IOException {
        List<String> channels = List.of(segments(exchange)[3].split(","));
        String query = exchange.getRequestURI().getQuery();
        long since = 0;
        for (String param : query == null ? new String[0] : query.split("&")) {
            if (param.startsWith("tt=")) since = Long.parseLong(param.substring(3));
        }
        JsonArray found = new JsonArray();
        long next;
        synchronized (this) {
            if (since == 0) {
                next = timetoken();
            } else {
                long deadline = System.currentTimeMillis() + 3000;
                while (newer(channels, since).isEmpty() && System.currentTimeMillis() < deadline) {
                    try {
                        wait(Math.max(1, deadline - System.currentTimeMillis()));
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                next = since;
                for (Message m : newer(channels, since)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("a", "1");
                    item.addProperty("f", 0);
                    item.addProperty("c", m.channel);
                    item.addProperty("b", m.channel);
                    item.addProperty("k", "sub");
                    item.add("d", m.payload);
                    JsonObject published = new JsonObject();
                    published.addProperty("t", String.valueOf(m.timetoken));
                    published.addProperty("r", 1);
                    item.add("p", published);
                    found.add(item);
                    next = m.timetoken;
                }
            }
        }
        JsonObject body = new JsonObject();
        JsonObject meta = new JsonObject();
        meta.addProperty("t", String.valueOf(next));
        meta.addProperty("r", 1);
        body.add("t", meta);
        body.add("m", found);
        reply(exchange, body);
    }

    private List<Message> newer(List<String> channels, long since) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) if (m.timetoken > since && channels.contains(m.channel)) out.add(m);
        return out;
    }

    /** v1/push/sub-key/{subKey}/devices/{token}?add=ch1,ch2: the device's push channels. */
    private void push(HttpExchange exchange) throws IOException {
        String device = segments(exchange)[5];
        String query = exchange.getRequestURI().getQuery();
        for (String param : query == null ? new String[0] : query.split("&")) {
            if (param.startsWith("add=")) {
                pushChannels.computeIfAbsent(device, d -> new ArrayList<>()).addAll(List.of(param.substring(4).split(",")));
            }
        }
        reply(exchange, JsonParser.parseString("[1,\"Modified Channels\"]"));
    }

    private static String[] segments(HttpExchange exchange) {
        String[] raw = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "").split("/");
        for (int i = 0; i < raw.length; i++) {
            raw[i] = URLDecoder.decode(raw[i].replace("+", "%2B"), StandardCharsets.UTF_8);
        }
        return raw;
    }

    private static void reply(HttpExchange exchange, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
