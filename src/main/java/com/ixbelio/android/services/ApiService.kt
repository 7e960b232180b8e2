package com.ixbelio.android.services

import com.ixbelio.android.LeaderboardResponse
import com.ixbelio.android.OkHttp.ApiResponse
import com.ixbelio.android.model.ChooseVaccinationResponse
import com.ixbelio.android.model.EmergencyContactDetailsResponse
import com.ixbelio.android.model.EmergencyContactSaveResponse
import com.ixbelio.android.model.ForeClosurePaymentConfirmResponse
import com.ixbelio.android.model.ForeclosureDetailsResponse
import com.ixbelio.android.model.GMCPolicyResponse
import com.ixbelio.android.model.GetInconvenientFeedbackResponse
import com.ixbelio.android.model.GetPrescriptionGuidelineResponse
import com.ixbelio.android.model.HospitalListReponse
import com.ixbelio.android.model.LoginInfoResponse
import com.ixbelio.android.model.OfflineConsultSubIssueResponse
import com.ixbelio.android.model.OnlineConsultSubIssuesResponse
import com.ixbelio.android.model.OnlineConsultationIssuesResponse
import com.ixbelio.android.model.OnlinePopularLanguageResponse
import com.ixbelio.android.model.RelationsListResponse
import com.ixbelio.android.model.ResponseAvailableSlot
import com.ixbelio.android.model.ResponseConfig
import com.ixbelio.android.model.ResponseConsultTab
import com.ixbelio.android.model.ResponseDiscount
import com.ixbelio.android.model.ResponseDoctorList
import com.ixbelio.android.model.ResponseOfflineDoctorList
import com.ixbelio.android.model.ResponseOnlineConsult
import com.ixbelio.android.model.ResponsePolicy
import com.ixbelio.android.model.ResponsePrediction
import com.ixbelio.android.model.ResponseUpdates
import com.ixbelio.android.model.ScheduleConsultationReasonResponse
import com.ixbelio.android.model.ScheduledFollowUpConsultationSummaryResponse
import com.ixbelio.android.model.SelectReasonRequest
import com.ixbelio.android.model.SelectReasonResponse
import com.ixbelio.android.model.SendECardToWhatsAppResponse
import com.ixbelio.android.model.SessionRoom
import com.ixbelio.android.model.SpecialistDetailResponse
import com.ixbelio.android.model.VaccinationDashboardResponse
import com.ixbelio.android.model.VaccinationDatesResponse
import com.ixbelio.android.model.VaccinationHistoryResponse
import com.ixbelio.android.model.VaccinationOrderStatusResponse
import com.ixbelio.android.model.VaccinationSlotResponse
import com.ixbelio.android.model.dental.DentalAppointmentStatusResponse
import com.ixbelio.android.model.dental.DentalCheckoutResponse
import com.ixbelio.android.model.dental.DentalDashboardResponse
import com.ixbelio.android.model.dental.DentalSlotResponse
import com.ixbelio.android.model.dental.VaccinationCentersResponse
import com.ixbelio.android.model.enrollment.BuyWellnessSagaChallengeRequest
import com.ixbelio.android.model.enrollment.BuyWellnessSagaChallengeResponse
import com.ixbelio.android.model.feedback.LabsFeedbackDetails
import com.ixbelio.android.model.fitnessProgram.AddAddressModelRequest
import com.ixbelio.android.model.fitnessProgram.AddAddressModelResponse
import com.ixbelio.android.model.fitnessProgram.AddBankDetailsRequest
import com.ixbelio.android.model.fitnessProgram.AddBankDetailsResponse
import com.ixbelio.android.model.fitnessProgram.BuyFlashCardRequest
import com.ixbelio.android.model.fitnessProgram.BuyFlashCardResponse
import com.ixbelio.android.model.fitnessProgram.DeviceDetailsResponse
import com.ixbelio.android.model.fitnessProgram.GetAddressesResponseModel
import com.ixbelio.android.model.fitnessProgram.GetAllDevicesResponse
import com.ixbelio.android.model.fitnessProgram.HowItWorksModel
import com.ixbelio.android.model.fitnessProgram.PastChallengeDetailModel
import com.ixbelio.android.model.fitnessProgram.TrackerFitnessRequest
import com.ixbelio.android.model.fitnessProgram.TrackerFitnessResponse
import com.ixbelio.android.model.fitnessProgram.allChallenges.GetAllChallengesResponse
import com.ixbelio.android.model.followupslots.ConsultSlotsResponse
import com.ixbelio.android.model.insurePolicyLoan.CreateLoanModel
import com.ixbelio.android.model.insurePolicyLoan.CreateLoanModelResponse
import com.ixbelio.android.model.insurePolicyLoan.FetchLoanAmountResponse
import com.ixbelio.android.model.insurePolicyLoan.GetBankNamesResponse
import com.ixbelio.android.model.insurePolicyLoan.GetLoanMembersModel
import com.ixbelio.android.model.insurePolicyLoan.GetNBFCCareTabResponse
import com.ixbelio.android.model.insurePolicyLoan.HospitalBankingDetails
import com.ixbelio.android.model.insurePolicyLoan.MarkApplicationCompletedResponse
import com.ixbelio.android.model.insurePolicyLoan.MarkReimbursementSkipRequest
import com.ixbelio.android.model.insurePolicyLoan.MarkReimbursementSkipResponse
import com.ixbelio.android.model.insurePolicyLoan.OverDueAmountResponse
import com.ixbelio.android.model.insurePolicyLoan.SelectLoanOfferRequest
import com.ixbelio.android.model.insurePolicyLoan.SelectLoanOfferResponse
import com.ixbelio.android.model.insurePolicyLoan.StatusTimelineMWModel
import com.ixbelio.android.model.insurePolicyLoan.TrackUserActivityRequest
import com.ixbelio.android.model.insurePolicyLoan.TrackUserActivityResponse
import com.ixbelio.android.model.insurePolicyLoan.UpdateBankDetailsResponse
import com.ixbelio.android.model.insurePolicyLoan.UserBankDetailsRequest
import com.ixbelio.android.model.insurePolicyLoan.UserBankDetailsResponse
import com.ixbelio.android.model.myPolicy.MyPoliciesResponse
import com.ixbelio.android.model.myPolicy.OPDPolicyResponse
import com.ixbelio.android.model.otpModel.OTP
import com.ixbelio.android.model.tataaia.CreatePrescriptionResponse
import com.ixbelio.android.model.tataaia.LabSubmitPrescriptionResponse
import com.ixbelio.android.model.tataaia.OfflineConsultOrdersResponse
import com.ixbelio.android.model.tataaia.OnlinePrescriptionsResponse
import com.ixbelio.android.pojo.AppointmentStatus
import com.ixbelio.android.pojo.HealthIssueResponse
import com.ixbelio.android.pojo.OnlineConsultationFeedbackResponse
import com.ixbelio.android.pojo.UserRelatives
import com.ixbelio.android.dorlevik.model.AllAlbumReponse
import com.ixbelio.android.dorlevik.model.MyProgramResponse
import com.ixbelio.android.dorlevik.model.PlanResponse
import com.ixbelio.android.dorlevik.model.ResponseVideoLibrary
import com.ixbelio.android.dorlevik.model.WeeklyPlansResponse
import com.google.gson.JsonObject
import com.melsania.helper.model.ResponseBlockers

