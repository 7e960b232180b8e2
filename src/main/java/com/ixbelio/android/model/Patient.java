package com.ixbelio.android.model;

/**
 * Public fields with no checks. Strings stay null and numbers stay 0 until they are set.
 */
public class Patient {
    public String validTill;

    public int gmcUserId;

    public String type;

    public String UHID;

    public int patientId;

    public String name;

    public int age;

    public long commencedAt;

    public int userId;

    public String phone;

    public String gender;

    public String ecardUrl;

    public String email;

    public String ecode;

    public String policyNumber;

    public int policyId;

    public String sponsorLogo;
}
