package com.ixbelio.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the "comment" and "message" keys of the response. Each annotation names the JSON key its
 * field maps to.
 */
public class NewCommentApiResponse {
    @SerializedName("comment")
    private PostComment comment;
    @SerializedName("message")
    private String message;

    public PostComment getComment() {
        return comment;
    }

    public String getMessage() {
        return message;
    }

    public void setComment(PostComment comment) {
        this.comment = comment;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "NewCommentApiResponse{" +
                "comment = '" + comment + '\'' +
                ",message = '" + message + '\'' +
                "}";
    }
}
