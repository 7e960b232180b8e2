package com.ixbelio.android.model;

import java.util.List;

/**
 * consultationId is a long while cartId and prescriptionId are ints, so keep those types when
 * copying ids.
 */
public class VisitResultCart {
    public List<String> tests;
    public int cartId;
    public long consultationId;
    public String patientName;
    public String buttonLabel;
    public String vertical;
    public String doctorName;
    public String doctorImage;
    public String doctorImageUrl;
    public List<Lab> labs;
    public String prescribedOn;
    public String userName;
    public String prescriptionGivenOn;
    public String testsType;
    public int prescriptionId;
}
