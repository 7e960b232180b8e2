package com.ixbelio.android.model;

import com.example.labs_packages.model.LabPackages;
import com.ixbelio.android.model.prePostHospitalization.PrePostInfoModel;
import com.ixbelio.android.dorlevik.model.Album;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One model shared by many card types. Each type fills its own subset, and the rest keep Java
 * defaults of null, 0 or false. Being Serializable, every field type, including LabPackages, Album
 * and PrePostInfoModel, must be Serializable too, or writing a card throws
 * NotSerializableException.
 */
public class ConsultTabCard implements Serializable {

    public String cardType;
    public String imageUrl;
    public String heading;
    public DashboardCardDetails cardDetails;
    public String status;
    public int verticalId;
    public int requestId;
    public int reimbursementId;
    public int scheduledConsultationId;
    public String centerName;
    /**
     * This field is separate from centerAddress further down; the two names differ only in case.
     */
    public String centeraddress;
    public String profileImg;
    public String doctorName;
    public String centerLogo;
    public String doctorId;
    public String centerImage;
    public String description;
    public String ctaType;
    public String type;
    public String patientName;
    public String address;
    public String verticalName;
    public String pdfLink;
    public boolean offline;
    public String disclaimer;
    public String imageLink;
    public boolean online;
    public int orderId;
    public int cartId;
    public String actionIcon;
    public String actionLab;
    public String channelName;
    public int applicationId;
    public String doctorProfileImage;
    public String label;
    public int consultationId;
    /**
     * isScheduled is an int, not a boolean, so compare it numerically.
     */
    public int isScheduled;
    public String redirectTo;
    public String category;
    public String issues;

    public boolean cancelledChequeMandatory;
    public  int cancelledRequest;
    public boolean dismiss;
    public boolean collapse;
    public String labelIcon;
    public String labelInfo;
    public int pendingRequest;
    public String serviceName;
    public String shareText;
    public boolean allowSearch;
    public boolean showPharmacy;
    public boolean showVerticals;
    public String colorCode;
    public String link;
    public String offer;
    public String offerLabel;
    public String prereqsType;
    public List<String> fulfilledDisclaimer;
    public String dateLabel;
    public String info;
    public String consultTime;
    public String slot;
    public String scheduleSlot;
    public String slotsLabel;

    public String eventName;
    public boolean fulfillmentDetailsAvailable;


    //Reimbursy


    public Float claimAmount;
    public boolean ecashless;

    public OngoingClaimInfo claimInfo;
    public String gmcServiceFlow;
    public String evidenceId;

    //Pharmacy card
    public boolean subCategorization;
    public String date;
    public String pharmacyLogo;
    public String pharmacyPartnerName;
    public String sponsorLogo;
    public String partnerName;
    public String partnerImage;
    public List<String> services;
    public String drugName;

    //Card Directive
    public CardDirective cardDirective;
    public CardInfo cardInfo;
    public String cardKey;

    //AppointmentCard
    public String centerAddress;
    public String vertical;

    //FAQ
    public String title;
    public String url;
    public String text;
    public String content;

    //    Video Tab
    public List<Album> events;
    public String channel;
    public String labelBanner;
    public String rewardText;
    public List<DashBoardElement>elements;
    public boolean showRadiusFilter;
    public String showMoreRedirect;
    public int pendingGmcClaimId;
    //Rewards
    public String rewardImage;

    //Ecommerce data
    public List<LabPackages> packages;
    public String subHeading;
    public String entryPoint;
    public boolean onboarded;
    /**
     * ConsultBottomCard is Serializable, so these cards serialize along with this one.
     */
    public List<ConsultBottomCard> bottomCards;
    public String flowType;
    public boolean refresh;

    // prepostops
    public PrePostInfoModel prePostInfo;
    public int stage;
    public boolean requestLocation = false;
    /**
     * Declared as ArrayList, a Serializable type. The List fields depend on which list instance
     * they actually hold at runtime.
     */
    public ArrayList<Alternative>alternatives;
    public int productId;
    public String tests;
    public int digitisationId;
    public int updates;
    public String videoUrl;
    public String thumbnailUrl;
    public String ftLabel;
    public String challengeName;
    public String poweredBy;
    public int taskId;
    public int bookTrailId;
    public String userName;
    public String vaccineName;


}
