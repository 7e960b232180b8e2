package com.melsania.helper.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a serialVersionUID, so the field set must stay stable for stored copies to
 * deserialize.
 */
@Keep
public class FeedbackInfo implements Serializable {
    public List<String> goodTags;
    public List<String> badTags;
    public boolean status;
    public String doctorName;
    public String profileImg;
    public int requestId;
    public String appointmentDate;
    public boolean isMandatoryFeedback;
    public String patientName;
    public String vertical;
    public int consultationId;
}
