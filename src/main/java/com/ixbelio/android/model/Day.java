package com.ixbelio.android.model;

import java.util.List;

/**
 * One date with its time categories, each holding its own slots.
 */
public class Day {

    public String date;
    public List<DailySlot> timeCategory;

}
