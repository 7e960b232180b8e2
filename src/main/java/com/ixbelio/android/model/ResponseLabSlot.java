package com.ixbelio.android.model;

import java.util.ArrayList;

/**
 * slots and days are ArrayLists that stay null when never assigned.
 */
public class ResponseLabSlot {
    public String message;
    public String errorMessage;
    public ArrayList<LabSlot> slots;
    public ArrayList<Day> days;
}
