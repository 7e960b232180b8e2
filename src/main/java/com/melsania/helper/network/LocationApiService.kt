package com.melsania.helper.network

import com.melsania.helper.model.AutoSuggestResponse
import com.melsania.helper.model.PlaceSearchResponse
import com.melsania.helper.model.ResponsePrediction
import px.f_2
import px.t_2
import px.y_2

interface LocationApiService {

    /**
     * These two have no path, so the caller's url gives the whole target.
     */
    @f_2
    suspend fun getAutoCompleteSuggestion(@y_2 url: String): AutoSuggestResponse

    @f_2
    suspend fun getLocationDetails(@y_2 url: String): PlaceSearchResponse

    @f_2("location/auto-suggest")
    suspend fun autoSuggestion(
        @t_2("q") query: String
    ): ResponsePrediction

}
