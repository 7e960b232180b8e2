package com.ixbelio.android.services

import com.ixbelio.android.model.ResponsePrediction
import com.ixbelio.android.model.FitternityAllUpcomingSessionResponse
import com.ixbelio.android.pojo.BookingDetailResponse
import com.ixbelio.android.pojo.FitternityBookingDetailsResponse
import com.ixbelio.android.pojo.FitternityCancellationResponse
import com.ixbelio.android.pojo.FitternityPlaceOrderResponse
import com.ixbelio.android.pojo.FitternityServicesListResponse
import com.ixbelio.android.pojo.FitternityUnlockSessionResponse
import com.ixbelio.android.pojo.SessionCategories
import com.ixbelio.android.pojo.SessionDetailResponse
import com.ixbelio.android.pojo.SlotDetailsResponse
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit contract for the fitness-session endpoints. Each suspend call returns the parsed body
 * and throws for a non-2xx response instead of returning a value.
 */
interface FitternityApiService {

    @GET("fitternity/getServiceCategories")
    suspend fun getFitternityCategories(
        @Query("lat") lat: Double,
        @Query("long") long: Double
    ): SessionCategories

    @GET("fitternity/getServiceDetails")
    suspend fun getFitnessSessionDetails(
        @Query("slug") slug: String,
        @Query("vendorSlug") vendorSlug : String
    ): SessionDetailResponse

    /**
     * The JSON body is sent exactly as the caller built it, so the field names are the caller's
     * responsibility.
     */
    @POST("fitternity/listServices")
    suspend fun getServicesList(
        @Body reqBody : JsonObject,
    ): FitternityServicesListResponse

    /**
     * This path does not share the fitternity/ prefix the other endpoints use.
     */
    @GET("api/getschedule")
    suspend fun getFitternitySlotForDate(
        @Query("service_id") service_id : Int,
        @Query("requested_date") date : String,
    ): SlotDetailsResponse

    @POST("fitternity/unlockSession")
    suspend fun unlockFitternitySession(
        @Body reqBody : JsonObject,
    ): FitternityUnlockSessionResponse

    @GET("fitternity/getUsersSchedule")
    suspend fun getAllUpcomingFitternitySession(): FitternityAllUpcomingSessionResponse

    @GET("fitternity/getAllBookings")
    suspend fun getAllBooking() : FitternityBookingDetailsResponse

    /**
     * bookTrailId fills the {bookTrailId} segment of the path, so each booking has its own URL.
     */
    @GET("fitternity/getBookingDetails/{bookTrailId}")
    suspend fun getBookingStatus(
        @Path("bookTrailId") bookTrailId: Int
    ) : BookingDetailResponse

    @POST("fitternity/placeOrder")
    suspend fun placeOrder(
        @Body reqBody : JsonObject,
    ) : FitternityPlaceOrderResponse

    /**
     * The whole request URL comes from the caller. A full URL overrides the base URL, and a
     * relative one is resolved against it.
     */
    @GET
    suspend fun getReverseGeoCodes(
        @Url url: String?
    ): ResponsePrediction

    @POST("fitternity/cancelOrder")
    suspend fun cancelBooking(
        @Body reqBody : JsonObject,
    ) : FitternityCancellationResponse
}
