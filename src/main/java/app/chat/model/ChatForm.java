package app.chat.model;

import java.util.ArrayList;
import java.util.Hashtable;

import app.serialization.JsonSerializer;

public class ChatForm {
    private String formType;
    private String dname, title;
    private String visitorQuestion;
    private ArrayList<ChatMessage> messages;

    /**
     * Reads a raw Hashtable. A missing key leaves its field null, and a value of another type
     * throws ClassCastException.
     */
    public ChatForm(Hashtable form) {
        visitorQuestion = (String) form.get("visitor_question");
        formType = (String) form.get("form_type");
        dname = (String) form.get("dname");
        title = (String) form.get("title");

        ArrayList msgList = (ArrayList) form.get("msglist");

        // Without "msglist", messages stays null rather than empty, and getMessages then returns
        // null.
        if (msgList != null) {
            messages = new ArrayList<ChatMessage>();
            for (int i = 0; i < msgList.size(); i++) {
                // Each entry must itself be a Hashtable, or the cast throws.
                Hashtable chatMessage = (Hashtable) msgList.get(i);
                messages.add(new ChatMessage(chatMessage));
            }
        }
    }

    public String getDname() {
        return dname;
    }

    public String getFormType() {
        return formType;
    }

    public ArrayList<ChatMessage> getMessages() {
        return messages;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only non-null fields are put, because Hashtable rejects null values.
     */
    public Hashtable toHashtable() {
        Hashtable hashtable = new Hashtable();
        if (visitorQuestion != null) {
            hashtable.put("visitor_question", visitorQuestion);
        }
        if (formType != null) {
            hashtable.put("form_type", formType);
        }
        if (dname != null) {
            hashtable.put("dname", dname);
        }
        if (title != null) {
            hashtable.put("title", title);
        }

        if (messages != null) {
            ArrayList msgList = new ArrayList();
            for (int i = 0; i < messages.size(); i++) {
                msgList.add(messages.get(i).toHashtable());
            }
            hashtable.put("msglist", msgList);
        }

        return hashtable;

    }

    @Override
    public String toString() {
        return JsonSerializer.serialize(toHashtable());
    }
}
