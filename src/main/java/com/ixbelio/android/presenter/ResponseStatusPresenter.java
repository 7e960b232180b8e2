package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseStatus;

import api.endpoints.ApiUrls;

import rx.Observable;

public class ResponseStatusPresenter {

    /**
     * Status of the consult request for caseSheetId; the caller decides how to run and observe it.
     */
    public Observable<ResponseStatus> getStatus(int caseSheetId) {
        return OkHttpRequests.getRequest(ApiUrls.consultRequestStatusUrl(caseSheetId), ResponseStatus.class);
    }
}
