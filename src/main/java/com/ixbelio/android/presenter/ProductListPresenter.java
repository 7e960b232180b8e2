package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseProduct;

import api.endpoints.ApiUrls;

public class ProductListPresenter {

    private rx.Observable<ResponseProduct> loadProducts() {
        // The v query value is fixed and appended as is. No threading or error handling is added
        // here.
        return OkHttpRequests.getRequest(ApiUrls.rewardsConsoleUrl + "?v=1800009462",ResponseProduct.class);
    }

    public rx.Observable<ResponseProduct> getProducts() {
        return loadProducts();
    }

}
