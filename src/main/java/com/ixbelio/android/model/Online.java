package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * As with Offline, BookingInfo and DoctorList must also be serializable.
 */
public class Online implements Serializable {
    public BookingInfo bookingInfo;
    public List<DoctorList> list;
    public String opdLabel;
    public String bookingLabel;
    public String isActiveTitle;
    public String isInactiveTitle;
    public String next;
}
