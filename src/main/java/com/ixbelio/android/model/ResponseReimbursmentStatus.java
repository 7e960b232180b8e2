package com.ixbelio.android.model;

import java.util.List;

/**
 * invoices and prescriptions share the Invoice type. The five boolean flags default to false when
 * never set, and the lists may be null.
 */
public class ResponseReimbursmentStatus {
    public String status;
    public String message;
    public String errorMessage;
    public String noPrescriptionInfo;
    public String statusLabel;
    public String uploadInfo;
    public boolean timeExceeded;
    public boolean allowUploads;
    public String disclaimerTitle;
    public List<String> disclaimerList;
    public List<Claim> claims;
    public List<Invoice> invoices;
    public List<Invoice> prescriptions;
    public RequestDetail requestDetails;
    public boolean invoiceMandatory;
    public boolean allowCancellation;
}
