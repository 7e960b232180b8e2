package api.endpoints;

import com.ixbelio.android.Visit;

/**
 * Every endpoint here is apiRoot plus a path, fixed once when the class first loads. The app
 * version inside apiRoot is read at that moment, so a later version change in user prefs is not
 * picked up. String arguments are concatenated as given, without URL encoding, and a null String
 * turns into the text "null".
 */
public class ApiUrls {
    // UserUrls
    public static final String apiRoot;
    /**
     * These blank finals get their only value in the static block at the bottom. Java refuses to
     * compile the class if one is left unassigned or assigned twice, so a new final field needs
     * exactly one line there.
     */
    public static final String registerUrl;
    public static final String googleSigninUrl;
    public static final String appleLoginUrl;
    public static final String facebookSigninUrl;
    public static final String registerDetailsUrl;
    public static final String updateProfileUrl;
    public static final String loginInfoUrl;
    public static final String loginUrl;
    public static final String otpSendUrl;
    public static final String otpVerifyUrl;
    public static final String bookConsultationUrl;
    public static final String searchQrCodesUrl;
    public static final String connectSpecialistUrl;
    public static final String forgotPasswordUrl;
    public static final String resetPasswordUrl;
    public static final String uirRegisterUrl;
    public static final String logoutUrl;
    public static final String extinctLoginUrl;
    public static final String sendVerificationMailUrl;
    public static final String informationCenterUrl;
    public static final String upcomingEventDetailsUrl;
    public static final String applyDiscountUrl;
    public static final String verticalsUrl;
    // ===========================
    // Referrals
    public static final String referralsUrl;
    /**
     * Unlike the fields above, this field and many below are not final, so any code can reassign
     * them after class loading.
     */
    public static String referHrUrl;
    public static final String OPD_REFER_URL;
    // ==========================
    // Teams Url
    public static final String createTeamUrl;
    public static final String addTeamMemberUrl;
    public static final String teamMembersUrl;
    public static final String saveContactUrl;
    public static final String checkTeamUrl;
    public static final String removeTeamMemberUrl;

    // ================================
    // Fitness  urls
    public static final String detailedActivityUrl;
    /**
     * This is a String.format template with one %s for the user id. Fewer arguments than %s
     * markers throws MissingFormatArgumentException, and extra arguments are silently ignored.
     */
    public static final String iosDetailedActivityUrl;
    public static final String dailyNutritionDetailsUrl;
    public static final String sleepDetailedActivityUrl;
    public static final String bloodSugarDetailedUrl;
    public static final String chronicCareDetailedUrl;
    // ============================
    // Challenges
    public static final String teamChallengeAllUrl;
    public static final String joinRequestUrl;
    public static final String joinTeamUrl;
    public static final String joinRequestsResponseUrl;
    public static final String inviteMemberUrl;
    public static final String userLeaderboardUrl;
    public static final String userLeaderboardNextUrl;
    public static final String teamLeaderboardUrl;
    public static final String teamLeaderboardNextUrl;
    public static final String teamMemberLeaderboardUrl;
    public static final String challengesInvitedUrl;
    public static final String challengesSubmittedUrl;
    // =================================
    // Chronic Care
    public static final String healthDataUrl;
    public static final String bloodPressureLogUrl;
    public static final String bloodSugarLogUrl;
    public static final String weightLogUrl;
    public static final String hba1cLogUrl;
    // ==============================
    // Fitness and nutrition
    public static final String recordDataUrl;
    public static final String goalProgressUrl;
    public static final String fitnessGoalsUrl;
    public static final String sleepUrl;
    public static final String mealUrl;
    public static final String chatCloseUrl;
    public static final String suggestDishesUrl;
    public static final String healthRiskAssessmentUrl;
    public static final String fitbitAuthorizeUrl;
    public static final String fitbitRevokeUrl;
    public static final String searchDishesUrl;
    // =================================
    public static final String dashboardUrl;
    public static final String removeMealUrl;
    public static final String metaUrl;
    public static final String achievementsUrl;
    public static final String profileCardUrl;
    public static final String dismissTaskUrl;
    public static final String availableTasksUrl;
    public static final String productsUrl;
    public static final String redeemProductUrl;
    public static final String taskHistoryUrl;
    public static final String purchasesUrl;
    // ================================
    public static final String dataSyncUrl;
    public static final String invitesUrl;
    // =======================
    // Social
    public static final String publishPostUrl;
    public static final String socialStreamPostsUrl;
    // ===========================
    // Feedback and rating
    public static String userFeedbackUrl;
    public static String rateVersionUrl;
    public static String skipRateUrl;
    public static String prescriptionBlockerSubmitUrl;
    public static String searchAssistantsUrl;
    // =============================
    // New Auth
    public static String applyOffersUrl;
    public static String authConfigUrl;
    public static String loginPhoneUrl;
    public static String newAuthOtpUrl;
    public static String verifyOpdUrl;
    public static String registerDetailsNewAuthUrl;
    public static String loginInfoNewAuthUrl;
    public static String verifyB2bUrl;
    public static String confirmAddEmailUrl;
    public static String updateProfileNewAuthUrl;
    public static String magicLinkUrl;
    // ===========================
    // Consultation
    public static String consultCheckoutUrl;
    public static String onlineCheckoutUrl;
    /**
     * The static block leaves this ending in "bfl=", so the caller appends the value.
     */
    public static String onlineCheckoutBflUrl;
    public static String labsCheckoutUrl;
    public static String consultRequestUrl;
    public static String newConsultRequestUrl;
    public static String offlineConsultUrl;
    public static String centerRequestUrl;
    public static String cancelConsultUrl;
    public static String prescriptionBlockerCheckoutUrl;
    public static String onlinePrescriptionsUrl;