import retrofit2.Call

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Suspend methods throw HttpException on a non-2xx status, and also fail when a 2xx reply has no
 * body, because their return types are non-null. Methods returning Call send nothing until execute
 * or enqueue is called, and they deliver a non-2xx status as a Response rather than throwing.
 */
interface ApiService {

    @GET("opd/consult/schedule/cancel/reasons")
    suspend fun getScheduleConsultationReason(): ScheduleConsultationReasonResponse


    /**
     * This is fully qualified because the imported ResponsePrediction is the model type used by
     * getReverseGeoCodes, and both types share the simple name.
     */
    @GET("location/auto-suggest")
    suspend fun searchLocations(@Query("q") query: String): com.melsania.helper.model.ResponsePrediction

    @GET("insure-v2/sendEcardWhatsapp")
    suspend fun sendClaimForWhatsApp(): SendECardToWhatsAppResponse

    @GET("opd/consult/get-online-consults-with-prescriptions")
    suspend fun getOnlineConsultOrders(): OnlinePrescriptionsResponse

    @GET("opd/get-connection-request-feedback-status/{connectionId}")
    suspend fun getOnlineConsultationFeedbackStatus(
        @Path("connectionId") connectionId: Int
    ): OnlineConsultationFeedbackResponse

    @POST("opd/submit-connection-request-review")
    suspend fun postOnlineConsultationFeedback(
        @Body body: JsonObject
    ): OnlineConsultationFeedbackResponse


