package com.ixbelio.android.model;

import java.util.List;

/**
 * online and offline share the Online type. nextRosterTimeStamp is a long that reads 0 when unset.
 * doctorRoster and docRoster use different item types.
 */
public class ResponseDoctorList {
    public String message;
    public List<DoctorList> result;
    public List<DoctorList> suggestions;
    public List<Filter> filters;
    public boolean isActive;
    public String isActiveTitle;
    public String isInactiveTitle;
    public BookingInfo bookingInfo;
    public List<DoctorRosterTimingItemNew> doctorRoster;
    public List<DoctorList> specialists;
    public List<DoctorRosterTimeItem> docRoster;
    public String next;
    public Online online;
    public Online offline;
    public long nextRosterTimeStamp;
}
