package com.ixbelio.android.model;

/**
 * existingUser is a String, not a boolean, and every field may be null.
 */
public class ResponsePolicy {
    public Policy policy;
    public String message;
    public String errorMessage;
    public String existingUser;
    public String sponsorName;
    public String sponsorImage;
    public String ssoLoginUrl;
}
