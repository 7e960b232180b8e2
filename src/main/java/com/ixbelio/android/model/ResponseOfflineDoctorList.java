package com.ixbelio.android.model;

/**
 * online and offline share the Online type. filters is a single Filter here, not a list.
 */
public class ResponseOfflineDoctorList {
    public String errorMessage;
    public Online online;
    public Online offline;
    public Filter filters;
    public String message;
}
