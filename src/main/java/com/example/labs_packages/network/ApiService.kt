package com.example.labs_packages.network

import com.example.labs_packages.activity.OrderRequestData
import com.example.labs_packages.model.AcceptTermsResponse
import com.example.labs_packages.model.AddOnResponse
import com.example.labs_packages.model.Addresse
import com.example.labs_packages.model.CovidTestDetail
import com.example.labs_packages.model.DigitisationStatusResponse
import com.example.labs_packages.model.GetLabsCancellationReason
import com.example.labs_packages.model.BrivaLixResponse
import com.example.labs_packages.model.LabPartners
import com.example.labs_packages.model.LabReponseCart
import com.example.labs_packages.model.LeadPackageDetailsResponse
import com.example.labs_packages.model.OrderCancelledRequest
import com.example.labs_packages.model.OrderStatusNewResponse
import com.example.labs_packages.model.PackageAddedToCart
import com.example.labs_packages.model.PackageDetailsResponse
import com.example.labs_packages.model.Packages
import com.example.labs_packages.model.PresciptionUploadResponse
import com.example.labs_packages.model.PrescritionAndFAQsResponse
import com.example.labs_packages.model.ResponseAddress
import com.example.labs_packages.model.ResponseCart
import com.example.labs_packages.model.ResponseCartSummary
import com.example.labs_packages.model.ResponseCheckout
import com.example.labs_packages.model.ResponseLab
import com.ixbelio.android.model.ResponseLabHome
import com.melsania.helper.model.ResponsePrediction
import com.example.labs_packages.model.ResponseSlots
import com.example.labs_packages.model.TestDetails
import com.google.gson.JsonObject
import com.melsania.helper.model.Patient
import com.melsania.helper.model.ResponsePatient
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Return types are plain models, not Response wrappers, so a non-2xx reply makes each suspend call
 * throw an HttpException instead of returning a body. Callers must catch it.
 */
interface ApiService {

    @GET("labs-v2/all")
    suspend fun getCommonLabTest(): ResponseLab

    /**
     * This is the same route as getCommonLabTest, with the search text added as the s query key.
     */
    @GET("labs-v2/all")
    suspend fun searchLabs(@Query("s") query: String): ResponseLab

    @GET("labs-v2/cart")
    suspend fun getCart(): ResponseCart

    @GET("labs-v2/patients")
    suspend fun getAllPatients(
        @Query("cartId") cartId: Int,
        @Query("type") type: String
    ): ResponsePatient

    @GET("labs-v2/slots")
    suspend fun getAllSlots(
        @Query("cartId") cartId: Int
    ): ResponseSlots

    @GET("labs-v2/address")
    suspend fun getAllAddress(
        @Query("cartId") cartId: Int
    ): ResponseAddress

    @POST("labs-v2/patients/remove")
    suspend fun removePatient(@Body patient: JsonObject): ResponsePatient

    @POST("labs-v2/patients")
    suspend fun addPatient(@Body patient: Patient): ResponsePatient

    @POST("labs-v2/patients/edit")
    suspend fun updatePatient(@Body patient: Patient): ResponsePatient

    @POST("labs-v2/cart/select-patient")
    suspend fun selectPatient(@Body patient: JsonObject): ResponsePatient

    @POST("labs-v2/cart/select-partner")
    suspend fun selectPartner(@Body patient: JsonObject): ResponseAddress

    @POST("labs-v2/cart/select-slot")
    suspend fun selectSlot(@Body slot: JsonObject): ResponseAddress

    @POST("labs-v2/cart/select-address")
    suspend fun selectAddress(@Body address: JsonObject): ResponseAddress

    @POST("labs-v2/cart/add")
    suspend fun addLabTestToCart(@Body data: JsonObject): ResponseCart

    @POST("labs-v2/cart/remove")
    suspend fun removeLabTest(@Body data: JsonObject): ResponseCart

    @POST("labs-v2/address")
    suspend fun addAddress(@Body address: Addresse): ResponseAddress

    @POST("labs-v2/address/edit")
    suspend fun updateAddress(@Body address: Addresse): ResponseAddress

    @POST("labs-v2/address/remove")
    suspend fun removeAddress(@Body address: JsonObject): ResponseAddress

    /**
     * The partner list depends on the given coordinates and version as well as the cart, so all
     * three are always sent as query keys.
     */
    @GET("labs-v2/cart/partners/{cartId}")
    suspend fun getLabPartners(
        @Path("cartId") cartId: Int,
        @Query("lat") lat: Double, @Query("long") long: Double,
        @Query("version") version: Int
    ): LabPartners

    @GET("labs-v2/cart/{cartId}")
    suspend fun getLabCart(@Path("cartId") cartId: Int): LabReponseCart


    @Multipart
    @POST("labs/prescriptions/file")
    suspend fun uploadPrescription(
        @Part file: MultipartBody.Part
    ): PresciptionUploadResponse

