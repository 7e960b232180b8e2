package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponsePurchase;

import api.endpoints.ApiUrls;

import qx.e_2;

public class PurchaseRepository {

    private e_2<ResponsePurchase> fetchPurchases() {
        return OkHttpRequests.getRequest(ApiUrls.purchasesUrl, ResponsePurchase.class);
    }

    /**
     * Public wrapper around the private fetch of the purchases URL.
     */
    public e_2<ResponsePurchase> getPurchases() {
        return fetchPurchases();
    }
}