    // ============================
    // Labs
    public static String allLabsUrl;
    public static String labsCartUrl;
    public static String addLabsCartUrl;
    public static String removeLabsCartUrl;
    public static String labsAddressUrl;
    public static String removeLabsAddressUrl;
    public static String editLabsAddressUrl;
    public static String labsPatientsUrl;
    public static String removeLabsPatientUrl;
    public static String editLabsPatientUrl;
    public static String multipleFilesPrescriptionUrl;
    public static String uploadMedicinePrescriptionUrl;
    public static String labsPrescriptionsUrl;
    public static String selectLabsPatientUrl;
    public static String labsSlotsUrl;
    public static String labsOldSlotsUrl;
    public static String selectLabsAddressUrl;
    public static String selectLabsSlotUrl;
    public static String selectLabsOldSlotUrl;
    public static final String removePrescriptionFileUrl;
    public static final String transcriptionPreSubmitUrl;
    public static final String submitPrescriptionRequestUrl;
    public static final String labsDashboardUrl;
    public static final String labsOrdersUrl;
    public static final String digitisationUrl;
    public static final String digitisationSubmitUrl;

    // ===========================
    // Consult assistant
    public static String assistantUrl;
    // ===========================
    // Consoles and IP location
    public static String updateContactDuringConsultUrl;
    public static String careConsoleUrl;
    public static String opdConsoleUrl;
    public static String homeConsoleUrl;
    public static String ipLookupUrl;
    public static String saveIpAddressUrl;
    public static String rewardsConsoleUrl;
    public static String labsCitiesUrl;
    public static String specialistConsultUrl;
    // ==========================
    // Reimbursements
    public static String reimbursementsUrl;
    public static String reimbursementsV2Url;
    public static String uploadDocumentsUrl;
    public static String labsInvoiceUrl;
    public static String urgentAssistanceUrl;
    public static final String medicineHomeUrl;
    public static final String medicinePartnersUrl;
    public static final String searchOnlineSpecialistsUrl;
    public static final String offlineSuggestionsUrl;
    public static final String medicinePatientsUrl;
    public static final String removeMedicinePatientUrl;
    public static final String medicineAddressesUrl;
    public static final String buyOpdInvitesUrl;
    public static final String labsDashboardV2Url;
    public static final String selectLabsPartnerUrl;
    public static final String recommendUrl;
    public static String reimbursementCategoriesUrl;
    public static final String submitLabsReimbursementUrl;
    public static final String medicineOrderSummaryUrl;
    public static final String medicineReimbursementSummaryUrl;
    public static final String labsReimburseDetailsUrl;
    public static final String placeMedicineOrderUrl;
    public static final String uploadMedicineInvoiceUrl;
    public static final String medicineReimbursementRequestUrl;
    public static final String medicineReimbursementUrl;
    public static final String medicineReimbursementUpdateUrl;
    public static final String medicineOrderDetailsUrl;
    public static final String waterTrackingUrl;
    public static final String addWaterIntakeUrl;
    public static final String removeWaterIntakeUrl;
    public static final String waterChangeDefaultsUrl;
    // ===============================
    // GMC
    public static final String gmcInsureConsoleUrl;
    public static final String gmcClaimUrl;
    public static final String gmcClaimDocumentsUrl;
    public static final String gmcClaimSubmitUrl;
    public static final String popupsConsoleUrl;
    public static final String waConsentUrl;
    public static final String waVerifyUrl;
    // ==============================
    // Enrollment Programs
    public static final String enrollmentProgramsUrl;
    public static final String unregisterEnrollmentUrl;
    // =============================
    // Care
    public static final String onlineConsultsCareUrl;
    public static final String offlineConsultsCareUrl;
    public static final String careBlockersUrl;
    public static final String careClaimsUrl;
    public static final String careUpdatesUrl;
    // ==============================
    // TPA
    public static final String tpaStatesUrl;
    public static final String tpaCitiesUrl;
    public static final String tpaBillsUrl;
    public static final String tpaClaimUrl;
    public static final String tpaSubmitClaimUrl;
    // ===============================
    // Video Call
    public static final String userLeftCallUrl;
    public static final String userAcceptCallUrl;
    // ===============================
    public static final String careOnboardingUrl;
    // ================================
    // Tik
    public static final String podcastDashboardUrl;
    public static final String podcastAlbumsUrl;
    public static final String tikDashboardUrl;
    public static final String liveSessionsUrl;
    public static final String tikAlbumsUrl;
    public static final String liveSessionUrl;
    public static final String joinLiveSessionUrl;
    public static final String likeSessionUrl;
    public static final String tikOnboardingUrl;
    public static final String tikReviewUrl;
    public static final String sessionCaloriesUrl;

    public static final String liveSessionSignupUrl;
    public static final String trackUrl;
    public static final String trackStIdUrl;

    public static final String cancelLiveSessionSignupUrl;
    // =========================================
    public static final String addBankDetailsUrl;
    public static final String rexWorkoutUrl;
    // ============================
    public static final String uploadAddressProofUrl;
    public static final String deleteAddressProofUrl;
    // ==================================
    public static final String cancelScheduledCallUrl;
    // =================================
    // Coupons and chatbot
    public static String fitternityCouponUrl;
    public static String axisBotSmsUrl;