    @POST("hospital/mark-inconvenient/{feedbackId}")
    suspend fun selectReason(
        @Body request: SelectReasonRequest,
        @Path("feedbackId") feedbackId: Int
    ): SelectReasonResponse

    @GET("hospital/fetch-inconvenient-request/{feedbackId}")
    suspend fun getFeedbackRequest(
        @Path("feedbackId") feedbackId: Int
    ): GetInconvenientFeedbackResponse

    @GET("care/updates")
    suspend fun getCareTabUpdates(): ResponseUpdates

    @GET("console/care")
    suspend fun getCareTabCards(): ResponseConsultTab

    /**
     * Retrofit parses a Content-type header value as a media type, and a malformed value makes the
     * call fail before anything is sent. With no body, as in this GET, the value is sent as a
     * plain header.
     */
    @GET("new-auth/config")
    fun getNewConfig(
        @Header("Content-type") contentType: String,
        @Header("Authorization") authorization: String
    ): Call<ResponseConfig>

    /**
     * v is declared as Long here, while getUserInfos declares v as Int; the value is sent as its
     * decimal text either way.
     */
    @GET("insure-v2/getIpdPoliciesDetails")
    suspend fun getGMCPolicyDetails(
        @Query("policyId") policyId: Int,
        @Query("v") vNumber: Long
    ): GMCPolicyResponse


    /**
     * Authorization is non-null here, unlike in newRegisterDetails, so the header is always sent.
     */
    @GET("new-auth/login-info")
    fun getNewUserInfo(
        @Header("Content-type") contentType: String,
        @Header("Authorization") authorization: String,
        @Query("v") vNumber: Int
    ): Call<ResponseBody>

    /**
     * This is the same path as getNewUserInfo but without explicit headers, and the reply is
     * parsed into LoginInfoResponse instead of raw bytes.
     */
    @GET("new-auth/login-info")
    suspend fun getUserInfos(
        @Query("v") vNumber: Int
    ): LoginInfoResponse

    /**
     * Each map entry becomes its own query parameter. A null key or value makes Retrofit throw
     * instead of skipping the entry.
     */
    @GET("care/claims")
    suspend fun getAllClaims(
        @QueryMap queryMap: Map<String, String>
    ): ResponseOnlineConsult

    @GET("insure-v2/getOpdPoliciesDetails")
    suspend fun getOPDPolicyDetails(
        @Query("policyId") policyId: Int,
        @Query("v") vNumber: Long
    ): OPDPolicyResponse


    /**
     * Because a RequestBody is passed, the Content-type header value overrides the media type of
     * that body.
     */
    @POST("offers/apply")
    fun newApplyCode(
        @Header("Content-type") content: String,
        @Header("Authorization") authorization: String,
        @Body body: RequestBody,
    ): Call<ResponseDiscount>

    /**
     * subCancelReason is always sent, and an empty String still goes out as "subCancelReason=".
     */
    @GET("opd/v2/consult/request/{requestId}/confirm")
    suspend fun cancelAppointment(
        @Path("requestId") requestId: Int,
        @Query("choice") choice: Int,
        @Query("amount") amount: Int,
        @Query("subCancelReason") subCancelReason: String,
    ): AppointmentStatus

    @GET("opd/v2/consult/request/{requestId}/booking-details")
    suspend fun getBookingStatus(@Path("requestId") id: Int): AppointmentStatus

    @POST("new-auth/verify-b2b")
    fun verifyEmail(@Body payload: RequestBody): Call<ResponsePolicy>

    @POST("new-auth/confirm-add-email")
    fun confirmEmail(@Body payload: RequestBody): Call<ResponsePolicy>

    @GET("opd/v2/consult/request/{requestId}/status")
    suspend fun getAppointmentStatus(@Path("requestId") id: Int): AppointmentStatus

