package app.chat.model;

import java.util.ArrayList;
import java.util.Hashtable;

import app.serialization.JsonSerializer;

public class ChatMeta {

    private boolean skippable;
    private String format, fieldName;
    private InputCard inputCard;
    private ArrayList suggestions;

    public ChatMeta(Hashtable meta) {
        // A Hashtable holds no null values, so containsKey guarantees a non-null card table.
        if (meta.containsKey("input_card"))
            this.inputCard = new InputCard((Hashtable) meta.get("input_card"));
        // Suggestions stay a raw list and are null when the key is absent.
        this.suggestions = (ArrayList) meta.get("suggestions");
        this.format = (String) meta.get("format");
        this.fieldName = (String) meta.get("field_name");

        if (meta.containsKey("skippable")) {
            // The value must be a Boolean, or the cast throws ClassCastException. An absent key
            // leaves false.
            this.skippable = (boolean) meta.get("skippable");
        }
    }

    public String getFieldName() {
        return fieldName;
    }

    public InputCard getInputCard() {
        return inputCard;
    }

    public ArrayList getSuggestions() {
        return suggestions;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public Hashtable toHashtable() {
        Hashtable hashtable = new Hashtable();
        if (format != null) {
            hashtable.put("format", format);
        }

        // Always written, so a round trip of input without "skippable" gains "skippable": false.
        hashtable.put("skippable", skippable);

        if (fieldName != null) {
            hashtable.put("field_name", fieldName);
        }

        if (inputCard != null) {
            hashtable.put("input_card", inputCard.toHashtable());
        }

        if (suggestions != null) {
            hashtable.put("suggestions", suggestions);
        }

        return hashtable;

    }

    @Override
    public String toString() {
        return JsonSerializer.serialize(toHashtable());
    }

    /**
     * This is a non-static inner class, so each card is tied to an enclosing ChatMeta instance.
     */
    public class InputCard {
        private String visibility;
        private int maxLength;
        private ArrayList options;
        private String placeholder;
        private String type;

        public InputCard(Hashtable card) {
            this.visibility = (String) card.get("visibility");
            if (card.containsKey("maxlength")) {
                // The value must be an Integer; a Long or Double throws ClassCastException. An
                // absent key leaves 0.
                this.maxLength = (int) card.get("maxlength");
            }
            this.options = (ArrayList) card.get("options");
            this.placeholder = (String) card.get("placeholder");
            this.type = (String) card.get("type");
        }

        public int getMaxLength() {
            return maxLength;
        }

        public String getType() {
            return type;
        }

        public Hashtable toHashtable() {
            Hashtable hashtable = new Hashtable();
            if (visibility != null) {
                hashtable.put("visibility", visibility);
            }

            // Always written, so a card read without "maxlength" serializes it as 0.
            hashtable.put("maxlength", maxLength);

            if (options != null) {
                hashtable.put("options", options);
            }

            if (placeholder != null) {
                hashtable.put("placeholder", placeholder);
            }

            if (type != null) {
                hashtable.put("type", type);
            }

            return hashtable;

        }

        @Override
        public String toString() {
            return JsonSerializer.serialize(toHashtable());
        }
    }
}