    @POST("labs/prescriptions/file/remove")
    suspend fun removeFile(@Body data: JsonObject): JsonObject

    /**
     * This posts to the same endpoint as addLabTestToCart and addPackageToEmptyCart. Only the
     * request body and the model the reply is parsed into differ, so all three must stay in step
     * with one server route.
     */
    @POST("labs-v2/cart/add")
    suspend fun addAddOns(@Body labTest: JsonObject): AddOnResponse

    @POST("labs/cart/remove")
    suspend fun removeAddOns(@Body labTest: JsonObject): JsonObject

    /**
     * This shares the older labs/cart/remove route with removeAddOns, not the labs-v2 route used
     * by removeLabTest. Only the parsed response type differs.
     */
    @POST("labs/cart/remove")
    suspend fun deleteCartItem(@Body labTest: JsonObject): ResponseCartSummary

    @POST("labs-v2/remove-cart/{cartId}")
    suspend fun deleteCart(@Path("cartId") cartId: Int): AddOnResponse

    @GET("labs-v2/upload-prescription/details")
    suspend fun getSamplePrescriptionAndFAQs(): PrescritionAndFAQsResponse

    /**
     * The named RequestBody becomes a prescriptionId form field next to the file part. Without it,
     * the call matches uploadPrescription on the same route.
     */
    @Multipart
    @POST("labs/prescriptions/file")
    suspend fun uploadPrescriptionWithId(
        @Part prescription: MultipartBody.Part,
        @Part("prescriptionId") prescriptionId: RequestBody
    ): PresciptionUploadResponse

    @POST("labs-v2/order/sample-pickup")
    suspend fun confirmSamplePickUp(@Body request: JsonObject): ResponseCartSummary

    @GET("labs-v2/orders-v2")
    suspend fun getAllOrders(@Query("version") version: Int): ResponseLabHome

    @GET("labs-v2/order-history")
    suspend fun labsOrderHistory(
        @Query("type") type: String,
        @Query("page") page: Int, @Query("size") size: Int
    ): BrivaLixResponse


    @GET("labs-v2/order/{orderId}")
    suspend fun getOrderDetails(@Path("orderId") orderId: Int): ResponseCartSummary

    @GET("labs-v2/cart/summary/{cartId}")
    suspend fun getCartSummary(@Path("cartId") cartId: Int): ResponseCartSummary

    @GET("labs-v2/copay/checkout")
    suspend fun getCoPayCartSummary(@Query("orderId") orderId: Int): ResponseCartSummary

    /**
     * This hits the same summary route as getCartSummary. Adding isCenterVisit is what changes the
     * call, and Retrofit sends the Boolean as true or false text.
     */
    @GET("labs-v2/cart/summary/{cartId}")
    suspend fun setCenterVisit(@Path("cartId") cartId: Int,@Query("isCenterVisit") isCenterVisit: Boolean): ResponseCartSummary

    @POST("labs-v2/covid-test-result")
    suspend fun declareCovid(
       @Body request: JsonObject
    ): ResponseCartSummary

    @POST("labs-v2/order/initiate-call-by-user")
    suspend fun connectWithExecutive(@Body orderId: JsonObject): ResponseCartSummary

    /**
     * Here isCenterVisit is an Int, so it is sent as a number such as 0 or 1, unlike the Boolean
     * form used by setCenterVisit.
     */
    @GET("labs-v2/cancel-reason-for-users")
    suspend fun getLabsCancellationReason(@Query("isCenterVisit") isCenterVisit: Int): GetLabsCancellationReason

    @POST("labs-v2/change-status-by-user")
    suspend fun cancelOrder(@Body request: OrderCancelledRequest): GetLabsCancellationReason

    @POST("opd/reimbursements/{reimburseId}/claim")
    suspend fun claimReimbursement(@Path("reimburseId") id: Int, @Body addAddOns: JsonObject): ResponseCheckout

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment in the base URL. The other endpoints here have no leading slash and are appended to
     * the base URL's path.
     */
    @POST("/opd/reimbursements/{statusId}/cancel")
    suspend fun cancelReimbursement(@Path("statusId") id: Int,@Body addAddOns: JsonObject): ResponseCheckout

    @POST("opd/reimbursements/{statusId}/review")
    suspend fun reviewFeedback(@Path("statusId") id: Int,@Body addAddOns: JsonObject): ResponseCheckout

    @GET("opd/reimbursements/{statusId}/status")
    suspend fun getReimbursmentStatus(@Path("statusId") id: Int): OrderRequestData

    @GET("care/updates")
    suspend fun getReimbursementUpdate(@Body addAddOns: JsonObject): ResponseCheckout

