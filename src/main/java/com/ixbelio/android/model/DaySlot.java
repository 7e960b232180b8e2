package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable day entry; disable stays false until it is set.
 */
public class DaySlot implements Serializable {

    public String date;
    public ArrayList<Slot> slots;
    public long dateKey;
    public String formattedDateKey;
    public boolean disable;
}
