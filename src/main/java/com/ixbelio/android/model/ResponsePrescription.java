package com.ixbelio.android.model;

import java.util.List;

/**
 * prescriptions is null, not empty, when never assigned.
 */
public class ResponsePrescription {
    public String message;
    public List<Prescription> prescriptions;
}