    /**
     * A null verticalId drops the parameter from the URL rather than sending an empty value.
     */
    @GET("opd/search/languages")
    suspend fun getPopularLanguage(
        @Query("limit") limit: Int,
        @Query("verticalId") verticalId: Int?
    ): OnlinePopularLanguageResponse


    @GET("opd/consultationIssues")
    suspend fun getIssuesForOnlineConsultation(
        @Query("verticalId") verticalId: Int
    ): OnlineConsultationIssuesResponse

    @GET("opd/list-illness")
    suspend fun getSubIssuesForOnlineConsultation(
        @Query("verticalId") verticalId: Int
    ): OfflineConsultSubIssueResponse

    /**
     * This overloads the one-argument version only by parameter count, yet it hits a different
     * endpoint and returns a different type. Dropping issueId at a call site silently switches
     * both.
     */
    @GET("opd/getConsultationSubIssues")
    suspend fun getSubIssuesForOnlineConsultation(
        @Query("verticalId") verticalId: Int,
        @Query("issueId") issueId: Int
    ): OnlineConsultSubIssuesResponse

    /**
     * This is the same endpoint as confirmRescheduledAppointment, but it also sends slotKey. Query
     * names such as datekey and timingsid are sent exactly as written, in that case.
     */
    @PUT("opd/v2/consult/request/{requestId}/reschedule-appointment")
    suspend fun confirmNewSlot(
        @Path("requestId") requestId: Int,
        @Query("datekey") newDate: Long,
        @Query("timingsid") newTime: Int,
        @Query("slotKey") slotKey: String,
    ): AppointmentStatus


    @GET("opd/consult/schedule-consult/{id}/summary")
    suspend fun getFollowUpConsultationDetails(
        @Path("id") consultScheduleId: Int
    ): ScheduledFollowUpConsultationSummaryResponse

    /**
     * This is the same endpoint as confirmNewSlot but without slotKey, and the reply is left as a
     * raw JsonObject instead of AppointmentStatus.
     */
    @PUT("opd/v2/consult/request/{requestId}/reschedule-appointment")
    suspend fun confirmRescheduledAppointment(
        @Path("requestId") requestId: Int,
        @Query("datekey") newDate: Long,
        @Query("timingsid") newTime: Int,
    ): JsonObject

    @POST("opd/v2/initiate-call")
    suspend fun initiateExecutiveCall(@Body jsonObject: JsonObject): AppointmentStatus

    @GET("hospital/cancel-rescheduled/{requestId}")
    suspend fun cancelReschedule(@Path("requestId") requestId: Int): AppointmentStatus

    @GET("hospital/confirm-rescheduled/{requestId}")
    suspend fun confirmReschedule(@Path("requestId") requestId: Int): AppointmentStatus

    /**
     * The Content-type value replaces the media type of the RequestBody, and a malformed value
     * fails the call before sending.
     */
    @POST("new-auth/otp")
    fun newVerifyOtp(
        @Header("Content-type") contentType: String,
        @Body body: RequestBody
    ): Call<ResponseBody>

    /**
     * When authorization is null, Retrofit leaves the Authorization header out entirely instead of
     * sending an empty value.
     */
    @POST("new-auth/register-details")
    fun newRegisterDetails(
        @Header("Content-type") contentType: String,
        @Header("Authorization") authorization: String?,
        @Body body: RequestBody
    ): Call<ResponsePolicy>


    @POST("opd/v2/consult/request/reconfirm")
    suspend fun reconfirmation(@Body body: JsonObject): AppointmentStatus


    /**
     * The leading slash resolves against the host root and drops any path segment in the base URL.
     * If the base URL carries a path, this and sendOtp reach different endpoints despite sharing
     * the name login-phone.
     */
    @POST("/new-auth/login-phone")
    fun newLogin(
        @Header("Content-type") contentType: String,
        @Body payload: RequestBody
    ): Call<ApiResponse>


    /**
     * illnessId is left out of the URL when null. The String parameters are always sent, so an
     * empty String still appears as a name with an empty value, as in "hc=".
     */
    @GET("opd/search/pin-point")
    suspend fun getDoctors(
        @Query("t") type: String,
        @Query("i") id: String?,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("v") version: String,
        @Query("filter") filter: String?,
        @Query("hc") hospitalId: String?,
        @Query("illnessId") v: Int?,
        @Query("versionCode") versionCode: Int
    ): ResponseOfflineDoctorList


