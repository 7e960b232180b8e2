package com.ixbelio.android.model;

public class ProfileUpdateModel {
    private boolean isSuccessful;
    private String errorMessage = null;
    private String email;

    /**
     * With this constructor errorMessage stays null. email is null in both constructors until
     * setEmail is called.
     */
    public ProfileUpdateModel(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    /**
     * Nothing links errorMessage to isSuccessful, so a model marked successful can still carry a
     * message.
     */
    public ProfileUpdateModel(boolean isSuccessful, String errorMessage) {
        this.isSuccessful = isSuccessful;
        this.errorMessage = errorMessage;
    }

    public String getEmail() {
        return email;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSuccessful(boolean successful) {
        isSuccessful = successful;
    }
}
