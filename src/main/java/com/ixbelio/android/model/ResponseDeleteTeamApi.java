package com.ixbelio.android.model;

import com.google.gson.annotations.SerializedName;

/** Reply to deleting a challenge team. */
public class ResponseDeleteTeamApi {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ResponseDeleteTeamApi{message = '" + message + "'}";
    }
}