    @GET("care/blockers")
    suspend fun getBlockers(@Query("versionCode") versionCode: Int): ResponseBlockers


    /**
     * healthIssueId is left out when null, while an empty cursor or filter String is still sent
     * with an empty value.
     */
    @GET("opd/search/specialists/online")
    suspend fun getDoctorList(
        @Query("v") verticalId: String,
        @Query("next") nextCursor: String,
        @Query("hc") hospitalId: String,
        @Query("sf") specialistFilter: String,
        @Query("healthIssueId") healthIssueId: Int?,
        @Query("availabilityFilter") availabilityFilter: String,
        @Query("f") specialistSearchId: String,
        @Query("languageFilter") languageFilter: String
    ): ResponseDoctorList

    @GET("care/vaccinations")
    suspend fun getVaccinationDashboard(): VaccinationDashboardResponse

    /**
     * relativeId is left out when null. Latitude travels as "lat" but longitude as "long", not
     * "lng" as in getDoctors.
     */
    @GET("cashless-vaccination/vaccination-centers")
    suspend fun searchVaccinationCenters(
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double,
        @Query("subCategoryId") subCategoryId: Int,
        @Query("relativeId") relativeId: Int?
    ): SpecialistDetailResponse

    @GET("cashless-vaccination/getSubCategories")
    suspend fun searchVaccinationCategories(
        @Query("search") query: String?
    ): ChooseVaccinationResponse

    @GET("cashless-vaccination/get-dates")
    suspend fun getVaccinationDates(
        @Query("centerId") centerId: Int, @Query("vaccinationId") vaccinationId: Int
    ): VaccinationDatesResponse

    /**
     * The date is passed through as text, so its format is whatever the caller builds.
     */
    @GET("cashless-vaccination/get-slots")
    suspend fun getVaccinationSlots(
        @Query(
            "date"
        ) date: String, @Query("vaccinationId") vaccinationId: Int,
        @Query("centerId") centerId: Int
    ): VaccinationSlotResponse

    /**
     * This is a POST with no body; requestId travels in the query string, not in a body.
     */
    @POST("cashless-vaccination/cancel-request")
    suspend fun cancelAppointments(
        @Query(
            "requestId"
        ) requestId: Int
    ): VaccinationHistoryResponse

    @GET("cashless-vaccination/get-appointment")
    suspend fun getPreviousVaccinationAppointments(): VaccinationHistoryResponse

    @GET("cashless-vaccination/vaccination-request-status")
    suspend fun getOrderDetailsNew(
        @Query("requestId") requestId: Int
    ): VaccinationOrderStatusResponse

    @POST("cashless-vaccination/save-user-acceptance")
    suspend fun postUserTermsAndConditionAcceptance(): VaccinationHistoryResponse

    @GET("care/offline-consults")
    suspend fun getOfflineConsultCard(@Query("relativeId") relativeId: String): ResponseOnlineConsult

    @GET("care/offline-consult-med-labs")
    suspend fun getOfflineConsultOrders(): OfflineConsultOrdersResponse

    @GET("care/online-consults-history")
    suspend fun getConsults(@Query("relativeId") relativeId: String): ResponseOnlineConsult

    /**
     * The leading slash resolves against the host root, so any path segment in the base URL is
     * skipped here, unlike the relative paths around it.
     */
    @GET("/v3/care/online-consults")
    suspend fun getOnlineConsults(@Query("relativeId") relativeId: String): ResponseOnlineConsult

    /**
     * Longitude is sent as "long" here, not "lng" as in the opd searches.
     */
    @GET("cashless-dental/mdp/get-clinics")
    suspend fun getDentalClinic(
        @Query("lat") latitude: Double,
        @Query("long") longitude: Double
    ): VaccinationCentersResponse

    @GET("cashless-dental/mdp/get-slots")
    suspend fun getDentalSlots(): DentalSlotResponse

    @GET("cashless-dental/mdp/get-appointment-status")
    suspend fun getDentalAppointmentStatus(
        @Query("appointmentId") appointmentId: Int
    ): DentalAppointmentStatusResponse

