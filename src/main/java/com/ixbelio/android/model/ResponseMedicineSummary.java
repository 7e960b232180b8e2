package com.ixbelio.android.model;

/**
 * data holds one MedicineDetail and is null when never set.
 */
public class ResponseMedicineSummary {
    public String message;
    public MedicineDetail data;
}
