package com.ixbelio.android.network

import com.ixbelio.android.model.VerifyPaymentResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface VerifyPaymentApiService {
    @GET("hospital/verification-details/{id}")
    suspend fun getVerificationDetails(@Path("id") id: Int): VerifyPaymentResponse

    /**
     * Both calls put the same id in the path and return VerifyPaymentResponse.
     */
    @GET("hospital/swipe-to-verify/{id}")
    suspend fun swipeToVerify(@Path("id") id: Int): VerifyPaymentResponse
}