    @GET("cashless-dental/mdp/user-past-appointments")
    suspend fun getPreviousDentalAppointments(): DentalDashboardResponse

    @POST("cashless-dental/mdp/cancel-appointment")
    suspend fun cancelDentalAppointment(
        @Body cancelAppointmentRequest: JsonObject
    ): DentalAppointmentStatusResponse

    @GET("care/cashless-dental")
    suspend fun getDentalDashboardDetails(): DentalDashboardResponse

    /**
     * A null relativeId drops the parameter, and price is always sent as an integer.
     */
    @GET("cashless-dental/mdp/checkout")
    suspend fun getDentalCheckoutPricing(
        @Query("price") price: Int, @Query("relativeId") relativeId: Int?
    ): DentalCheckoutResponse

    @GET("fitness-marketplace/get-all-challenge")
    suspend fun getPastChallenge(
        @Query("challengeId") challengeId: Int
    ): PastChallengeDetailModel

    @GET("fitness-marketplace/get-challenge-details")
    suspend fun getAllChallenges(
        @Query("challengeId") challengeId: Int
    ): GetAllChallengesResponse

    @GET("fitness-marketplace/how-it-works")
    suspend fun howItWorks(
        @Query("challengeId") challengeId: Int,
    ): HowItWorksModel

    @POST("fitness-marketplace/task-challenge")
    suspend fun buyWellnessSagaChallenge(
        @Body buyWellnessSagaChallengeRequest: BuyWellnessSagaChallengeRequest
    ): BuyWellnessSagaChallengeResponse

    @GET("fitness-marketplace/get-devices")
    suspend fun getAllDevices(): GetAllDevicesResponse

    @GET("fitness-marketplace/get-device-details")
    suspend fun deviceDetail(
        @Query("deviceId") id: Int,
    ): DeviceDetailsResponse


    @POST("fitness-marketplace/flash-challenge")
    suspend fun buyFlashCard(
        @Body buyFlashCardRequest: BuyFlashCardRequest
    ): BuyFlashCardResponse

    @POST("fitness-marketplace/add-bank-details")
    suspend fun addBankDetails(
        @Body addBankDetailsRequest: AddBankDetailsRequest
    ): AddBankDetailsResponse

    @GET("fitness-marketplace/get-user-address")
    suspend fun getAddresses(): GetAddressesResponseModel

    @POST("fitness-marketplace/add-address")
    suspend fun saveAddress(
        @Body addAddressModelRequest: AddAddressModelRequest
    ): AddAddressModelResponse

    @POST("fitness-marketplace/add-activity")
    suspend fun trackFitness(
        @Body trackerFitnessRequest: TrackerFitnessRequest
    ): TrackerFitnessResponse

    @GET("fitness-marketplace/bank-name")
    suspend fun getBankNamesSmartWatch(@Query("searchKey") key: String): GetBankNamesResponse

    @GET("care/loans")
    suspend fun careLoanTab(): GetNBFCCareTabResponse

    @GET("insure-v2/home")
    suspend fun getAllPolicies(@Query("v") vNumber: Long): MyPoliciesResponse

    @GET("nbfc/money-wide/bank-name")
    suspend fun getBankNames(@Query("searchKey") key: String): GetBankNamesResponse

    @POST("nbfc/money-wide/add-user-bank-details")
    suspend fun addUserBankDetails(@Body payload: UserBankDetailsRequest): UserBankDetailsResponse

    @POST("nbfc/money-wide/create-loan-application")
    suspend fun createLoanApplication(@Body createLoanModel: CreateLoanModel): CreateLoanModelResponse

    @GET("nbfc/money-wide/status-timeline/{applicationId}")
    suspend fun statusTimeline(@Path("applicationId") applicationId: Int): StatusTimelineMWModel

    @GET("nbfc/money-wide/fetch-eligible-loan-amount")
    suspend fun fetchLoanAmount(): FetchLoanAmountResponse

    @POST("nbfc/money-wide/select-offer")
    suspend fun selectLoanOffer(@Body requestModel: SelectLoanOfferRequest): SelectLoanOfferResponse

