package com.ixbelio.android.model;

import java.util.List;

/**
 * patients and policyUsers share the Patient type. patientId defaults to 0 when unset.
 */
public class ResponsePatient {
    public String errorMessage;
    public List<Patient> patients;
    public List<Patient> policyUsers;
    public BasicInfo basicDetails;
    public CardInfo data;
    public String message;
    public int patientId;
    public MedicineConfig config;
}
