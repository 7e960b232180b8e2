package com.melsania.pharmacy.network

import com.google.gson.JsonObject
import com.melsania.pharmacy.pojo.CancellationReasonResponse
import com.melsania.pharmacy.pojo.CartAddresses
import com.melsania.pharmacy.pojo.CartMedicine
import com.melsania.pharmacy.pojo.CartSummary
import com.melsania.pharmacy.pojo.DashBoard
import com.melsania.pharmacy.pojo.DashboardUploadPrescription
import com.melsania.pharmacy.pojo.FetchPrescriptionResponse
import com.melsania.pharmacy.pojo.OrderDetails
import com.melsania.pharmacy.pojo.OrderStatusRequest
import com.melsania.pharmacy.pojo.OrderStatusResponse
import com.melsania.pharmacy.pojo.Partners
import com.melsania.pharmacy.pojo.PharmacyOrderStatusResponse
import com.melsania.pharmacy.pojo.PharmacyPartnerResponse
import com.melsania.pharmacy.pojo.SubmitPrescriptionResponse
import com.melsania.pharmacy.pojo.UpdatedMedicine
import com.melsania.pharmacy.viewModel.FeedbackRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

interface ApiService {

    /**
     * Shares its endpoint with newUploadPresciption and adds the pharmacyPrescriptionId part;
     * Retrofit leaves null parts out of the request.
     */
    @Multipart
    @POST("digitisation/add-multiple-files")
    suspend fun uploadPresciption(
        @Part body1: MultipartBody.Part?,
        @Part body2: MultipartBody.Part?,
        @Part("pharmacyPrescriptionId") content: RequestBody?
    ): JsonObject

    @Multipart
    @POST("digitisation/add-multiple-files")
    suspend fun newUploadPresciption(
        @Part body1: MultipartBody.Part?,
        @Part body2: MultipartBody.Part?
    ): JsonObject

    @GET("digitisation/upload-prescription")
    suspend fun getAlreadyUploadedPrescriptionImages(): DashboardUploadPrescription?

    @POST("digitisation/prescriptions/file/remove")
    suspend fun removePrescription(@Body map: HashMap<String?, Int?>?): JsonObject?

    @POST("digitisation/pharmeasy-order")
    suspend fun getPharmeasyOrderDetail(@Body map: JsonObject): FetchPrescriptionResponse

    /**
     * Overloaded with the submitPrescription at digitisation/submit-request; the parameter types
     * pick which endpoint is called.
     */
    @POST("digitisation/submit-prescription")
    suspend fun submitPrescription(@Body map: JsonObject): FetchPrescriptionResponse?

    @POST("fetch-prescription")
    suspend fun fetchPrescriptionForOrder(@Body map: JsonObject): FetchPrescriptionResponse?

    @POST("cart/addresses/add")
    suspend fun setCartAddress(@Body jsonObject: JsonObject): JsonObject?

    @POST("cart/{cartId}/addSubstitute")
    suspend fun addSubstitute(
        @Path("cartId") cartId: Int,
        @Body jsonObject: JsonObject
    ): OrderStatusResponse?

    @POST("cart/addresses/remove")
    suspend fun removeDeliveryAddress(@Body jsonObject: JsonObject): JsonObject?

    @POST("partners/select-partner-store")
    suspend fun setPartner(@Body setPartnerMap: JsonObject): CartSummary

    /**
     * cartId goes as a query parameter, unlike the cart routes that put it in the path.
     */
    @GET("partners/list-partners")
    suspend fun getPartners(@Query("cartId") cartId: Int): Partners

    @GET("cart/addresses")
    suspend fun getDeliveryAddresses(): CartAddresses

    /**
     * Here {id} is a cart id, as in modifyMedicineQuantity.
     */
    @GET("cart/prescription/cartId/{id}")
    suspend fun fetchMedicine(@Path("id") id: Int): CartMedicine

    @POST("cart/prescription/cartId/{id}/modify")
    suspend fun modifyMedicineQuantity(
        @Path("id") id: Int,
        @Body updatedMedicine: UpdatedMedicine
    ): OrderStatusResponse

    @POST("cancelOrder")
    suspend fun postCancellationRequest(@Body statusRequest: JsonObject): JsonObject

    @GET("cart/order/cancelreasons")
    suspend fun getCancellationReason(): CancellationReasonResponse

    /**
     * The map goes as the JSON body and version as a query parameter.
     */
    @POST("digitisation/submit-request")
    suspend fun submitPrescription(@Body map: HashMap<String, Long>?, @Query("version") version: Long): SubmitPrescriptionResponse?

    @GET("cart/summary/{cartId}")
    suspend fun getPreBookingSummary(@Path("cartId") cartId: Int): CartSummary

    /**
     * The argument is named cartId but fills the {id} path segment.
     */
    @GET("cart/order/details/{id}")
    suspend fun getOrderDetails(@Path("id") cartId: Int): OrderDetails

    /**
     * Retrofit omits the cartId query parameter when it is null.
     */
    @GET("cart/order/detailsTrack/{digitisationId}")
    suspend fun getOrderStatus(@Path("digitisationId") digitisationId: Int,
                               @Query("cartId") cartId: Int?): PharmacyOrderStatusResponse

    /**
     * Same version query as getDashboardUpdate but a different path; both parse into DashBoard.
     */
    @GET("newDashboard")
    suspend fun getDashboard(@Query("version") version: Int): DashBoard

    @GET("dashboard")
    suspend fun getDashboardUpdate(@Query("version") version: Int): DashBoard

    @POST("addReview")
    suspend fun postMedicineDeliveryReview(@Body statusRequest: FeedbackRequest): PharmacyOrderStatusResponse

    @GET("selectPartner/digitisationId/{digitisationId}")
    suspend fun getPharmacyPartners(@Path("digitisationId") digitisationId: Int): PharmacyPartnerResponse

    @POST("myOrders")
    suspend fun getMyOrder(@Body statusRequest: OrderStatusRequest): OrderStatusResponse
}
