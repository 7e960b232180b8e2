package app.cards;

import app.chat2.Question;

import java.util.List;

/**
 * Plain mutable holder for a card's display fields. Every field starts null and no setter checks
 * its argument. The items list is kept by reference, so later changes the caller makes to it show
 * through getItems.
 */
public class CardItem {

    private String header;
    private String hint;
    private String label;
    private String description;
    private String footer;
    private String action;
    private String caption;
    private String title;

    private List<DoctorProfile> items;
    private Question image;

    public String getHeader() {
        return header;
    }
    public void setHeader(String header) {
        this.header = header;
    }

    public String getHint() {
        return hint;
    }
    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public List<DoctorProfile> getItems() {
        return items;
    }
    public void setItems(List<DoctorProfile> items) {
        this.items = items;
    }

    public String getFooter() { return footer; }
    public void setFooter(String footer) { this.footer = footer; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public Question getImage() { return image; }
    public void setImage(Question image) { this.image = image; }


}
