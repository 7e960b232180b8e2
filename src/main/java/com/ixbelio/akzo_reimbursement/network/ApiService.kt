package com.ixbelio.akzo_reimbursement.network

import com.ixbelio.akzo_reimbursement.pojo.ClaimDetailsResponse
import com.ixbelio.akzo_reimbursement.pojo.ClaimSettledDetailResponse
import com.ixbelio.akzo_reimbursement.pojo.EmergencyCaseLeftResponse
import com.ixbelio.akzo_reimbursement.pojo.FeedbackInfoResponse
import com.ixbelio.akzo_reimbursement.pojo.FulfillmentConfigResponse
import com.ixbelio.akzo_reimbursement.pojo.HowItWorksResponse
import com.ixbelio.akzo_reimbursement.pojo.OnlineConsultsResponse
import com.ixbelio.akzo_reimbursement.pojo.BrivoViaResponse
import com.ixbelio.akzo_reimbursement.pojo.ResponsePatient
import com.ixbelio.akzo_reimbursement.pojo.ResponseReimbursmentCategory
import com.ixbelio.akzo_reimbursement.pojo.SubCategories
import com.ixbelio.akzo_reimbursement.pojo.UploadedFilesResponse
import com.google.gson.JsonObject
import com.melsania.helper.model.ResponseBlockers
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface. Paths resolve against the base URL the service was built with. Every call
 * suspends, so call it from a coroutine.
 */
interface ApiService {

    @GET("reimbursements/v2/emergency-reimbursement")
    suspend fun getEmergencyCasesLeft(): EmergencyCaseLeftResponse

    @GET("reimbursements/v2/categories")
    suspend fun getCategories(): ResponseReimbursmentCategory

    /**
     * The path is sent exactly as written, so changing its spelling changes the route requested.
     */
    @GET("reimbursements/v2/fullfilment-config")
    suspend fun getFulfillmentConfig(): FulfillmentConfigResponse

    @GET("reimbursements/v2/steps")
    suspend fun getHowItWorks(
        @Query("categoryId") categoryId: Int,
        @Query("emergencyCase") emergencyCase: Int
    ): HowItWorksResponse

    @GET("reimbursements/v2/procedures/{categoryId}")
    suspend fun getSubCategories(@Path("categoryId") categoryId: Int): SubCategories

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null procedureId sends no
     * procedureId.
     */
    @GET("reimbursements/v2/user-relatives")
    suspend fun getPatient(@Query("procedureId") procedureId: Int?): ResponsePatient


    @GET("reimbursements/v2/labs-prescription")
    suspend fun getUploadedFiles(@Query("cartId") cartId: Int): UploadedFilesResponse

    /**
     * A null relativeId is likewise left out of the query.
     */
    @GET("reimbursements/v2/my-online-consults")
    suspend fun getPastOnlineConsults(
        @Query("relativeId") relativeId: Int?
    ): OnlineConsultsResponse

    /**
     * reimbursementId fills the {reimbursementId} path segment and is URL-encoded.
     */
    @GET("reimbursements/v2/{reimbursementId}/claim-status")
    suspend fun getClaimStatus(
       @Path("reimbursementId") reimbursementId: Int
    ): BrivoViaResponse


    @GET("reimbursements/v2/{reimbursementId}/claim-status-details")
    suspend fun getClaimDetails(
        @Path("reimbursementId") reimbursementId: Int
    ):ClaimDetailsResponse

    /**
     * Unlike claim-status, reimbursementId goes in the query here, not the path.
     */
    @GET("reimbursements/v2/documents-verified-view-more")
    suspend fun getClaimSettledDetails(
        @Query("reimbursementId") reimbursementId: Int
    ):ClaimSettledDetailResponse


    @GET("care/blockers")
    suspend fun getBlockers(
        @Query("versionCode") versionCode: Int
    ): ResponseBlockers


    @GET("reimbursements/v2/feedback-details")
    suspend fun getFeedbackDetails(
        @Query("reimbursementId") reimbursementId: Int
    ): FeedbackInfoResponse

    /**
     * The JsonObject is serialized as the request body by the configured converter.
     */
    @POST("reimbursements/v2/feedback")
    suspend fun postFeedback(
        @Body obj: JsonObject
    ): FeedbackInfoResponse
}
