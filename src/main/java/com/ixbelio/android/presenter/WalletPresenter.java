package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseProduct;

import gy.b_2;

import app.ui.listeners.ProductCallback;

import api.endpoints.ApiUrls;

public class WalletPresenter{
    b_2 subscriptions = new b_2();

    ProductCallback view;

    public WalletPresenter(ProductCallback view) {
        this.view = view;
    }

    private static void ignoreError(Throwable error) {

    }

    private void onProductLoaded(ResponseProduct response) {
        // response.message must be non-null here.
        if (response.message.equalsIgnoreCase("success")) {
            view.onProductSelected(response.data, response.walletBalance);
        }

    }

    private static void ignoreFailure(Throwable error) {

    }

    /**
     * Loads the product for productId together with the wallet balance. The view is told only when
     * message equals "success", ignoring case. Other replies and errors are dropped without any
     * callback.
     */
    public void fetchWalletBalance(int productId) {

        final String url = ApiUrls.rewardProductUrl(productId);

        qx.e_2<ResponseProduct> observable = OkHttpRequests.getRequest(url, ResponseProduct.class);
        subscriptions.a(observable
                .V(ey.a_2.c())
                .I(sx.a_2.b())
                .s(new ux.a_2() {
                    @Override
                    public void call() {

                    }
                })
                .r(error -> ignoreError(error))
                .U(response -> onProductLoaded(response), error -> ignoreFailure(error)));
    }


}
