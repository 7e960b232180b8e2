package com.melsania.reimbursement.model;

import androidx.annotation.Keep;

import java.util.List;

import json.JsonName;

@Keep
public class ResponsePatient {

    @JsonName("message")
    public String message;

    @JsonName("serviceProviders")
    public List<ServiceProvidersItem> serviceProviders;

    /**
     * Primitive, so it reads false when not set, never null.
     */
    @JsonName("showRadiusFilter")
    public boolean showRadiusFilter;

    @JsonName("addressKey")
    public String addressKey;

    @JsonName("disclaimerKey")
    public String disclaimerKey;

    @JsonName("errorMessage")
    public String errorMessage;

    @JsonName("data")
    public CardInfo data;

    @JsonName("config")
    public MedicineConfig config;

    @JsonName("patients")
    public List<Patient> patients;

    @JsonName("policyUsers")
    public List<Patient> policyUsers;

    /**
     * Primitive, so it stays 0 when not set.
     */
    @JsonName("patientId")
    public int patientId;

    @JsonName("basicDetails")
    public BasicInfo basicDetails;
}
