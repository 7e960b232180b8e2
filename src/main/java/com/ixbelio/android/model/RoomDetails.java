package com.ixbelio.android.model;

import java.io.Serializable;

/**
 * Serializable, so any field type added here must be serializable as well or writing the object
 * fails.
 */
public class RoomDetails implements Serializable {
    public String doctorName;
    public String duration;
    public String roomName;
    public String token;
    public int consultationId;
    public String createdAt;
    public String userName;
    public String doctorProfileImage;
}
