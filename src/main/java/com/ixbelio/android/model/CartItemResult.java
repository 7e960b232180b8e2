package com.ixbelio.android.model;

import java.util.List;

/**
 * Order summary; itemsList and items both hold ItemList entries.
 */
public class CartItemResult {

    public String doctorImage;
    public List<ItemList> itemsList;
    public String labImage;
    public String vertical;
    /**
     * Amounts are whole ints, so no fractional units are kept.
     */
    public int totalMRP;
    public int totalDiscount;
    public List<ItemList> items;
    public int deliveryCost;
    public String patient;
    public String labName;
    public int payableByUser;
    public String slotDetails;
    public String doctorName;
    public  String reimbursementStatus;
    public int extraCopay;
    public int paidCopay;

    public int totalSavings;

    public String statusDescription;
    public String icon;
    public String address;
    public String discountType;
    public String discountLabel;
    public String centerAddress;
    public boolean canUpload;
    public List<String> invoices;
    public String reportUrl;
    /**
     * Claim is a nested object.
     */
    public Claim claim;
    public List<String> disclaimerText;
    public int fitCoins;
}
