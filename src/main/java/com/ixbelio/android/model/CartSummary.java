package com.ixbelio.android.model;

/**
 * Slot, patient and address are referenced by int ids next to their display strings.
 */
public class CartSummary {


    public String address;
    public String collectionDate;
    public String testsType;
    public String patient;
    public String centerVisitTime;
    public String slotDetails;
    public String centerVisitAddress;
    public boolean isCenterVisit;
    public int slotId;
    public SampleCollectionCard sampleCollectionCard;
    public boolean addressProofRequired;
    public int patientId;
    public int addressId;
    public String nextScreen;



}
