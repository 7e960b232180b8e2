package com.ixbelio.android.model;

/**
 * doctorId is a String while consultationId is an int. The date fields are unparsed Strings.
 */
public class RequestDetail {
    public String patientName;
    public String centerName;
    public String speciality;
    public String profileImg;
    public String location;
    public int charges;
    public int consultationId;
    public String appointmentDate;
    public String prescriptionSubmitDate;
    public String prescriptionDueDate;
    public String doctorId;
    public String doctorName;
    public String digitisationStatus;
}
