package com.ixbelio.android.model;

import java.util.List;

public class ResponseSummary {
    public String message;
    public BookingInfo bookingInfo;
    public ConsultationInfo consultationInfo;
    public List<Prescription> prescriptions;
    public List<Attachment> attachments;
    public List<Symptom> pSymptoms;
    public ServiceTiming serviceTimings;
    public String placeHolderHeading;
    public String placeHolderText;
    /**
     * These are Integer, not int, so they stay null when unset. Unboxing one without a null check
     * throws a NullPointerException.
     */
    public Integer activeContact;
    public Integer userSkippedEmergencyContact;
}
