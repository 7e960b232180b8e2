package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Online and offline options share the Online type.
 */
public class BookingInfo implements Serializable {
    public String bookingLabel;
    public Online online;
    public Online offline;
    public boolean isAssistant;
    public String opdLabel;
    public String bookingDoctorId;
}
