package com.ixbelio.android.network

import androidx.annotation.Keep
import com.ixbelio.android.model.ResponsePrediction
import com.ixbelio.akzo_reimbursement.pojo.ResponsePatient
import com.ixbelio.android.model.IntimationCategoriesResponse
import com.ixbelio.android.model.IntimationOnBoardingResponse
import com.ixbelio.android.model.IntimationProceduresResponse
import com.ixbelio.android.model.IntimationSlotTimingResponse
import com.ixbelio.android.model.IntimationStatusResponse
import com.ixbelio.android.model.PresctibedLabTestResponse
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

@Keep
interface IntimationApiService {

    /**
     * This shares IntimationCategoriesResponse with getPreviousClaims, so one model parses both.
     */
    @GET("intimation/get-intimation-categories")
    suspend fun getCategoriesAndRecentClaims(): IntimationCategoriesResponse

    @GET("intimation/get-intimation-history")
    suspend fun getPreviousClaims(): IntimationCategoriesResponse

    @GET("intimation/get-intimation-slider")
    suspend fun getOnboardingPages(): IntimationOnBoardingResponse

    /**
     * categoryId fills the path segment, and Retrofit URL-encodes it.
     */
    @GET("intimation/{categoryId}/get-intimation-procedures")
    suspend fun getProcedures(
        @Path(value = "categoryId") categoryId: Int,
    ): IntimationProceduresResponse

    /**
     * The query key is lowercase procedureid, unlike the Kotlin parameter name.
     */
    @GET("reimbursements/v2/user-relatives")
    suspend fun getPatient(
        @Query("procedureid") procedureId: Int,
    ): ResponsePatient

    /**
     * Time slots, lab tests and status are POSTs with a JsonObject body, not query parameters.
     */
    @POST("intimation/get-time-slot")
    suspend fun getTimeSlot(
        @Body
        body: JsonObject
    ): IntimationSlotTimingResponse

    @GET
    suspend fun getReverseGeoCodes(@Url url: String): ResponsePrediction

    @POST("intimation/get-prescribed-lab-test")

    suspend fun getPrescribedLabTest(
        @Body
        body: JsonObject
    ): PresctibedLabTestResponse

    @POST("intimation/intimation-details")
    suspend fun getIntimationStatus(
        @Body body: JsonObject
    ): IntimationStatusResponse

}
