package com.ixbelio.android.model;

/**
 * Holder of display strings; charges are kept as text, so no arithmetic is done on them here.
 */
public class SampleCollectionCard {
    public String hcText;
    public String hc;
    public String centerVisitCharge;
    public String centerVisitText;
    public String centerAddress;
}
