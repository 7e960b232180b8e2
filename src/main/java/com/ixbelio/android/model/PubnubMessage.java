package com.ixbelio.android.model;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.util.List;

import animation.LabelValue;

/**
 * Writing this object with Java serialization fails if any field holds a value that is not
 * serializable, such as a Bitmap.
 */
public class PubnubMessage implements Serializable {

    public String type;

    public String text;
    public String url;
    public String notificationType;
    public int verticalId;
    public String messageId;
    public String name;
    /**
     * These are Boolean wrappers, so they can be null; unboxing a null one throws
     * NullPointerException.
     */
    public Boolean showLabs;
    public Boolean showMeds;
    public int connectionId;
    public String time;
    public String userName;
    public String userType;

    public String senderId;
    public String receiverId;
    public int inviteId;

    public BookingInfo bookingInfo;
    public String searchType;
    public List<DoctorList> topCard;

    public String doctorId;
    public String prescriptionLink;
    public List<Symptom> caseDetails;
    public List<LabelValue<String, String>> alreadyUploadedImages;
    public String doctorProfileUrl;
    public List<String> labs;
    public List<Drug> medicines;
    public String followUpDate;
    public int sessionId;
    public String reportUrl;

    public boolean hidden;

    public int consultationId;
    public String documentUrl;

    public String documentFileName;

    public List<String> imageList;

    public Bitmap bitmap;

    public String doctorImageUrl;

    public DoctorList doctorInfo;

    public String doctorName;

    public String markedOn;

    public MutableLiveData<Integer> progress;

    public long rescheduleTime;

    public String patientName;
    public BottomCard bottomCard;

    public String filePreviewUrl;

    public int scheduleId;

    public String cardType;

    public String doctorImg;

    public String treatmentPlanPDFLink;

}
