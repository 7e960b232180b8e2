package com.ixbelio.android.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Not Serializable, unlike most card models, even though it holds Serializable parts such as
 * CardDirective and ConsultBottomCard.
 */
public class DashboardCardDetails {

    public List<FileInfo> uploads;
    public String subHeading;
    public String heading;
    public String patientName;
    public String doctorName;
    public List<String> services;
    public String type;
    public String dateLabel;
    public String issues;
    public String date;
    public int cartId;
    public String doctorId;
    public String profileImg;
    public RequestDetail requestDetails;
    public String description;
    public String labelInfo;
    public String label;
    public String ftLabel;
    public String offerLabel;
    public String labelIcon;
    public String sponsorLogo;
    public int daysRemaining;
    public String poweredBy;
    public String consultDate;
    public int consultationId;
    public int cancelledRequest;
    public  int pendingRequest;
    public String vertical;
    public boolean collapse;
    public String labelBanner;
    public String actionLab;
    public String actionIcon;
    public List<ConsultBottomCard>bottomCards;
    public List<DashBoardElement>elements;
    public CardInfo cardInfo;
    public boolean dismiss;
    public OngoingClaimInfo claimInfo;
    public  String cardKey;
    public String cardType;
    public CardDirective cardDirective;
    public int stage;
    public int pendingGmcClaimId;
    public int orderId;
    public String appointmentOn;
    public String prereqsType;
    public ArrayList<Alternative>alternatives;
    /**
     * Here status is an OfflineAppoinmentStatus object, whereas ConsultTabCard keeps status as a
     * String.
     */
    public OfflineAppoinmentStatus status;
    public String link;
    public String info;
    public int requestId;
}
