package com.melsania.reimbursement.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Patient implements Serializable {
    public String type;
    public String validTill;
    public String gender;
    public int age;
    public int userId;
    public String sponsorLogo;
    public String email;
    public int gmcUserId;
    public String ecardUrl;
    public String UHID;
    public int policyId;
    public String phone;
    /**
     * Unlike the int ids, this is a long, so it holds values past the int range.
     */
    public long commencedAt;
    public String policyNumber;
    public int patientId;
    public String ecode;
    public String name;
}
