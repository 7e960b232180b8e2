package com.ixbelio.android.OkHttp;

import com.ixbelio.android.model.Policy;

import java.util.ArrayList;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a raw HTTP result (headers, code, body, request URL) together with fields filled in from
 * parsed JSON.
 */
public class ApiResponse {

    public String message;
    public String errorMessage;
    public String screen;
    public String ssoLoginUrl;
    public ArrayList<String> incompleteFields;
    public Policy policy;
    public String encData;
    public boolean newNumber;
    private String response;
    private int responseCode;
    private Headers headers;
    private String requestUrl;
    private String status;

    /**
     * ApiCallbacks sets responseCode to -1 for a network failure and to -100 when reading the
     * response failed.
     */
    public ApiResponse(Headers headers, int responseCode, String response, String requestUrl) {
        this.headers = headers;
        this.requestUrl = requestUrl;
        this.responseCode = responseCode;
        this.response = response;
    }

    /**
     * Sets message only when "status" reads as "200". A missing key is caught, and the object is
     * returned with message still null.
     */
    public static ApiResponse parseJson(JSONObject response) {
        ApiResponse apiResponse = new ApiResponse();
        try {
            if (response.getString("status").equals("200")) {
                apiResponse.setMessage(response.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return apiResponse;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getMessage() {
        return this.message;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getResponse() {
        return response;
    }

    public int getResponseCode() {
        return responseCode;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Leaves every field null and responseCode at 0.
     */
    public ApiResponse() {}
}
