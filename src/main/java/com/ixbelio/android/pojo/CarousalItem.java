package com.ixbelio.android.pojo;

/**
 * Plain holder for one carousel card. No field is checked or parsed.
 */
public class CarousalItem {
    private String topic;
    private String heading;
    private String caption;
    private String consultNow;
    private String fullArticle;
    private String doctorName;
    private String doctorDegrees;
    private String imageUrl;

    public String getDoctorImageUrl() {
        return doctorImageUrl;
    }

    public void setDoctorImageUrl(String doctorImageUrl) {
        this.doctorImageUrl = doctorImageUrl;
    }

    /**
     * Declared below its accessors, but still set by the constructor like the other fields.
     */
    private String doctorImageUrl;

    /**
     * Nine String parameters in a fixed order. The compiler cannot catch two swapped arguments, so
     * callers must match this order exactly.
     */
    public CarousalItem(String topic, String heading, String caption, String consultNow, String fullArticle, String doctorName, String doctorDegrees, String imageUrl, String doctorImageUrl) {
        this.topic = topic;
        this.heading = heading;
        this.caption = caption;
        this.consultNow = consultNow;
        this.fullArticle = fullArticle;
        this.doctorName = doctorName;
        this.doctorDegrees = doctorDegrees;
        this.imageUrl = imageUrl;
        this.doctorImageUrl = doctorImageUrl;
    }

    public String getCaption() {
        return caption;
    }

    public String getConsultNow() {
        return consultNow;
    }

    public String getDoctorDegrees() {
        return doctorDegrees;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getFullArticle() {
        return fullArticle;
    }

    public String getHeading() {
        return heading;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTopic() {
        return topic;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setConsultNow(String consultNow) {
        this.consultNow = consultNow;
    }

    public void setDoctorDegrees(String doctorDegrees) {
        this.doctorDegrees = doctorDegrees;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setFullArticle(String fullArticle) {
        this.fullArticle = fullArticle;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
