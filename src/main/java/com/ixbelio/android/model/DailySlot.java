package com.ixbelio.android.model;

import java.util.List;

/**
 * One time-of-day group of slots with its label and icon.
 */
public class DailySlot {

    public String timeCategoryLabel;
    public List<Slot> timeSlots;
    public String iconUrl;
}
