package com.ixbelio.android.model;

/**
 * duration is a String, not a number, and every field may be null.
 */
public class ResponseRoomDetails {
    public String message;
    public RoomDetails roomDetails;
    public String duration;
    public String textMessage;
}
