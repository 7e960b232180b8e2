package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every field must stay serializable too. The qualification field relies on the
 * concrete list being serializable.
 */
public class DoctorList implements Serializable {
    public String doctorId;
    public String doctorName;
    public List<String> qualification;
    public String experience;
    public String latitude;
    public String longitude;
    public String summary;
    public String profileImg;
    public int finalFee;
    public int baseFee;
    public String address;

    public boolean isActive;
    public float ratings;
    public String phone;
    public String vertical;
    public String distance;
    public String discountText;
    public String responseTime;
    public String responseTimeText;
    public String orgName;
    public String orgImg;
    public int showSameDaySlots;
    public long nextRosterTimestamp;

    public String expYears;
    public String degrees;
    public String organizations;
    public String specializations;
    public String knownLanguages;

    /**
     * Boxed, unlike the other flags, so it can be null and needs a check before unboxing.
     */
    public Boolean hideTelehealthPricing;
    public boolean profile;
    public boolean showPricing;
    public int verticalId;

    public String verticalName;

    public String disclaimer;
    public String brandLogo;
    public String feeLabel;

    public String sponsor;
    public String sponsorLogo;
    public boolean reimbursement;
    public boolean cashless;
    public boolean isAssistant;
}
