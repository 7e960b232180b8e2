package com.ixbelio.android.model;

/**
 * isCancelled defaults to false and scheduleId to 0 when never assigned.
 */
public class RescheduleStatus {
    public boolean isCancelled;
    public int scheduleId;
    public String cancelledBy;
    public String errorMessage;
    public String message;
}