    @Multipart
    @POST("opd/users/{userId}/upload")
    suspend fun uploadReimbursementClaim(
        @Path("userId") pathId: Int,
        @Part file: MultipartBody.Part,
        @Part requestMultipartBodyPart: MultipartBody.Part,
        @Part("userId") userId: RequestBody,
        @Part("consultationId") consultationId: RequestBody,
        @Part("reimbursementId") reimbursementId: RequestBody,
        @Part("invoice") invoice: RequestBody,
        @Part("reimbursementType") reimbursementType: RequestBody
    ): JsonObject

    /**
     * This uses the same upload route as uploadReimbursementClaim. The only difference is that a
     * prescription field is sent where that method sends invoice.
     */
    @Multipart
    @POST("opd/users/{userId}/upload")
    suspend fun uploadReimbursementClaimPrescription(
        @Path("userId") pathId: Int,
        @Part file: MultipartBody.Part,
        @Part requestMultipartBodyPart: MultipartBody.Part,
        @Part("userId") userId: RequestBody,
        @Part("consultationId") consultationId: RequestBody,
        @Part("reimbursementId") reimbursementId: RequestBody,
        @Part("prescription") prescription: RequestBody,
        @Part("reimbursementType") reimbursementType: RequestBody
    ): JsonObject

    @POST("users/addBankDetails")
    suspend fun addBankDetails(@Body addAddOns: JsonObject): ResponseCart

    @GET("labs-v2/reimburse/details/{reimbursementId}")
    suspend fun getReimbusementDetails(@Path("reimbursementId") id: Int): ResponseCartSummary

    @POST("labs-v2/reimburse/submit")
    suspend fun submitReimbursement(@Body addAddOns: JsonObject): ResponseCart

    @POST("labs-v2/delete/address-proof/{cartId}")
    suspend fun removeAadhaarFile(@Path("cartId") cartId: Int, @Body data: JsonObject): ResponseCart

    @Multipart
    @POST("labs-v2/reimbursements/invoice")
    suspend fun uploadReimbursementClaimInvoice(
        @Part("reimbursementId") reimbursementId: RequestBody,
        @Part invoiceFiles: List<MultipartBody.Part>
    ):JsonObject

    @POST("labs-v2/mcdermott/addAHCTestToCart")
    suspend fun addAHCLeadPackageToCart(@Body data: JsonObject): PackageDetailsResponse

    @POST("labs-v2/ahc-details-acceptance")
    suspend fun acceptTermsAndCondition(@Query("accepted") accepted: Int,
                                        @Query("cartId") cartId: Int): AcceptTermsResponse

    /**
     * Coordinates go as lat and long query keys next to the JSON body. getOrderDetailsNew names
     * the same value lng instead.
     */
    @POST("labs-v2/cart/add")
    suspend fun addPackageToEmptyCart(@Body data: JsonObject,
                                      @Query("lat") lat: Double,
                                      @Query("long") lng: Double): PackageAddedToCart

    @GET("labs-v2/dashboard-v3")
    suspend fun getLabsPackages(@Query("version") version: Int): Packages

    @GET("labs-v2/packagesLead/{id}")
    suspend fun getPackageDetails(@Path("id") bundledPackageId: Int): PackageDetailsResponse

    @GET("labs-v2/packagesLead")
    suspend fun getAllLeadPackages(): LeadPackageDetailsResponse

    @POST("new-ops/ahc/ahc-leads/request-lead")
    suspend fun createAHCLead(@Body data: JsonObject): JsonObject

    /**
     * All five parameters are non-null, so every query key is always sent. The longitude key here
     * is lng, not long.
     */
    @GET("labs-v2/dashboard-timeline")
    suspend fun getOrderDetailsNew(
        @Query("dRequestId") dRequestId: Int,@Query("orderId") orderId: Int,
        @Query("cartId") cartId: Int, @Query("lat") lat: Double, @Query("lng") lng: Double
    ): OrderStatusNewResponse

    @GET("location/auto-suggest")
    suspend fun autoSuggestion(@Query("q") query: String): ResponsePrediction

    @GET
    suspend fun getReverseGeoCodes(@Url url: String): ResponsePrediction

    @POST("labs-v2/submit-feedback")
    suspend fun submitFeedback(@Body feedbackRequest: JsonObject): OrderStatusNewResponse

    @GET("labs-v2/covid-test/{packageId}")
    suspend fun getCovidPackage(@Path("packageId") pathId: Int): CovidTestDetail

    @GET("labs-v2/package-details")
    suspend fun getTestPackageDetails(@Query("packageId") packageId: Int): TestDetails

    @POST("labs-v2/digitisation/submit-request")
    suspend fun submitForDigitisation(@Body data: JsonObject): JsonObject

    @GET("labs-v2/digitisation/{digitisationId}")
    suspend fun getDigitisationStatus(@Path("digitisationId") bundledPackageId: Int): DigitisationStatusResponse

}
