package com.ixbelio.android.presenter;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.model.ResponseProduct;

import rx.subscriptions.CompositeSubscription;

import app.ui.listeners.ProductCallback;

import api.endpoints.ApiUrls;

public class WalletPresenter{
    CompositeSubscription subscriptions = new CompositeSubscription();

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

        rx.Observable<ResponseProduct> observable = OkHttpRequests.getRequest(url, ResponseProduct.class);
        subscriptions.add(observable
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(new rx.functions.Action0() {
                    @Override
                    public void call() {

                    }
                })
                .doOnError(error -> ignoreError(error))
                .subscribe(response -> onProductLoaded(response), error -> ignoreFailure(error)));
    }


}
