package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ProductsItem;
import com.google.gson.JsonObject;

import api.endpoints.ApiUrls;

public class ProductOrderPresenter {
    /**
     * Builds and returns the order POST. address, city and pinCode must be non-null; empty ones
     * are left out of the body rather than sent blank.
     */
    public rx.Observable<ApiResponse> requestOrder(String phoneNumber, ProductsItem productsItem, String address, String city, String pinCode) {
        String url = ApiUrls.redeemProductUrl;
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phoneNumber);
        jsonObject.addProperty("productId", productsItem.getProductId());
        jsonObject.addProperty("type", productsItem.getType());
        // Country code is fixed at "+91" for every order.
        jsonObject.addProperty("countryCode", "+91");
        if(!address.isEmpty()) jsonObject.addProperty("address", address);
        if(!city.isEmpty())  jsonObject.addProperty("city", city);
        if(!pinCode.isEmpty()) jsonObject.addProperty("pinCode", pinCode);
        return OkHttpRequests.postRequest(url, jsonObject, ApiResponse.class);
    }
}
