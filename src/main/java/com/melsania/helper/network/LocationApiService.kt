package com.melsania.helper.network

import com.melsania.helper.model.AutoSuggestResponse
import com.melsania.helper.model.PlaceSearchResponse
import com.melsania.helper.model.ResponsePrediction
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface LocationApiService {

    /**
     * These two have no path, so the caller's url gives the whole target.
     */
    @GET
    suspend fun getAutoCompleteSuggestion(@Url url: String): AutoSuggestResponse

    @GET
    suspend fun getLocationDetails(@Url url: String): PlaceSearchResponse

    @GET("location/auto-suggest")
    suspend fun autoSuggestion(
        @Query("q") query: String
    ): ResponsePrediction

}
