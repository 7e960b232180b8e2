package com.ixbelio.android.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The three slot lists share the DaySlot type, and any of them may be null. The charges are ints
 * that default to 0 when unset.
 */
public class RequestStatusResult {
    public String currentStatus;
    public String doctorName;
    public ArrayList<DaySlot> slotsSelected;
    public ArrayList<DaySlot> slotsAvailable;
    public ArrayList<DaySlot> slotsConfirmed;
    public List<String> paymentOptions;
    public String requestedTime;
    public int baseCharge;
    public int finalCharge;
    public String confirmationWindow;
    public String profilePicUrl;
    public String sponsor;
}
