package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so BookingInfo and DoctorList must be serializable too.
 */
public class Offline implements Serializable {
    public BookingInfo bookingInfo;
    public List<DoctorList> list;
}
