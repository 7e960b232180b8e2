package com.ixbelio.android.presenter

import app.ui.listeners.ReimbursementCallback
import api.endpoints.ApiUrls
import com.ixbelio.akzo_reimbursement.pojo.ResponseReimbursmentCategory
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.model.ResponseReimbursment

public class ReimbursmentPresenter {

    fun fetchCategories(chooseReimbursmentInterface: ReimbursementCallback) {
        val disposable = rx.subscriptions.CompositeSubscription()

        disposable.add(
            OkHttpRequests.getRequest(
                ApiUrls.reimbursementCategoriesUrl,
                ResponseReimbursmentCategory::class.java
            )
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate {
            }
            .doOnNext(fun(responseCategory) {}).subscribe(fun(responseCategory: ResponseReimbursmentCategory) {
                    // Only a "success" message reaches the callback; any other response, and any
                    // error, calls nothing on it.
                    if (responseCategory.message == "success") {
                        chooseReimbursmentInterface.onCategoryLoaded(responseCategory)
                    }
                }, fun(e) {
                })
        )
    }

    fun fetchReimbursment(chooseReimbursmentInterface: ReimbursementCallback, idRes: Int) {
        val disposable = rx.subscriptions.CompositeSubscription()

        disposable.add(
            OkHttpRequests.getRequest(
                ApiUrls.reimbursementProceduresUrl(idRes),
                ResponseReimbursment::class.java
            )
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnTerminate {
            }
            .doOnNext(fun(responseReimbursment) {}).subscribe(fun(responseReimbursment: ResponseReimbursment) {
                    // Same rule as for categories: without "success" the callback never hears of
                    // this request.
                    if (responseReimbursment.message == "success") {
                        chooseReimbursmentInterface.onReimbursementLoaded(responseReimbursment)
                    }
                }, fun(e) {
                })
        )
    }
}