    /**
     * The arguments are (deficiencyId, claimId), but the path puts claimId first. For example,
     * gmcDeficiencyUrl(7, 42) gives apiRoot + "/gmc/42/deficiency/7".
     */
    public static final String gmcDeficiencyUrl(int deficiencyId, int claimId) {
        return apiRoot + "/gmc/" + claimId + "/deficiency/" + deficiencyId;
    }

    /**
     * This uses the same argument order as gmcDeficiencyUrl. gmcDeficiencySubmitUrl(7, 42) gives
     * apiRoot + "/gmc/42/deficiency/7/submit".
     */
    public static final String gmcDeficiencySubmitUrl(int deficiencyId, int claimId) {
        return apiRoot + "/gmc/" + claimId + "/deficiency/" + deficiencyId + "/submit";
    }

    public static final String teamManageUrl(int teamId) {
        return apiRoot + "/teams/" + teamId + "/manage";
    }

    public static final String reimbursementClaimStatusUrl(int reimbursementId) {
        return apiRoot + "/reimbursements/" + reimbursementId + "/claim-status";
    }

    public static final String addPostCommentUrl(String postId) {
        return apiRoot + "/social/posts/" + postId + "/comments";
    }

    public static final String opdReimbursementStatusUrl(int reimbursementId) {
        return apiRoot + "/opd/reimbursements/" + reimbursementId + "/status";
    }

    public static String postReportsUrl(String postId) {
        return apiRoot + "/social/posts/" + postId + "/reports";
    }

    public static String connectionRequestUrl(int requestId) {
        return apiRoot + "/opd/connectionRequest/" + requestId;
    }

    public static String scheduleStatusUrl(int consultationId) {
        return apiRoot + "/consultations/schedule-status/" + consultationId;
    }

    public static String opdReimbursementReviewUrl(int reimbursementId) {
        return apiRoot + "/opd/reimbursements/" + reimbursementId + "/review";
    }

    /**
     * The query goes in verbatim. The coordinates go through Double.toString, so 12.5 becomes
     * "12.5", but 0.0001 becomes "1.0E-4" and 12345678.0 becomes "1.2345678E7".
     */
    public static final String clinicAutoSuggestUrl(String query, double lat, double lng) {
        return apiRoot + "/opd/search/auto-suggest?q=" + query + "&t=clinic&lat=" + lat + "&lng=" + lng;
    }

    public static final String onlineAutoSuggestUrl(String query) {
        return apiRoot + "/opd/search/auto-suggest?q=" + query + "&t=online";
    }

    /**
     * searchKey is placed after "searchKey=" verbatim. An "&" or a space in it changes the query
     * the server sees.
     */
    public static final String userLeaderboardSearchUrl(String searchKey, int challengeId) {
        return apiRoot + "/challenges/lb/" + challengeId + "/u-lb/search?searchKey=" + searchKey;
    }

    public static final String challengeParticipantsSearchUrl(String query, int challengeId) {
        return apiRoot + "/challenges/" + challengeId + "/participants?s=" + query;
    }

    public static final String challengeTeamsSearchUrl(String query, int challengeId) {
        return apiRoot + "/challenges/" + challengeId + "/teams?s=" + query;
    }

    public static final String teamLeaderboardSearchUrl(String searchKey, int challengeId) {
        return apiRoot + "/challenges/lb/" + challengeId + "/t-lb/search?searchKey=" + searchKey;
    }

    /**
     * filters is a raw query fragment placed straight after "?". It must not start with "?" or
     * "&". An empty filters string gives "?&hospitalName=...".
     */
    public static final String tpaHospitalsUrl(String filters, String hospitalName) {
        return apiRoot + "/gmc/tpa/vipul/hospitals?" + filters + "&hospitalName=" + hospitalName;
    }

    public static String relativesUrl(String userId) {
        return apiRoot + "/opd/users/" + userId + "/relatives";
    }

    public static final String rewardProductUrl(int productId) {
        return apiRoot + "/console/rewards/products/" + productId;
    }

    /**
     * This version value is a fixed literal. It is separate from the app version that forms part
     * of apiRoot.
     */
    public static String consultRequestStatusUrl(int requestId) {
        return apiRoot + "/opd/consult/request/" + requestId + "/status?version=1800009462";
    }

    // Location and illness are only appended when a latitude is known
    public static String doctorProfileUrl(String doctorId, double lat, double lng, int illnessId) {
        // An exact 0.0 latitude counts as unknown, and so does -0.0, because == treats them as
        // equal. In that case lng and illnessId are dropped even if they are set.
        if (lat != 0.0) {
            // Any illnessId of 0 or more is appended, and -1 or lower means no illness.
            if (illnessId > -1) {
                // For example, doctorId "d1", lat 12.9, lng 77.6 and illnessId 5 give apiRoot +
                // "/opd/doctors/d1/profile?lat=12.9&lng=77.6&illnessId=5".
                return apiRoot + "/opd/doctors/" + doctorId + "/profile?lat=" + lat + "&lng=" + lng + "&illnessId=" + illnessId;
            }
            return apiRoot + "/opd/doctors/" + doctorId + "/profile?lat=" + lat + "&lng=" + lng;
        }
        return apiRoot + "/opd/doctors/" + doctorId + "/profile";
    }

    public static final String userLocationUrl(String userId) {
        return apiRoot + "/users/" + userId + "/location";
    }

