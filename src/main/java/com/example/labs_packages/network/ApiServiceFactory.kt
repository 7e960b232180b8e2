package com.example.labs_packages.network

import android.content.Context

import network.RetrofitClientFactory as RetrofitClient
import network.ApiBaseUrls

object ApiServiceFactory {

    /**
     * Paths are appended directly, so the base URL must end with "/", e.g. amount 500, cartId 7
     * gives "labs-v2/transact?amount=500&cartId=7".
     */
    fun getTransactUrl(amount: Int, cartId: Int, context: Context): String
        = ApiBaseUrls.getBaseUrl(context) + "labs-v2/transact?amount=${amount}&cartId=${cartId}"

    fun getCopayTransactUrl(orderId: Int, context: Context): String
            = ApiBaseUrls.getBaseUrl(context) + "labs-v2/copay/transact?orderId=${orderId}"

    fun createApiService(
        baseUrl: String,
        applicationContext: Context,
        authToken: String,
        isLoggingEnabled: Boolean
    ): ApiService
        = RetrofitClient.buildRetrofit(baseUrl, applicationContext, authToken, isLoggingEnabled)
            .create(ApiService::class.java)
}
