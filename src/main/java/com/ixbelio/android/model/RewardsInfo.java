package com.ixbelio.android.model;

/**
 * reward defaults to 0, and date is an unparsed String.
 */
public class RewardsInfo {

    public String label;
    public String date;
    public int reward;
}