    @GET("nbfc/money-wide/mark-application-request-raised/{applicationId}")
    suspend fun markApplicationCompleted(@Path("applicationId") applicationId: Int): MarkApplicationCompletedResponse

    @POST("nbfc/money-wide/check-application-status/{applicationId}")
    suspend fun getApplicationStatus(@Path("applicationId") applicationId: Int): MarkApplicationCompletedResponse

    @POST("nbfc/money-wide/track-activity")
    suspend fun trackUserActivity(@Body requestModel: TrackUserActivityRequest): TrackUserActivityResponse

    @POST("nbfc/money-wide/fetch-overdue-amount")
    suspend fun getOverDueAmountDetails(@Body body: JsonObject): OverDueAmountResponse

    @POST("nbfc/money-wide/overdue-payment")
    suspend fun overDuePaymentConfirm(@Body body: JsonObject): ForeClosurePaymentConfirmResponse

    @POST("nbfc/money-wide/foreclosure-payment")
    suspend fun foreClosurePaymentConfirm(@Body body: JsonObject): ForeClosurePaymentConfirmResponse

    @POST("nbfc/money-wide/fetch-foreclosure-amount")
    suspend fun getForeclosureDetails(@Body body: JsonObject): ForeclosureDetailsResponse

    @GET("nbfc/money-wide/loan-members")
    suspend fun getAllLoanMembers(): GetLoanMembersModel

    @POST("nbfc/money-wide/mark-reimbursement-skipped")
    suspend fun markReimbursementSkipped(@Body request: MarkReimbursementSkipRequest): MarkReimbursementSkipResponse

    /**
     * A null page drops the parameter, whereas an empty search String is still sent as "q=".
     */
    @GET("opd/getAllcenters")
    suspend fun getHospital(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("page") page: Int?,
        @Query("v") vertical: Int,
        @Query("q") search: String?
    ): HospitalListReponse

    @POST("labs/prescriptions/add-files")
    suspend fun createPrescriptionForLabs(
        @Body createPrescription: JsonObject
    ): CreatePrescriptionResponse

    @POST("pharmacy/prescriptions/add-files")
    suspend fun createPrescriptionForPharmacy(
        @Body createPrescription: JsonObject
    ): CreatePrescriptionResponse

    @POST("nbfc/money-wide/update-hospital-bank-details")
    suspend fun hospitalBankingDetailsApplication(@Body payload: HospitalBankingDetails): UpdateBankDetailsResponse

    @POST("labs-v2/digitisation/submit-request")
    suspend fun submitForDigitisation(@Body payload: JsonObject): LabSubmitPrescriptionResponse

    @POST("labs-v2/get-feedback-details")
    suspend fun getLabsFeedbackDetails(@Body payload: JsonObject): LabsFeedbackDetails

    @POST("labs-v2/submit-feedback")
    suspend fun submitFeedback(@Body payload: JsonObject): LabsFeedbackDetails

    @GET("reimbursements/v2/guidelines")
    suspend fun getPrescriptionGuidelines(
        @Query("procedureId") id: Int
    ): GetPrescriptionGuidelineResponse

    @POST("emergency-contact/save-info")
    suspend fun addEmergencyContact(
        @Body payload: JsonObject
    ): EmergencyContactSaveResponse

    @POST("emergency-contact/set-contact-active")
    suspend fun setActiveContact(
        @Body payload: JsonObject
    ): EmergencyContactSaveResponse


    @PUT("emergency-contact/mark-all-inactive")
    suspend fun skipEmergencyContact(
        @Body payload: JsonObject
    ): EmergencyContactSaveResponse

    @PUT("emergency-contact/update-info")
    suspend fun editEmergencyContactDetails(
        @Body payload: JsonObject
    ): EmergencyContactSaveResponse

    @GET("emergency-contact/get-relations")
    suspend fun getRelations(): RelationsListResponse


    /**
     * userId is always sent, while relativeId is added only when it is not null.
     */
    @GET("emergency-contact/get-info")
    suspend fun getEmergencyContactDetails(
        @Query("userId") userId: Int,
        @Query("relativeId") relativeId: Int?
    ): EmergencyContactDetailsResponse

    @HTTP(method = "DELETE", path = "emergency-contact/remove-info", hasBody = true)
    suspend fun deleteEmergencyContactDetails(
        @Body payload: JsonObject
    ): EmergencyContactSaveResponse

