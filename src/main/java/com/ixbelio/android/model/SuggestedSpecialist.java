package com.ixbelio.android.model;

/**
 * Specialist suggestion; doctorId is a string, so compare it with equals rather than ==.
 */
public class SuggestedSpecialist {
    public String doctorId;
    public String specialistName;
    public String verticalName;
    public String profilePicUrl;
    public String availableIn;
}
