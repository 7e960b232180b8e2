// Stand-in for Fast Android Networking (not served): callback for the result of getAsOkHttpResponseAndJSONObject.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface OkHttpResponseAndJSONObjectRequestListener {
    void onResponse(okhttp3.Response okHttpResponse, org.json.JSONObject response);

    void onError(ANError anError);
}
