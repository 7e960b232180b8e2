package com.example.labs_packages.model;

import androidx.annotation.Keep;

@Keep
public class RequestDetail {
    /**
     * consultationId and charges are ints defaulting to 0, while doctorId is a String.
     */
    public int consultationId;
    public String doctorName;
    public String doctorId;
    public String speciality;
    public String profileImg;
    public int charges;
    public String centerName;
    public String location;
    public String prescriptionSubmitDate;
    public String digitisationStatus;
    public String appointmentDate;
    public String prescriptionDueDate;
    public String patientName;
}
