package com.ixbelio.android.model;

import json.JsonFieldName;

/**
 * Holds the "comment" and "message" keys of the response. Each annotation names the JSON key its
 * field maps to.
 */
public class NewCommentApiResponse {
    @JsonFieldName("comment")
    private PostComment comment;
    @JsonFieldName("message")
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
