package com.ixbelio.android.model;

import java.util.ArrayList;

/**
 * minSlots and maxSlots default to 0 when unset, and result may be null.
 */
public class ResponseAvailableSlot {

    public String message;
    public String errorMessage;
    public int requestId;
    public int maxSlots;
    public int minSlots;
    public ConsultationInfo consultationInfo;
    public ArrayList<DaySlot> result;
    public SuggestedSpecialist suggestedSpecialist;
}
