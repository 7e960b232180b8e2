package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponsePurchase;

import api.endpoints.ApiUrls;

import rx.Observable;

public class PurchaseRepository {

    private Observable<ResponsePurchase> fetchPurchases() {
        return OkHttpRequests.getRequest(ApiUrls.purchasesUrl, ResponsePurchase.class);
    }

    /**
     * Public wrapper around the private fetch of the purchases URL.
     */
    public Observable<ResponsePurchase> getPurchases() {
        return fetchPurchases();
    }
}
