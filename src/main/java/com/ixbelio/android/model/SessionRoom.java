package com.ixbelio.android.model;

/**
 * Call session reply; roomDetails is null unless assigned, so check it before reading token or
 * roomName.
 */
public class SessionRoom {
    public String callStatus;
    public String message;
    public RoomDetails roomDetails;
    public String textMessage;
    public String errorMessage;
}
