package com.melsania.helper.network

import com.google.gson.l_2
import com.melsania.helper.model.GetRegionResponse
import com.melsania.helper.model.HealthDataResponse
import com.melsania.helper.model.ResponsePrediction
import px.f_2
import px.t_2
import px.y_2

interface ApiService {

    @f_2("new-auth/config")
    suspend fun getConfig(): l_2


    @f_2("new-auth/login-info")
    suspend fun getUserInfos(@t_2("v") version: Int): l_2

    @f_2("location/decode")
    suspend fun getRegion(@t_2("pin") version: Int): GetRegionResponse

    @f_2
    suspend fun getReverseGeoCodes(@y_2 url: String): ResponsePrediction

    @f_2("docprime/get-document")
    suspend fun getDocuments(): HealthDataResponse
}
