package com.ixbelio.android.model;

import java.util.List;

/**
 * Plain card data; uploads and prescriptions stay null unless set, so bind checks them before use.
 */
public class OnlineConsultCard {

    public int requestId;
    public int consultationId;
    public String patientName;
    public String doctorName;
    public String type;
    public List<FileInfo> uploads;
    public OngoingClaimInfo claimInfo;
    public String appointmentOn;
    public String vertical;
    public String profileImg;
    public int reimbursementId;
    public int daysRemaining;
    /**
     * When cancelled is true it outranks isScheduledConsult and endedOn in the card's status
     * section.
     */
    public boolean cancelled;
    public boolean isScheduledConsult;
    public String cancelReason;
    public OfflineAppoinmentStatus status;
    public String consultDate;
    public String consultTime;
    public String endedOn;
    public List<String> prescriptions;
}
