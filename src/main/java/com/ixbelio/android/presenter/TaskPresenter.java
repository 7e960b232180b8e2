package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseTask;

import api.endpoints.ApiUrls;

import rx.Observable;

public class TaskPresenter {

    private Observable<ResponseTask> createTaskRequest() {
        return OkHttpRequests.getRequest(ApiUrls.availableTasksUrl, ResponseTask.class);
    }

    /**
     * Returns getRequest's result as is; nothing is cached here, so each call asks again.
     */
    public Observable<ResponseTask> getTasks() {
        return createTaskRequest();

    }
}
