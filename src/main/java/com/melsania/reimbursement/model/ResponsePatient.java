package com.melsania.reimbursement.model;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class ResponsePatient {

    @SerializedName("message")
    public String message;

    @SerializedName("serviceProviders")
    public List<ServiceProvidersItem> serviceProviders;

    /**
     * Primitive, so it reads false when not set, never null.
     */
    @SerializedName("showRadiusFilter")
    public boolean showRadiusFilter;

    @SerializedName("addressKey")
    public String addressKey;

    @SerializedName("disclaimerKey")
    public String disclaimerKey;

    @SerializedName("errorMessage")
    public String errorMessage;

    @SerializedName("data")
    public CardInfo data;

    @SerializedName("config")
    public MedicineConfig config;

    @SerializedName("patients")
    public List<Patient> patients;

    @SerializedName("policyUsers")
    public List<Patient> policyUsers;

    /**
     * Primitive, so it stays 0 when not set.
     */
    @SerializedName("patientId")
    public int patientId;

    @SerializedName("basicDetails")
    public BasicInfo basicDetails;
}
