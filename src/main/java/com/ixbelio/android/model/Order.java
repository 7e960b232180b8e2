package com.ixbelio.android.model;

import java.util.List;

/**
 * One class carries fields for several kinds of order. For any one order, the fields it does not
 * use stay 0 for ints, false for booleans and null for objects.
 */
public class Order {
    public int reimbursementId;
    public String type;
    public String title;
    public String subTitle;
    public String doctorName;
    public String bookedOn;
    public String text;
    public String btnLabel;
    public String action;
    public String cardType;
    public String testsType;
    public String prescriptionGivenOn;
    public String titleText;
    public String subTitleText;
    public String doctorImage;
    public boolean cancelled;
    public String status;
    public String statusText;
    public String statusDate;
    public int requestId;
    public String patientName;
    public int cartId;
    public List<String> tests;
    public String heading;
    public String subHeading;
    public String pendingCopayText;
    public String date;
    public int digitisationId;
    public String testNames;
    public int prescriptionId;
    public String vertical;
    public String partnerLogo;
    public String partnerName;
    public int orderId;
    public int stage;
}
