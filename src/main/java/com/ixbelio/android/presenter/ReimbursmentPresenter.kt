package com.ixbelio.android.presenter

import app.ui.listeners.ReimbursementCallback
import api.endpoints.ApiUrls
import com.ixbelio.akzo_reimbursement.pojo.ResponseReimbursmentCategory
import com.ixbelio.android.OkHttp.OkHttpRequests
import com.ixbelio.android.model.ResponseReimbursment

public class ReimbursmentPresenter {

    fun fetchCategories(chooseReimbursmentInterface: ReimbursementCallback) {
        val disposable = gy.b_2()

        disposable.a(
            OkHttpRequests.getRequest(
                ApiUrls.reimbursementCategoriesUrl,
                ResponseReimbursmentCategory::class.java
            )
            .V(ey.a_2.c())
            .I(sx.a_2.b())
            .s {
            }
            .r(fun(responseCategory) {}).U(fun(responseCategory: ResponseReimbursmentCategory) {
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
        val disposable = gy.b_2()

        disposable.a(
            OkHttpRequests.getRequest(
                ApiUrls.procedureUrl(idRes),
                ResponseReimbursment::class.java
            )
            .V(ey.a_2.c())
            .I(sx.a_2.b())
            .s {
            }
            .r(fun(responseReimbursment) {}).U(fun(responseReimbursment: ResponseReimbursment) {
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
