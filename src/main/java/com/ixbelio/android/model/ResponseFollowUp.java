package com.ixbelio.android.model;

/**
 * baseFee and finalFee are ints that default to 0. userLabelHTML is a plain String.
 */
public class ResponseFollowUp {
    public String message;
    public int baseFee;
    public int finalFee;
    public String status;
    public String userLabelHTML;
}
