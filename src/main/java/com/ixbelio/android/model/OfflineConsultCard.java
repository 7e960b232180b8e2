package com.ixbelio.android.model;

import java.util.List;

/**
 * Plain card data with no validation; any String, list or object field left unset stays null.
 */
public class OfflineConsultCard {

    public String doctorName;
    public String timeSlot;
    public float doctorFees;
    public int consultationId;
    public String patientName;
    public int requestId;
    public int reimbursementId;
    public int centerRequest;
    public int daysRemaining;
    public String centerName;
    public String vertical;
    public String bookedOn;
    public String consultDate;
    public String coPay;
    public OfflineAppoinmentStatus status;
    public OngoingClaimInfo claimInfo;
    public String cashlessLetterLink;
    public String appointmentOn;
    public String slotType;
    public String appDate;

    public String previousDate;
    public String newDate;
    public String newSlot;
    public String previousSlot;
    public String newDoctorName;
    public String previousDoctorName;
    public String newNetworkCenter;
    public String prevNetworkCenter;
    public String newNetworkCenterAddress;
    public float newFees;
    public float previousFees;
    public String profileImg;
    public List<FileInfo> uploads;
}
