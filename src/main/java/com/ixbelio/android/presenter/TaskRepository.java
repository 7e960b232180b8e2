package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

import rx.Observable;

public class TaskRepository {

    /**
     * Posts the task id in the body to the dismiss URL and expects the generic ApiResponse.
     */
    public Observable<ApiResponse> completeTask(int taskId) {
        String URL = ApiUrls.dismissTaskUrl;
        JsonObject body = new JsonObject();
        body.addProperty("taskId", taskId);

        return OkHttpRequests.postRequest(URL, body, ApiResponse.class);
    }
}