    @GET("rex/program")
    suspend fun getLibrary(): MyProgramResponse

    @GET("tik/dashboard")
    suspend fun getDashBoard(
        @Query("type") type: String?
    ): ResponseVideoLibrary

    @GET("tik/dashboard/see-all")
    suspend fun getAllAlbums(
        @Query("sectionId") sectionId: Int
    ): AllAlbumReponse

    @GET("rex/plan")
    suspend fun getWorkoutWeeklyPlans(): WeeklyPlansResponse


    @GET("challenges/opd-leaderboard")
    suspend fun getInviteStatus(@Query("challengeName") challengeName: String): LeaderboardResponse

    @GET("challenges/signup-leaderboard")
    suspend fun getSignUpLeaderboardStatus(@Query("challengeName") challengeName: String): LeaderboardResponse

    @GET("care/relatives")
    suspend fun getUserDependents(
        @Query("t") productType: String? = null,
    ): UserRelatives


    /**
     * Path values are URL-encoded by default, so a "/" inside userId becomes %2F and stays within
     * one segment.
     */
    @POST("opd/users/{userId}/relatives")
    suspend fun addDependent(
        @Path("userId") userId: String,
        @Body jsonObject: JsonObject
    ): UserRelatives

    @POST("opd/consult/schedule-consult/cancel")
    suspend fun cancelScheduleAppointment(@Body jsonObject: JsonObject): ScheduleConsultationReasonResponse

    @PUT("care/relatives")
    suspend fun updateRelative(@Body jsonObject: JsonObject): UserRelatives


    @POST("care/relatives")
    suspend fun addRelatives(@Body jsonObject: JsonObject): UserRelatives

    @GET("video-call/video-session-info")
    suspend fun getVideoCallSessionDetails(
        @Query("sessionId") id: Int,
        @Query("consultationId") consultation: Int
    ): SessionRoom

    @GET
    suspend fun getReverseGeoCodes(@Url suffixUrl: String): ResponsePrediction


    /**
     * The path is relative, so it resolves under any path in the base URL, unlike newLogin's
     * leading-slash path.
     */
    @POST("new-auth/login-phone")
    fun sendOtp(@Body payload: OTP): Call<ApiResponse>

    /**
     * This is the same path as getOfflineDoctorSlots, called without centerRequest or appVersion.
     */
    @GET("opd/doctors/{doctorId}/slots")
    suspend fun getSlots(
        @Path("doctorId") doctorId: String
    ): ResponseAvailableSlot

    /**
     * gcds is rendered as "true" or "false", and a null relativeId drops that parameter.
     */
    @GET("opd/doctors/{doctorId}/schedule-consult-slots")
    suspend fun getConsultationSlots(
        @Path("doctorId") doctorId: String,
        @Query("gcds") gcds: Boolean,
        @Query("relativeId") relativeId: Int?
    ): ConsultSlotsResponse

    /**
     * This is the same path as getSlots plus two query parameters. centerRequest is left out of
     * the URL when null, while appVersion is always sent.
     */
    @GET("opd/doctors/{doctorId}/slots")
    suspend fun getOfflineDoctorSlots(
        @Path("doctorId") doctorId: String,
        @Query("centerRequest") centerRequest: Int?,
        @Query("appVersion") appVersion: Int
    ): ResponseAvailableSlot


    @POST("new-auth/visit-sso-app-in-app")
    fun sendData(
        @Body body: RequestBody
    ): Call<ResponseBody>


    @POST("new-auth/axis-sso-new-user")
    fun sendEmployeeIdAfterOTPVerification(
        @Header("Content-type") content: String,
        @Header("Authorization") authorization: String,
        @Body body: JsonObject
    ): Call<JsonObject>

    @POST("rex/upgrade")
    suspend fun setUpgrade(@Body body: JsonObject): JsonObject

    @POST("rex/plan")
    suspend fun postPlan(@Body body: JsonObject): PlanResponse

    @POST("rex/plan")
    suspend fun getOnBoardingStatus(): PlanResponse

    @POST("opd/logHealthIssues")
    suspend fun submitHealthIssues(
        @Body orderId: JsonObject
    ): HealthIssueResponse

}
