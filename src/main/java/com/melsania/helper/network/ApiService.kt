package com.melsania.helper.network

import com.melsania.helper.model.AccountInfo
import com.melsania.helper.model.GetRegionResponse
import com.melsania.helper.model.HealthDataResponse
import com.melsania.helper.model.ResponsePrediction
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    @GET("new-auth/config")
    suspend fun getConfig(): Response<AccountInfo>


    @GET("new-auth/login-info")
    suspend fun getUserInfos(@Query("v") version: Int): Response<AccountInfo>

    @GET("location/decode")
    suspend fun getRegion(@Query("pin") version: Int): GetRegionResponse

    @GET
    suspend fun getReverseGeoCodes(@Url url: String): ResponsePrediction

    @GET("docprime/get-document")
    suspend fun getDocuments(): HealthDataResponse
}
