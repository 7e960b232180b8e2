package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable consultation details; the ArrayList of services serializes with the rest.
 */
public class ConsultationInfo implements Serializable {

    public int relativeId;
    public int consultationId;
    public String requestedOn;
    public String appointmentDate;
    public String appointmentTime;
    /**
     * Stored as a number, so leading zeros or a plus sign cannot be kept. A ten-digit phone also
     * exceeds the int maximum of 2,147,483,647.
     */
    public long patientPhone;
    public String chatChannel;
    public boolean freeConsult;
    public int requestId;
    public String latitude;
    public String longitude;

    public String doctorId;
    public String orgImg;
    public String doctorDegrees;
    public long userId;
    public int clinicPayment;
    public String relativeName;
    public int scheduledConsultationId;
    public ArrayList<String> services;
    public String doctorImg;
    public String assistantId;
    public int reimbursementId;
    public String vertical;
    public String orgAddress;
    public String inHouseImg;
    public String inHouseDoctorId;
    public String assistantName;
    public String orgName;
    public String brandLogo;
    public String assistantImg;
    public String doctorName;
    public String profileImg;
    public boolean showUserFeedback;
    public boolean isOver;
    public String dateLabel;
    public String assistantDegrees;
    public String doctorLastName;
}
