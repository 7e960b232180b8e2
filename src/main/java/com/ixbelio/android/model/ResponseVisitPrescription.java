package com.ixbelio.android.model;

import java.util.List;

/**
 * prescriptions holds VisitResultCart entries, and banner is a single String.
 */
public class ResponseVisitPrescription {

    public String message;
    public List<VisitResultCart> prescriptions;
    public String banner;
}
