package com.ixbelio.android.model;

/**
 * Here ratings is an int, whereas DoctorList stores it as a float.
 */
public class DoctorResult {
    public String profileImg;
    public String firstName;
    public String lastName;
    public String assistantId;
    public int ratings;
    public int patientsHelped;
    public int recommends;
    public String vertical;
    public String experience;
    public boolean quickResponse;
    public String orgImg;
    public int baseFee;
    public int finalFee;
    public String bookingLabel;
    public String opdLabel;
}
