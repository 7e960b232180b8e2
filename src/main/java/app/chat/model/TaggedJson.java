package app.chat.model;

/**
 * Pairs a tag with a g_2 value. Both are stored as given, including null.
 */
public class TaggedJson {
    private String tag;
    private com.google.gson.JsonArray json;

    public TaggedJson(String tag, com.google.gson.JsonArray json) {
        this.tag = tag;
        this.json = json;
    }

    public String getTag() {
        return tag;
    }

    public com.google.gson.JsonArray getJson() {
        return json;
    }
}
