package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Selectable time slot. New instances start enabled and not picked by the user; isSelected and
 * isHeader start false.
 */
public class Slot implements Serializable {
    public String label;
    public String timings;
    public int timingsId;
    public int slotId;
    public String slotKey;
    public long dateKey;
    public boolean isSelected;
    public boolean isSelectedByUser = false;
    public boolean isEnabled = true;
    public boolean useExactSlot;
    public String icon;
    public boolean isHeader;
}
