package com.ixbelio.android.model;

import java.util.List;

public class PostCommentsApiResponse {

    /**
     * result and message are set on their own, so either can be null; toString prints a null one
     * as the text null.
     */
    private List<PostComment> result;

    public String getMessage() {
        return message;
    }

    private String message;


    public List<PostComment> getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<PostComment> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return
                "PostCommentsApiResponse{" +
                        "result = '" + result + '\'' +
                        ",message = '" + message + '\'' +
                        "}";
    }
}