    public static String consultationLocationUrl(String consultationId) {
        return apiRoot + "/opd/consultation/" + consultationId + "/location";
    }

    /**
     * The arguments are (summaryId, consultationId), but the path puts consultationId first. (3 as
     * a String, 9L) gives "/opd/consultation/9/summary/3".
     */
    public static String consultationSummaryUrl(String summaryId, long consultationId) {
        return apiRoot + "/opd/consultation/" + consultationId + "/summary/" + summaryId;
    }

    public static String userUploadUrl(String userId) {
        return apiRoot + "/opd/users/" + userId + "/upload";
    }

    /**
     * This builds the same URL as userUploadUrl.
     */
    public static final String uploadFileUrl(String userId) {
        return apiRoot + "/opd/users/" + userId + "/upload";
    }

    public static final String postReactionsUrl(String postId) {
        return apiRoot + "/social/posts/" + postId + "/reactions";
    }

    /**
     * Both ids go in the query string, not the path. (5, 8) gives
     * "/video-call/video-session-info?sessionId=5&consultationId=8".
     */
    public static final String videoSessionInfoUrl(int sessionId, int consultationId) {
        return apiRoot + "/video-call/video-session-info?sessionId=" + sessionId + "&consultationId=" + consultationId;
    }

    public static final String challengeParticipantsUrl(int challengeId) {
        return apiRoot + "/challenges/" + challengeId + "/participants";
    }

    /**
     * A null query gives a URL with no "?". Any non-null query is appended after "?" verbatim, so
     * an empty string leaves a trailing "?", and a query starting with "?" doubles it.
     */
    public static String initializeChatUrl(String userId, String query) {
        if (query != null) {
            return apiRoot + "/users/" + userId + "/initializeChat?" + query;
        }
        return apiRoot + "/users/" + userId + "/initializeChat";
    }

    /**
     * The static block calls this before apiRoot or any other field is assigned. It must not read
     * those fields, because they are still null at that point. It also returns no trailing slash,
     * so apiRoot supplies the "/" separator.
     */
    public static final String host() {
        // The "api.host" setting (a system property) points the app at another backend.
        return System.getProperty("api.host", "https://api.wellness.example");
    }

    /**
     * A URL of the app's own backend at a fixed host that the code names (api.clinic.example, ...): the
     * "api.host" setting points it at that backend's host, the path kept; unset, the URL stays as written.
     */
    public static String atApiHost(String url) {
        return System.getProperty("api.host") == null ? url : url.replaceFirst("^https?://[^/]+", host());
    }

    /**
     * A null gender yields "g=null" in the URL.
     */
    public static String avatarUrl(String userId, String gender) {
        return apiRoot + "/users/" + userId + "/profilePicture?avatar=1&g=" + gender;
    }

    public static String opdUserUploadUrl(String userId) {
        return apiRoot + "/opd/users/" + userId + "/upload";
    }

    public static String profilePictureAvatarUrl(String userId, String profileImage) {
        return apiRoot + "/users/" + userId + "/profilePicture?avatar=1&image=" + profileImage;
    }

    public static String assistantProfileUrl(String assistantId) {
        return apiRoot + "/opd/assistants/" + assistantId + "/profile";
    }

    public static String profilePictureUrl(String userId) {
        return apiRoot + "/users/" + userId + "/profilePicture";
    }

    public static final String offlineConsultStatusUrl(int requestId) {
        return apiRoot + "/opd/consult/offline/" + requestId + "/status?version=1800009462";
    }

    /**
     * This points at the Google Geocoding API, not apiRoot. latlng is "lat,lng" with a comma, and
     * the key is appended unencoded.
     */
    public static String geocodeUrl(double lat, double lng, String apiKey) {
        return "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + lat + "," + lng + "&key=" + apiKey;
    }

    public static final String opdReimbursementCancelUrl(int reimbursementId) {
        return apiRoot + "/opd/reimbursements/" + reimbursementId + "/cancel";
    }

    public static final String opdReimbursementClaimUrl(int reimbursementId) {
        return apiRoot + "/opd/reimbursements/" + reimbursementId + "/claim";
    }

    public static String prereqsUrl(String type) {
        return apiRoot + "/opd/prereqs?t=" + type;
    }

    /**
     * Both ids go in the query string, claimId first. (3, 11) gives
     * "/gmc/tpa/vipul/bills?claimId=3&billId=11".
     */
    public static final String tpaBillUrl(int claimId, int billId) {
        return apiRoot + "/gmc/tpa/vipul/bills?claimId=" + claimId + "&billId=" + billId;
    }

    public static String removePostUrl(String postId) {
        return apiRoot + "/social/posts/" + postId + "/remove";
    }

    public static final String deleteTeamUrl(int teamId) {
        return apiRoot + "/teams/" + String.valueOf(teamId) + "/delete";
    }

    public static final String followUpInviteStatusUrl(int inviteId) {
        return apiRoot + "/opd/follow-up-invite/" + inviteId + "/status";
    }

    public static final String tpaClaimBillsUrl(int claimId) {
        return apiRoot + "/gmc/tpa/vipul/bills?claimId=" + claimId;
    }

    public static final String policyDetailsUrl(int version) {
        return apiRoot + "/gmc/policy-details?v=" + version;
    }

    public static String pinPointSearchUrl(String type) {
        return apiRoot + "/opd/search/pin-point?t=" + type;
    }

