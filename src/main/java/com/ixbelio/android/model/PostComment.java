package com.ixbelio.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * A comment on a feed post: its text, who wrote it and when. position is the index of the post
 * in the feed that the comment belongs to (set on the app side).
 */
public class PostComment {
    @SerializedName("content")
    private String content;
    @SerializedName("timeLabel")
    private String timeLabel;
    @SerializedName("userName")
    private String userName;
    @SerializedName("userImage")
    private String userImage;
    private int position;

    public String getContent() {
        return content;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
