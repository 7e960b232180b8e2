package com.ixbelio.android.model.otpModel;

import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.model.UserData;

/**
 * Result of OTP verification. Both messages start as null. Only setUserData returns this for
 * chaining.
 */
public class OtpVerifiedResponse {

    private ApiResponse otpresponse;

    private String responseMessage=null;

    private String errorMessage=null;
    public UserData userData;

    public String getErrorMessage() {
        return errorMessage;
    }

    public ApiResponse getOtpresponse() {
        return otpresponse;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setOtpresponse(ApiResponse otpresponse) {
        this.otpresponse = otpresponse;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public OtpVerifiedResponse setUserData(UserData userData) {
        this.userData = userData;
        return this;
    }
}
