package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable card. lat and lng are strings, so parse them before any numeric use.
 */
public class ConsultBottomCard implements Serializable {

    public String uploadedOn;
    public String type;
    public String timing;
    public int requestId;
    public String date;
    public String label;
    public String fileType;
    public String fileUrl;
    public String fileName;
    public String doctorName;
    public String doctorId;
    public String lat;
    public String lng;
    public String icon;
}
