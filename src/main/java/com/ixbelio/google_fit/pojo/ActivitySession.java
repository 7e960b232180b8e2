package com.ixbelio.google_fit.pojo;

/** One recorded activity: its start and end (epoch seconds) and its active time in minutes. */
public class ActivitySession {
    private long sessionStart;
    private long sessionEnd;
    private long value;

    public ActivitySession(long sessionStart, long sessionEnd, long value) {
        this.sessionStart = sessionStart;
        this.sessionEnd = sessionEnd;
        this.value = value;
    }

    public long getSessionStart() {
        return sessionStart;
    }

    public long getSessionEnd() {
        return sessionEnd;
    }

    public long getValue() {
        return value;
    }
}
