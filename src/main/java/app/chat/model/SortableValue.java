package app.chat.model;

public class SortableValue implements Comparable<SortableValue> {
    private String key;
    private String value;

    public SortableValue(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }

    @Override
    public int compareTo(SortableValue another) {
        return this.getValue().compareTo(another.getValue());
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
