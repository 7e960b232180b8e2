// Stand-in for Fast Android Networking (not served): callback for the result of getAsJSONObject.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface JSONObjectRequestListener {
    void onResponse(org.json.JSONObject response);

    void onError(ANError anError);
}
