package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseTask;

import api.endpoints.ApiUrls;

import qx.e_2;

public class TaskPresenter {

    private e_2<ResponseTask> createTaskRequest() {
        return OkHttpRequests.getRequest(ApiUrls.availableTasksUrl, ResponseTask.class);
    }

    /**
     * Returns getRequest's result as is; nothing is cached here, so each call asks again.
     */
    public e_2<ResponseTask> getTasks() {
        return createTaskRequest();

    }
}