    public static final String challengeTeamsUrl(int challengeId) {
        return apiRoot + "/challenges/" + challengeId + "/teams";
    }

    /**
     * Both dates are appended in whatever text form the caller passes. This method does no date
     * formatting.
     */
    public static final String upcomingProgramsUrl(String userId, String startDate, String endDate) {
        return apiRoot + "/enrollment-programs/listUpcomingPrograms/" + userId + "?startDate=" + startDate + "&endDate=" + endDate;
    }

    public static final String hospitalisationClaimsUrl(int gmcUserId) {
        return apiRoot + "/gmc/tpa/vipul/get-hospitalisation-claims?gmcUserId=" + gmcUserId;
    }

    /**
     * A null next requests the first page of the feed. A non-null next is appended after "next=",
     * so an empty string still adds "?next=".
     */
    public static final String streamFeedUrl(int streamId, String next) {
        if (next != null) {
            return apiRoot + "/social/stream/" + streamId + "/feed?next=" + next;
        }
        return apiRoot + "/social/stream/" + streamId + "/feed";
    }

    /**
     * This has the same paging rule as streamFeedUrl with the branches swapped: null means the
     * first page.
     */
    public static String socialPostsUrl(String userId, String next) {
        if (next == null) {
            return apiRoot + "/social/" + userId + "/posts";
        }
        return apiRoot + "/social/" + userId + "/posts?next=" + next;
    }

    /**
     * This builds the same URL as addPostCommentUrl.
     */
    public static final String postCommentsUrl(String postId) {
        return apiRoot + "/social/posts/" + postId + "/comments";
    }

    public static final String reimbursementProceduresUrl(int categoryId) {
        return apiRoot + "/reimbursements/procedures/" + categoryId;
    }

    public static String careRelativesUrl() {
        return apiRoot + "/care/relatives";
    }

    public static final String streamSuggestionsUrl(int streamId) {
        return apiRoot + "/social/stream/" + streamId + "/suggestions";
    }

    public static final String embellishSyncUrl(int version) {
        return apiRoot + "/users/embellish-sync?version=" + version;
    }

    public static final String gmcClaimStatusUrl(int claimId) {
        return apiRoot + "/gmc/" + claimId + "/claim-status";
    }

