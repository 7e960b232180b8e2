package com.melsania.reimbursement.network

import com.google.gson.JsonObject
import com.melsania.helper.model.GetRegionResponse
import com.melsania.reimbursement.model.CashlessClaim
import com.melsania.reimbursement.model.CreateLandeLioRequest
import com.melsania.reimbursement.model.CreatePrePostParamountClaim
import com.melsania.reimbursement.model.DeficiencyDocumentResponse
import com.melsania.reimbursement.model.DiagnosisResponse
import com.melsania.reimbursement.model.GetAllFAQResponse
import com.melsania.reimbursement.model.GetContactSupportResponse
import com.melsania.reimbursement.model.GetNegativeListResponse
import com.melsania.reimbursement.model.MediAssitReimbursementClaim
import com.melsania.reimbursement.model.ReimbursementClaim
import com.melsania.reimbursement.model.RequiredDocumentResponse
import com.melsania.reimbursement.model.ResponseCart
import com.melsania.reimbursement.model.ResponseCheckout
import com.melsania.reimbursement.model.ResponseHospital
import com.melsania.reimbursement.model.ResponseIpdClaimStatus
import com.melsania.reimbursement.model.ResponsePatient
import com.melsania.reimbursement.model.RoomTypeResponse
import com.melsania.reimbursement.model.SearchPrePostUsersResponse
import com.melsania.reimbursement.model.SendClaimToWhatsAppResponse
import com.melsania.reimbursement.model.SubmitClaim
import com.melsania.reimbursement.model.UpdateId

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @HTTP(method = "DELETE", path = "gmc/claim-documents", hasBody = true)
    suspend fun deleteDocument(@Body body: HashMap<String, String>):JsonObject

    @Multipart
    @POST("gmc/claim-documents")
    suspend fun postClaimDocument(
        @Part filename: MultipartBody.Part,
        @Part preview: MultipartBody.Part,
        @Part("type") type: RequestBody,
        @Part("claimId") claimId: RequestBody

    ): JsonObject









    @GET("insure-v2/getallFaq")
    suspend fun getAllFAQ(): GetAllFAQResponse

    @GET("network/practice/search-disease")
    suspend fun searchDiagnosis(
        @Query("q") query: String
    ): DiagnosisResponse

    @GET("location/decode")
    suspend fun getRegion(
        @Query("pin") pincode: Int
    ): GetRegionResponse


    @GET("gmc/policy-details")
    suspend fun getPolicyDetails(
        @Query("v") version:Int,
    ): ResponsePatient


    /**
     * Shares the coverage-centers endpoint with searchHospitals, which only adds the "s" search
     * term. Retrofit leaves out null query values, so a null radius, latitude or longitude is not
     * sent at all.
     */
    @GET("gmc/coverage-centers")
    suspend fun getHospitalList(
        @Query("p") pageNumber: Int,
        @Query("radius") radius: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("ps") pageSize: Int = 50,
        @Query("t") type: String = "hospital",

        ):ResponseHospital


    @GET("gmc/get-negative-list")
    suspend fun unrecognizedHospital(): GetNegativeListResponse



    /**
     * Parameter order differs from getHospitalList, but the query names are the same, so callers
     * must match by name and not by position.
     */
    @GET("gmc/coverage-centers")
    suspend fun searchHospitals(
        @Query("s") query: String,
        @Query("radius") radius: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("t") type: String = "hospital",
        @Query("p") pageNumber: Int,
        @Query("ps") pageSize: Int = 50,

        ):ResponseHospital


    @POST
    suspend fun postUpdateId(@Body updateId: UpdateId)




    @GET("gmc/rooms")
    suspend fun getRoomType(): RoomTypeResponse





    @POST("gmc/create-pre-post-claim")
    suspend fun createLandeLio(
        @Body request: CreateLandeLioRequest
    ): SubmitClaim



    /**
     * The claim id goes into the URL path here, while postClaimDocument and sendClaimFormWhatsApp
     * send it as a part or query value.
     */
    @GET("gmc/{claimId}/claim-documents")
    suspend fun getClaimDocument(@Path("claimId") claimId: Int): RequiredDocumentResponse

    @GET("insure-v2/contactMatrix")
    suspend fun getContactSupport(): GetContactSupportResponse

    @GET("gmc/pre-post-claim")
    suspend fun searchLandeLioUsers(): SearchPrePostUsersResponse



    @GET("insure-v2/sendClaimFormWhatsApp")
    suspend fun sendClaimFormWhatsApp(
        @Query("claimId") caimId: Int,
    ): SendClaimToWhatsAppResponse


    @GET("gmc/{claimId}/claim-status")
    suspend fun getClaimStatus(@Path("claimId") claimId: Int): ResponseIpdClaimStatus

    @POST("gmc/claim-submit")
    suspend fun submitClaim(
        @Body requestBody: JsonObject
    ): ResponseCheckout


    @POST("gmc/pre-post-tpa")
    suspend fun createPrePostParamountClaim(
        @Body request: CreatePrePostParamountClaim
    ): SubmitClaim

    /**
     * Sends no body: both ids travel only in the path.
     */
    @POST("gmc/{claimId}/deficiency/{deficiencyId}/submit")
    suspend fun submitDocumentDeficiency(
        @Path("claimId") claimId: Int,
        @Path("deficiencyId") deficiencyId: Int
    ): DeficiencyDocumentResponse

    @POST("gmc/claim-v2")
    suspend fun postCashlessClaim(
        @Body cashlessClaim: CashlessClaim
    ): ResponseCart


    /**
     * Both this and postReimbursementClaimWithClaimId post to gmc/claim; only the body type
     * differs between them.
     */
    @POST("gmc/claim")
    suspend fun postReimbursementClaimMediAssist(
        @Body claim: MediAssitReimbursementClaim
    ): ResponseCart

    @POST("gmc/claim")
    suspend fun postReimbursementClaimWithClaimId(
        @Body claim: ReimbursementClaim
    ): ResponseCart





}
