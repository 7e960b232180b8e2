package com.ixbelio.android.model;

/**
 * doctorId is a String here, not a number, and any field may be null.
 */
public class ResponseConsultationInfo {
    public String message;
    public String errorMessage;
    public ConsultationInfo consultationInfo;
    public String doctorId;
}