    static {
        apiRoot = host() + "/" + Visit.getInstance().getUserPrefs().getEndUrl();
        referHrUrl = apiRoot + "/users/referHR";
        chatCloseUrl = apiRoot + "/users/chat/close?init=1";
        reimbursementCategoriesUrl = apiRoot + "/reimbursements/categories";
        // An outside service, without the version prefix; the "api.host" setting points it at that backend too.
        ipLookupUrl = atApiHost("http://ip-api.com/json");
        assistantUrl = apiRoot + "/opd/consult/assistant";
        authConfigUrl = apiRoot + "/new-auth/config";
        applyOffersUrl = apiRoot + "/offers/apply";
        loginPhoneUrl = apiRoot + "/new-auth/login-phone";
        rewardsConsoleUrl = apiRoot + "/console/rewards";
        labsCheckoutUrl = apiRoot + "/opd/consult/online/checkout?cf=labsConsultCheckout";
        onlineCheckoutBflUrl = apiRoot + "/opd/consult/online/checkout?bfl=";
        newAuthOtpUrl = apiRoot + "/new-auth/otp";
        onlineCheckoutUrl = apiRoot + "/opd/consult/online/checkout";
        consultCheckoutUrl = apiRoot + "/opd/consult/checkout";
        registerDetailsNewAuthUrl = apiRoot + "/new-auth/register-details";
        verifyOpdUrl = apiRoot + "/new-auth/verify-opd";
        loginInfoNewAuthUrl = apiRoot + "/new-auth/login-info?v=1800009462";
        verifyB2bUrl = apiRoot + "/new-auth/verify-b2b";
        confirmAddEmailUrl = apiRoot + "/new-auth/confirm-add-email";
        updateProfileNewAuthUrl = apiRoot + "/new-auth/update-profile";
        skipRateUrl = apiRoot + "/version/rate/skip";
        rateVersionUrl = apiRoot + "/version/rate";
        userFeedbackUrl = apiRoot + "/video-call/user-feedback";
        allLabsUrl = apiRoot + "/labs-v2/all";
        saveIpAddressUrl = apiRoot + "/location/ip/address/save";
        updateContactDuringConsultUrl = apiRoot + "/opd/update-contact-number-during-consultation";
        removePrescriptionFileUrl = apiRoot + "/labs/prescriptions/file/remove";
        transcriptionPreSubmitUrl = apiRoot + "/labs/transcription/pre-submit";
        submitPrescriptionRequestUrl = apiRoot + "/labs/prescriptions/submit-request";
        // The trailing "/" means a segment appended by the caller needs no leading slash.
        prescriptionBlockerSubmitUrl = apiRoot + "/opd/consult/prescription-blocker/submit/";
        removeLabsAddressUrl = apiRoot + "/labs-v2/address/remove";
        editLabsAddressUrl = apiRoot + "/labs-v2/address/edit";
        removeLabsPatientUrl = apiRoot + "/labs-v2/patients/remove";
        editLabsPatientUrl = apiRoot + "/labs-v2/patients/edit";
        searchAssistantsUrl = apiRoot + "/opd/search/assistants";
        centerRequestUrl = apiRoot + "/opd/centerRequest";
        labsAddressUrl = apiRoot + "/labs-v2/address";
        addLabsCartUrl = apiRoot + "/labs-v2/cart/add";
        verticalsUrl = apiRoot + "/tn/verticals";
        invitesUrl = apiRoot + "/users/invites";
        dataSyncUrl = apiRoot + "/users/data-sync";
        publishPostUrl = apiRoot + "/social/posts/publish";
        tikDashboardUrl = apiRoot + "/tik/dashboard";
        addBankDetailsUrl = apiRoot + "/users/addBankDetails";
        reimbursementsUrl = apiRoot + "/reimbursements/reimbursements";
        reimbursementsV2Url = apiRoot + "/reimbursements/v2/reimbursements";
        uploadDocumentsUrl = apiRoot + "/reimbursements/v2/upload-documents";
        labsInvoiceUrl = apiRoot + "/labs-v2/reimbursements/invoice";
        urgentAssistanceUrl = apiRoot + "/opd/chats/request-urgent-assistance";
        uploadMedicinePrescriptionUrl = apiRoot + "/medicine-delivery/v2/upload-prescription";
        multipleFilesPrescriptionUrl = apiRoot + "/labs/prescriptions/multiple-files";
        recommendUrl = apiRoot + "/opd/recommend";
        selectLabsPartnerUrl = apiRoot + "/labs-v2/cart/select-partner";
        labsDashboardV2Url = apiRoot + "/labs-v2/dashboard-v2?version=1800009462";
        buyOpdInvitesUrl = apiRoot + "/buy-opd/invites";
        gmcInsureConsoleUrl = apiRoot + "/console/gmc-insure";
        gmcClaimUrl = apiRoot + "/gmc/claim";
        gmcClaimDocumentsUrl = apiRoot + "/gmc/claim-documents";
        gmcClaimSubmitUrl = apiRoot + "/gmc/claim-submit";
        popupsConsoleUrl = apiRoot + "/console/popups";
        waConsentUrl = apiRoot + "/new-auth/wa/consent";
        waVerifyUrl = apiRoot + "/new-auth/wa/verify";
        // The trailing "/" on this field and the next means an appended segment needs no leading
        // slash.
        enrollmentProgramsUrl = apiRoot + "/enrollment-programs/";
        unregisterEnrollmentUrl = apiRoot + "/enrollment-programs/unregister/";
        onlineConsultsCareUrl = apiRoot + "/care/online-consults";
        offlineConsultsCareUrl = apiRoot + "/care/offline-consults";
        careBlockersUrl = apiRoot + "/care/blockers?version=1800009462";
        careClaimsUrl = apiRoot + "/care/claims";
        careUpdatesUrl = apiRoot + "/care/updates";
        tpaStatesUrl = apiRoot + "/gmc/tpa/vipul/states";
        tpaCitiesUrl = apiRoot + "/gmc/tpa/vipul/cities";
        tpaBillsUrl = apiRoot + "/gmc/tpa/vipul/bills";
        tpaClaimUrl = apiRoot + "/gmc/tpa/vipul/claim";
        tpaSubmitClaimUrl = apiRoot + "/gmc/tpa/vipul/submit-claim";
        labsCitiesUrl = apiRoot + "/labs/cities";
        specialistConsultUrl = apiRoot + "/opd/consult/specialist";
        userLeftCallUrl = apiRoot + "/video-call/user-left-call";
        userAcceptCallUrl = apiRoot + "/video-call/user-accept-call";
        careOnboardingUrl = apiRoot + "/care/onboarding-request";
        podcastDashboardUrl = apiRoot + "/tik/podcast-dashboard";
        podcastAlbumsUrl = apiRoot + "/tik/podcast-albums/";
        // This ends in "sessionDate=", so the caller appends the date.
        liveSessionsUrl = apiRoot + "/tik/live-sessions?sessionDate=";
        tikAlbumsUrl = apiRoot + "/tik/albums/";
        // This ends in "sessionId=", so the caller appends the id.
        liveSessionUrl = apiRoot + "/tik/live-session?sessionId=";
        joinLiveSessionUrl = apiRoot + "/tik/live-session/join";
        likeSessionUrl = apiRoot + "/tik/session/like";
        tikOnboardingUrl = apiRoot + "/tik/onboarding";
        tikReviewUrl = apiRoot + "/tik/review";
        sessionCaloriesUrl = apiRoot + "/tik/session-calories-burn";
        liveSessionSignupUrl = apiRoot + "/tik/live-session-signup";
        trackUrl = apiRoot + "/tik/track";
        // This ends in "stId=", so the caller appends the value.
        trackStIdUrl = apiRoot + "/tik/track?stId=";
        cancelLiveSessionSignupUrl = apiRoot + "/tik/cancel-live-session-signup";
        rexWorkoutUrl = apiRoot + "/rex/workout";
        uploadAddressProofUrl = apiRoot + "/labs-v2//upload/address-proof/";
        deleteAddressProofUrl = apiRoot + "/labs-v2/delete/address-proof/";
        cancelScheduledCallUrl = apiRoot + "/consultations/cancel-a-scheduled-call";
        axisBotSmsUrl = apiRoot + "/chatbot/axis-bot-send-sms";
        fitternityCouponUrl = apiRoot + "/fitternity/getFitternityCoupon";
        registerUrl = apiRoot + "/users/register";
        googleSigninUrl = apiRoot + "/users/google/signin";
        appleLoginUrl = apiRoot + "/users/apple/signin";
        facebookSigninUrl = apiRoot + "/users/facebook/signin";
        registerDetailsUrl = apiRoot + "/users/register/details";
        updateProfileUrl = apiRoot + "/users/update/profile";
        loginInfoUrl = apiRoot + "/users/login/info?version=1800009462";
        loginUrl = apiRoot + "/users/login";
        otpSendUrl = apiRoot + "/users/otp/send";
        otpVerifyUrl = apiRoot + "/users/otp/verify";
        // "{userId}" stays as literal text here. It is never substituted in this class, so the
        // caller must replace it before sending.
        bookConsultationUrl = apiRoot + "/users/{userId}/bookConsultation";
        searchQrCodesUrl = apiRoot + "/users/search/qrcodes/";
        connectSpecialistUrl = apiRoot + "/tn/specialists/connect";
        forgotPasswordUrl = apiRoot + "/users/forgotPassword";
        resetPasswordUrl = apiRoot + "/users/resetPassword";
        uirRegisterUrl = apiRoot + "/users/uir/register";
        logoutUrl = apiRoot + "/users/logout";
        extinctLoginUrl = apiRoot + "/users/extinctLogin";
        // This ends in "check=", so the caller appends the value.
        sendVerificationMailUrl = apiRoot + "/users/send-verification-mail?check=";
        informationCenterUrl = apiRoot + "/information-center.html";
        upcomingEventDetailsUrl = apiRoot + "/upcoming-events/details/";
        applyDiscountUrl = apiRoot + "/users/discounts/apply";
        referralsUrl = apiRoot + "/users/referrals";
        OPD_REFER_URL = apiRoot + "/opd/refer";
        createTeamUrl = apiRoot + "/teams/create";
        addTeamMemberUrl = apiRoot + "/teams/members/add";
        teamMembersUrl = apiRoot + "/teams/members/";
        saveContactUrl = apiRoot + "/teams/contacts/save";
        checkTeamUrl = apiRoot + "/teams/check/";
        removeTeamMemberUrl = apiRoot + "/teams/members/remove";
        // This takes four String.format arguments in order: t, f, st, userId. For example,
        // format(url, "a", "b", "c", "d") gives ".../detailed-activity?t=a&f=b&st=c&userId=d".
        detailedActivityUrl = apiRoot + "/fitness/views/detailed-activity?t=%s&f=%s&st=%s&userId=%s";
        iosDetailedActivityUrl = apiRoot + "/fitness/views/ios/detailed-activity?userId=%s";
        // The first %s is a path segment before the query, and the next two fill f and st.
        dailyNutritionDetailsUrl = apiRoot + "/nutrition/daily-nutrition-details/%s?f=%s&st=%s";
        // t is fixed to sleep here, so only three arguments are needed: f, st, userId.
        sleepDetailedActivityUrl = apiRoot + "/fitness/views/detailed-activity?t=sleep&f=%s&st=%s&userId=%s";
        // t is fixed to bs here, so three arguments are needed: f, st, userId.
        bloodSugarDetailedUrl = apiRoot + "/chronic-care/views/detailed?t=bs&f=%s&st=%s&userId=%s";
        chronicCareDetailedUrl = apiRoot + "/chronic-care/views/detailed?t=%s&f=%s&st=%s&userId=%s";
        // "{challengeId}" is literal text that the caller must replace.
        teamChallengeAllUrl = apiRoot + "/teams/{challengeId}/all";
        joinRequestUrl = apiRoot + "/teams/members/join-request";
        joinTeamUrl = apiRoot + "/teams/members/join-team";
        joinRequestsResponseUrl = apiRoot + "/teams/join-requests-response";
        inviteMemberUrl = apiRoot + "/teams/members/invite";
        // This takes one String.format argument, the challenge id, as a path segment.
        userLeaderboardUrl = apiRoot + "/challenges/lb/%s/u-lb/";
        // This takes two arguments: the challenge id, then the next-page token.
        userLeaderboardNextUrl = apiRoot + "/challenges/lb/%s/u-lb/?next=%s";
        teamLeaderboardUrl = apiRoot + "/challenges/lb/%s/t-lb/";
        teamLeaderboardNextUrl = apiRoot + "/challenges/lb/%s/t-lb/?next=%s";
        // This takes two path arguments, filled in the order they appear.
        teamMemberLeaderboardUrl = apiRoot + "/challenges/lb/%s/tm-lb/%s";
        challengesInvitedUrl = apiRoot + "/challenges?t=i";
        challengesSubmittedUrl = apiRoot + "/challenges?t=s";
        healthDataUrl = apiRoot + "/chronic-care/health-data";
        bloodPressureLogUrl = apiRoot + "/chronic-care/blood-pressure/log";
        bloodSugarLogUrl = apiRoot + "/chronic-care/blood-sugar-profile/log";
        weightLogUrl = apiRoot + "/chronic-care/weight/log";
        hba1cLogUrl = apiRoot + "/chronic-care/hba1c/log";
        recordDataUrl = apiRoot + "/fitness/record-data";
        goalProgressUrl = apiRoot + "/fitness/goal-progress";
        fitnessGoalsUrl = apiRoot + "/fitness/goals";
        sleepUrl = apiRoot + "/fitness/sleep";
        mealUrl = apiRoot + "/nutrition/meal";
        suggestDishesUrl = apiRoot + "/nutrition/dishes-new/suggest";
        // This ends in "userId=", so the caller appends the id.
        healthRiskAssessmentUrl = apiRoot + "/health-risk-assessment?userId=";
        // This takes one String.format argument, placed after "userId=".
        fitbitAuthorizeUrl = apiRoot + "/wearables/fitbit/&userId=%s/authorize";
        fitbitRevokeUrl = apiRoot + "/wearables/fitbit/revoke";
        searchDishesUrl = apiRoot + "/nutrition//dishes-new/search";
        dashboardUrl = apiRoot + "/users/dashboard";
        removeMealUrl = apiRoot + "/nutrition/remove-meal";
        // This ends in "version=", so the caller appends the value.
        metaUrl = apiRoot + "/users/meta?version=";
        achievementsUrl = apiRoot + "/fit-rewards/achievements";
        profileCardUrl = apiRoot + "/fit-rewards/profile-card";
        dismissTaskUrl = apiRoot + "/fit-rewards/tasks/dismiss";
        availableTasksUrl = apiRoot + "/fit-rewards/tasks/available";
        productsUrl = apiRoot + "/fit-rewards/products?showInvites=1";
        redeemProductUrl = apiRoot + "/fit-rewards/redeem-product";
        taskHistoryUrl = apiRoot + "/fit-rewards/tasks/history";
        purchasesUrl = apiRoot + "/fit-rewards/purchases";
        // This takes one String.format argument, the stream id, as a path segment.
        socialStreamPostsUrl = apiRoot + "/social/stream/%s/posts";
        magicLinkUrl = apiRoot + "/new-auth/magic";
        consultRequestUrl = apiRoot + "/opd/consult/request";
        newConsultRequestUrl = apiRoot + "/opd/new-consult/request?v=1800009462";
        offlineConsultUrl = apiRoot + "/opd/consult/offline";
        // This ends in "requestId=", so the caller appends the id.
        cancelConsultUrl = apiRoot + "/opd/consult/cancel?requestId=";
        // This ends in "?", so the caller supplies the whole query string.
        prescriptionBlockerCheckoutUrl = apiRoot + "/opd/consult/prescription-blocker/checkout?";
        onlinePrescriptionsUrl = apiRoot + "/labs/online/prescriptions";
        labsCartUrl = apiRoot + "/labs-v2/cart";
        removeLabsCartUrl = apiRoot + "/labs-v2/cart/remove";
        labsPatientsUrl = apiRoot + "/labs-v2/patients";
        labsPrescriptionsUrl = apiRoot + "/labs/prescriptions";
        selectLabsPatientUrl = apiRoot + "/labs-v2/cart/select-patient";
        labsSlotsUrl = apiRoot + "/labs-v2/slots";
        labsOldSlotsUrl = apiRoot + "/labs/slots";
        selectLabsAddressUrl = apiRoot + "/labs-v2/cart/select-address";
        selectLabsSlotUrl = apiRoot + "/labs-v2/cart/select-slot";
        selectLabsOldSlotUrl = apiRoot + "/labs/cart/select-slot";
        labsDashboardUrl = apiRoot + "/labs/dashboard";
        labsOrdersUrl = apiRoot + "/labs-v2/orders-v2?version=1800009462";
        digitisationUrl = apiRoot + "/labs-v2/digitisation/";
        digitisationSubmitUrl = apiRoot + "/labs-v2/digitisation/submit-request";
        careConsoleUrl = apiRoot + "/console/care";
        // This field and the next end in "v=", so the caller appends the value.
        opdConsoleUrl = apiRoot + "/console/opd?v=";
        homeConsoleUrl = apiRoot + "/console/home?v=";
        medicineHomeUrl = apiRoot + "/medicine-delivery/v2/home";
        // This ends in "?", so the caller supplies the whole query string.
        medicinePartnersUrl = apiRoot + "/medicine-delivery/v2/partners?";
        searchOnlineSpecialistsUrl = apiRoot + "/opd/search/specialists/online";
        offlineSuggestionsUrl = apiRoot + "/opd/suggestions/offline";
        medicinePatientsUrl = apiRoot + "/medicine-delivery/v2/patients";
        removeMedicinePatientUrl = apiRoot + "/medicine-delivery/v2/patients/remove";
        medicineAddressesUrl = apiRoot + "/medicine-delivery/v2/addresses";
        submitLabsReimbursementUrl = apiRoot + "/labs-v2/reimburse/submit";
        medicineOrderSummaryUrl = apiRoot + "/medicine-delivery/v2/order-summary";
        medicineReimbursementSummaryUrl = apiRoot + "/medicine-delivery/v2/reiumbursement-summary";
        labsReimburseDetailsUrl = apiRoot + "/labs-v2/reimburse/details/";
        placeMedicineOrderUrl = apiRoot + "/medicine-delivery/v2/place-order";
        uploadMedicineInvoiceUrl = apiRoot + "/medicine-delivery/v2/upload-invoice";
        medicineReimbursementRequestUrl = apiRoot + "/medicine-delivery/v2/reimbursement-request";
        medicineReimbursementUrl = apiRoot + "/medicine-delivery/v2/reimbursement/";
        medicineReimbursementUpdateUrl = apiRoot + "/medicine-delivery/v2/reimbursement-update";
        medicineOrderDetailsUrl = apiRoot + "/medicine-delivery/v2/order-details/";
        waterTrackingUrl = apiRoot + "/water-tracking";
        addWaterIntakeUrl = apiRoot + "/water-tracking/intake/add";
        removeWaterIntakeUrl = apiRoot + "/water-tracking/intake/remove";
        waterChangeDefaultsUrl = apiRoot + "/water-tracking/change-defaults";
    }

}
