package app.chat.model;

import java.util.Hashtable;

import app.serialization.JsonSerializer;

public class ChatMessage {
    private String message, dname;
    private ChatMeta meta;
    private boolean read = false;

    public ChatMessage(Hashtable msg) {
        this.message = (String) msg.get("msg");
        this.dname = (String) msg.get("dname");

        // A Hashtable holds no null values, so a present key always gives a non-null meta table.
        if (msg.containsKey("meta")) {
            this.meta = new ChatMeta((Hashtable) msg.get("meta"));
        }
    }

    public String getSenderName() {
        return dname;
    }

    public ChatMeta getMeta() {
        return meta;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null fields are left out because Hashtable rejects nulls. Meta is nested as its own
     * Hashtable.
     */
    public Hashtable toHashtable() {
        Hashtable hashtable = new Hashtable();

        if (message != null) {
            hashtable.put("msg", message);
        }
        if (dname != null) {
            hashtable.put("dname", dname);
        }

        if (meta != null) {
            hashtable.put("meta", meta.toHashtable());
        }

        return hashtable;

    }

    @Override
    public String toString() {
        return JsonSerializer.serialize(toHashtable());
    }
}
