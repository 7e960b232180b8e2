package com.example.labs_packages.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CartItemResult {
    public String type;
    public Claim claim;
    public List<ItemList> items;

    /**
     * Most amounts are floats, but payableByUser and totalSavings are ints, so fractions are lost
     * if stored there.
     */
    public float totalDiscount;
    public float totalMRP;
    public float paidCopay;
    public List<String> disclaimerText;
    public float deliveryCost;
    public int payableByUser;
    public int totalSavings;
    public String labName;
    public String labImage;
    public int fitCoins;
    public String vertical;
    public boolean canUpload;
    public String slotDetails;
    /**
     * items and itemsList are separate lists of ItemList; nothing here keeps them in step.
     */
    public List<ItemList> itemsList;
    public boolean allowSearch;
    public String address;
    public List<String> invoices;
    public String statusDescription;
    public String patient;
    public String samplePickupStatus;
    public String samplePickupText;
    public boolean samplePickupKey;
    public float extraCopay;
    public String reportUrl;
    public String reimbursementStatus;
    public String centerAddress;

    public String doctorName;
    public String doctorImage;
    public boolean isLabConsultSponsor;
    public String discountType;
    public String discountLabel;
    public String icon;
}
