package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

import rx.Observable;

public class OtpPresenter2 {

    public OtpPresenter2() {
    }


   /**
    * Every non-digit is removed before sending, so "+91 98-76" becomes "919876". The country code
    * is always 91 and resend is always true. This request is built without a header.
    */
   public Observable<ApiResponse> requestOtp(String text) {
       JsonObject requestData = new JsonObject();
       String mobileNumber = text.replaceAll("\\D", "");
       requestData.addProperty("phone", mobileNumber);
       requestData.addProperty("resend", true);
       requestData.addProperty("countryCode", 91);
       requestData.addProperty("platform", "ANDROID");
       return OkHttpRequests.postRequestWithoutHeader(ApiUrls.loginPhoneUrl, requestData, ApiResponse.class);
    }


    /**
     * Only the number is cut down to digits; the OTP is sent exactly as given.
     */
    public Observable<ApiResponse> verifyOtp(String otp, String waNumber) {
       JsonObject requestData = new JsonObject();
        requestData.addProperty("otp", otp);
       String ancedMobileNumber = waNumber.replaceAll("\\D", "");
        requestData.addProperty("waNumber", ancedMobileNumber);
        Observable<ApiResponse> response = OkHttpRequests.postRequest(ApiUrls.waVerifyUrl, requestData, ApiResponse.class);
        return response;
    }

    public Observable<ApiResponse> sendWhatsappOtp(String text) {
       JsonObject requestData = new JsonObject();
        // Same digits-only rule as requestOtp, so spaces, dashes and "+" never reach the server.
        String mobileNumber = text.replaceAll("\\D", "");
        requestData.addProperty("waNumber", mobileNumber);
        Observable<ApiResponse> response = OkHttpRequests.postRequest(ApiUrls.waConsentUrl, requestData, ApiResponse.class);
        return response;
    }

}
