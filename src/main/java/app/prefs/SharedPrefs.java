package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.melsania.helper.model.AdditionalFaqConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Key-value store for session, profile and feature-flag values, backed by the plain preferences
 * file "pref name". Every getter returns its stated default when the key is absent. Most setters
 * write synchronously with commit(), which blocks the calling thread on disk I/O, and the boolean
 * it returns is not checked.
 */
public class SharedPrefs {

    private SharedPreferences prefs, defaultPrefs, newPrefs;
    private SharedPreferences.Editor editor, defaultEditor, newEditor;

    /**
     * Lint flags edit() without a commit in the same scope. Here the editors are kept as fields
     * and committed by the setters instead.
     */
    @SuppressLint("CommitPrefEdits")
    public SharedPrefs(Context context) {
        defaultPrefs = context.getSharedPreferences("pref name", 0);
        defaultEditor = defaultPrefs.edit();
        // Kept in its own file, so clearAll, which clears only the main editor, leaves the
        // install-referrer flag in place.
        newPrefs = context.getSharedPreferences("NEW_PREF", Context.MODE_PRIVATE);
        newEditor = newPrefs.edit();
        // MasterKeys and EncryptedSharedPreferences need API 23, so older devices never touch the
        // encrypted store.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                prefs = EncryptedSharedPreferences.create("encrypted_shared_pref",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                // Move any values left in the encrypted store back into the plain preferences
                if (prefs.getAll().size() != 0) {
                    SharedPreferencesKt.copyAll(prefs, defaultPrefs);
                    // Clearing comes after the copy, so the encrypted values are dropped only once
                    // copyAll has returned. The next construction then finds the store empty and
                    // skips this branch.
                    prefs.edit().clear().commit();
                }
            } catch (Exception e) {
                // A failure while creating the key or opening the encrypted file is only recorded.
                // The object stays usable because prefs is set to the plain file right after this
                // block.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            prefs = defaultPrefs;
        }
        // The plain preferences are always used from here on
        prefs = defaultPrefs;
        // One editor is created per instance and shared by every setter below. Puts from different
        // setters accumulate in it, so a commit from any setter also writes whatever earlier
        // setters left uncommitted.
        editor = prefs.edit();


    }

    public String getAuthToken() {
        String ret = prefs.getString("authToken", "");
        return ret;
    }

    public void setAuthToken(String value) {
        editor.putString("authToken", value);
        editor.commit();
    }

    public String getChatActivityVisible() {
        // Returns null, not an empty string, when unset. The employee, patient id, dob, pubnub
        // uuid, FAQ link and QR code getters behave the same way, so callers need null checks
        // rather than isEmpty().
        String ret = prefs.getString("isChatActivityVisible", null);
        return ret;
    }

    public String getConversationId() {
        String ret = prefs.getString("conversationId", null);
        return ret;
    }

    public void setSentinelValue(String value) {
        editor.putString("sentinelValue", value).commit();
    }

    public boolean getTransFitCoins() {
        boolean ret = prefs.getBoolean("transFitCoins", false);
        return ret;
    }

    public void setTransFitCoins(boolean value) {
        // This only puts into the shared editor. The value is not persisted, and not visible
        // through the getter, until some later setter calls commit().
        editor.putBoolean("transFitCoins", value);
    }

    public String getGcmRegistrationId() {
        // The key keeps its "set" prefix. Changing it would lose ids already stored under that
        // name.
        String ret = prefs.getString("setGCMRegistrationId", "");
        return ret;
    }

    public void setGcmRegistrationId(String value) {
        editor.putString("setGCMRegistrationId", value);
        editor.commit();
    }

    public String getEmployeeId() {
        String ret = prefs.getString("employeeId", null);
        return ret;
    }

    public void setEmployeeId(String value) {
        editor.putString("employeeId", value).commit();
    }

    public void setNetworkCookie(String value) {
        // The key keeps its "set" prefix, the same as the registration id key.
        editor.putString("setNetworkCookie", value);
        editor.commit();
    }

    public String getUserId() {
        String ret = prefs.getString("userId", "");
        return ret;
    }

    public void setUserId(String value) {
        editor.putString("userId", value).commit();
    }

    public String getPatientPastRequests() {
        String ret = prefs.getString("patientPastRequests", "");
        return ret;
    }

    public void setPatientPastRequests(String value) {
        editor.putString("patientPastRequests", value);
        editor.commit();
    }

    public String getPatientId() {
        String ret = prefs.getString("patientId", null);
        return ret;
    }

    public void setPatientId(String value) {
        editor.putString("patientId", value).commit();
    }

    public String getPatientFirstName() {
        String ret = prefs.getString("patientFirstName", "");
        return ret;
    }

    public void setPatientFirstName(String value) {
        editor.putString("patientFirstName", value).commit();
    }

    /** The signed-in user's profile image name, as the avatar URL takes it. */
    public String getProfileImage() {
        return prefs.getString("profileImage", "");
    }

    public void setProfileImage(String value) {
        editor.putString("profileImage", value).commit();
    }

    public String getPatientLastName() {
        String ret = prefs.getString("patientLastName", "");
        return ret;
    }

    public void setPatientLastName(String value) {
        editor.putString("patientLastName", value).commit();
    }

    public String getLastSearch() {
        String ret = prefs.getString("lastSearch", "");
        return ret;
    }

    public void setLastSearch(String value) {
        editor.putString("lastSearch", value).commit();
    }

    public String getLat() {
        String ret = prefs.getString("lat", "");
        return ret;
    }

    public void setLat(String value) {
        // Stays pending in the shared editor until the next commit() from another setter.
        editor.putString("lat", value);
    }

    public String getLng() {
        String ret = prefs.getString("lng", "");
        return ret;
    }

    public void setLng(String value) {
        // Stays pending in the shared editor until the next commit() from another setter.
        editor.putString("lng", value);
    }

    /** Whether the claim cards show their short field labels ("Name", "Amount", "Date"). */
    public boolean useShortLabels() {
        return prefs.getBoolean("useShortLabels", false);
    }

    /** The "lat" value as a number; null while none is stored. */
    public Double getLatitude() {
        String lat = getLat();
        return lat.isEmpty() ? null : Double.valueOf(lat);
    }

    public void setLatitude(Double value) {
        editor.putString("lat", value == null ? "" : String.valueOf(value)).commit();
    }

    /** The "lng" value as a number; null while none is stored. */
    public Double getLongitude() {
        String lng = getLng();
        return lng.isEmpty() ? null : Double.valueOf(lng);
    }

    public void setLongitude(Double value) {
        editor.putString("lng", value == null ? "" : String.valueOf(value)).commit();
    }

    public String getPatientGender() {
        String ret = prefs.getString("patientGender", "");
        return ret;
    }

    public void setPatientGender(String value) {
        editor.putString("patientGender", value).commit();
    }

    public String getPatientAge() {
        String ret = prefs.getString("patientAge", "");
        return ret;
    }

    public void setPatientAge(String value) {
        editor.putString("patientAge", value).commit();
    }

    public String getDob() {
        String ret = prefs.getString("dob", null);
        return ret;
    }

    public void setDob(String value) {
        editor.putString("dob", value).commit();
    }

    public void setPatientEmail(String value) {
        editor.putString("patientEmail", value).commit();
    }

    public void setPatientProfileData(String value) {
        editor.putString("patientProfileData", value);
        editor.commit();
    }

    public void setPatientSponsorData(String value) {
        editor.putString("patientSponsorData", value).commit();
    }

    public void setPatientReferralCode(String value) {
        editor.putString("patientReferralCode", value).commit();
    }

    public void setQChatCount(int value) {
        editor.putInt("QChatCount", value).commit();
    }

    public String getQChatRemainingDays() {
        String ret = prefs.getString("qChatRemainingDays", "");
        return ret;
    }

    public void setQChatRemainingDays(String value) {
        editor.putString("qChatRemainingDays", value).commit();
    }

    public void clearAll() {
        // Within one commit, clear() is applied before the pending puts, so values put earlier
        // without a commit are still written after this call. Only the main file is affected; the
        // "NEW_PREF" file and the encrypted store keep their contents.
        editor.clear();
        editor.commit();
    }

    public boolean getPatientSponsored() {
        return prefs.getBoolean("isPatientSponsored", false);
    }

    public void setPatientSponsored(boolean value) {
        editor.putBoolean("isPatientSponsored", value).commit();
    }

    public void setPatientDiscountedWithGiftCard(boolean value) {
        editor.putBoolean("isPatientDiscountedWithGiftCard", value).commit();
    }

    public void setPatientPotentialSponsored(boolean value) {
        editor.putBoolean("isPatientPotentialSponsored", value).commit();
    }

    public void setPatientGiftCardDiscountData(String value) {
        editor.putString("patientGiftCardDiscountData", value).commit();
    }

    public void setFirstQChatMessageSent(boolean value) {
        editor.putBoolean("isFirstQChatMessageSent", value).commit();
    }

    public boolean getHourlyBackgroundSyncEnabled() {
        boolean ret = prefs.getBoolean("hourlyBackgroundSyncEnabled", false);
        return ret;
    }

    public void setHourlyBackgroundSyncEnabled(boolean value) {
        editor.putBoolean("hourlyBackgroundSyncEnabled", value).commit();
    }

    public void setEmailActivated(boolean value) {
        editor.putBoolean("isEmailActivated", value).commit();
    }

    public void setMobileVerified(boolean value) {
        editor.putBoolean("isMobileVerified", value).commit();
    }

    public boolean getLocationPermission() {
        boolean ret = prefs.getBoolean("locationPermission", false);
        return ret;
    }

    public void setLocationPermission(boolean value) {
        editor.putBoolean("locationPermission", value).commit();
    }

    public int getAppVersionCode() {
        // Returns 0 until a version code has been stored.
        int ret = prefs.getInt("appVersionCode", 0);
        return ret;
    }

    public void setAppVersionCode(int value) {
        editor.putInt("appVersionCode", value).commit();
    }

    public void setDismissKey(String value) {
        editor.putString("dismissKey", value).commit();
    }

    public String getDismissKey() {
        String ret = prefs.getString("dismissKey", "");
        return ret;
    }

    public void setIsInfoOverlayTriggered(boolean value) {
        // The key's lowercase "info" must stay as written to keep reading values already stored.
        editor.putBoolean("isinfoOverlayTriggered", value).commit();
    }

    public void setQchatinfoOverlay(boolean value) {
        editor.putBoolean("QchatinfoOverlay", value).commit();
    }

    public int getQHelpful() {
        // -1 means nothing has been stored, which keeps it distinct from any stored 0 or positive
        // value.
        int ret = prefs.getInt("isQHelpful", -1);
        return ret;
    }

    public void setQHelpful(int value) {
        editor.putInt("isQHelpful", value).commit();
    }

    public void setNewpubNubUuid(String value) {
        editor.putString("newpubNubUUID", value).commit();
    }

    public String getNewpubNubUuid() {
        String ret = prefs.getString("newpubNubUUID", null);
        return ret;
    }

    public int getQFeedbackNoteId() {
        // -1 means no note id has been stored yet.
        int ret = prefs.getInt("QFeedbackNoteId", -1);
        return ret;
    }

    public void setQFeedbackNoteId(int value) {
        editor.putInt("QFeedbackNoteId", value).commit();
    }

    public void setQFeedbackStatus(int value) {
        editor.putInt("QFeedbackStatus", value).commit();
    }

    public Boolean getAskedLocation() {
        // The primitive result is boxed, so this never returns null.
        Boolean ret = prefs.getBoolean("askedLocation", false);
        return ret;
    }

    public void setAskedLocation(boolean value) {
        editor.putBoolean("askedLocation", value).commit();
    }

    public long getVideoCalendar() {
        // Returns 0 until a value has been stored.
        long ret = prefs.getLong("videoCalendar", 0);
        return ret;
    }

    public void setVideoCalendar(long value) {
        editor.putLong("videoCalendar", value).commit();
    }

    public void markInstallRefRun() {
        newEditor.putBoolean("installrefrun", true).commit();
    }

    public boolean getInstallRefRun() {
        // Read from the separate "NEW_PREF" file, so this flag survives clearAll.
        boolean ret = newPrefs.getBoolean("installrefrun", false);
        return ret;
    }

    public void setShareProvider(String value) {
        editor.putString("shareProvider", value).commit();
    }

    public void setShareSelfDiscount(String value) {
        editor.putString("shareSelfDiscount", value).commit();
    }

    public void setShareOtherDiscount(String value) {
        editor.putString("shareOtherDiscount", value).commit();
    }

    public void setShareProviderImageUrl(String value) {
        editor.putString("shareProviderImageUrl", value).commit();
    }

    public String getForInstallAttribution() {
        String ret = prefs.getString("forInstallAttribution", "");
        return ret;
    }

    public void setForInstallAttribution(String value) {
        editor.putString("forInstallAttribution", value).commit();
    }

    public boolean getFulfillmentDetailsAvailable() {
        boolean ret = prefs.getBoolean("fulfillmentDetailsAvailable", false);
        return ret;
    }

    public void setFulfillmentDetailsAvailable(boolean value) {
        editor.putBoolean("fulfillmentDetailsAvailable", value).commit();
    }

    public void setPubnubInitialization(boolean value) {
        editor.putBoolean("pubnubInitialization", value).commit();
    }

    public boolean getShowAcceptanceDisclaimer() {
        // Defaults to true, unlike most flags here, so the disclaimer shows until false is stored.
        boolean ret = prefs.getBoolean("showAcceptanceDisclaimer", true);
        return ret;
    }

    public void setShowAcceptanceDisclaimer(boolean value) {
        editor.putBoolean("showAcceptanceDisclaimer", value).commit();
    }

    public Set<String> getFulfilledDisclaimer() {
        // The set returned by getStringSet must not be modified. Copy it before changing it and
        // pass the copy to the setter. An absent key gives an empty set.
        Set<String> ret = prefs.getStringSet("fulfilledDisclaimer", new HashSet());
        return ret;
    }

    public void setFulfilledDisclaimer(Set<String> value) {
        editor.putStringSet("fulfilledDisclaimer", value).commit();
    }

    public void setBlackListedStepsSyncingApps(List<String> blackListedStepsSyncingApps) {
        // A null list leaves the stored set unchanged, while an empty list stores an empty set.
        // Because the value is stored as a set, duplicates are dropped and order is not kept, e.g.
        // ["a", "b", "a"] comes back as two entries in any order.
        if (blackListedStepsSyncingApps != null) {
            // Collecting into a set before storing matches the set type that putStringSet
            // requires.
            Set<String> setString = blackListedStepsSyncingApps.stream().collect(Collectors.toSet());
            editor.putStringSet("blackListedStepsSyncingApps", setString).commit();
        }
    }

    public List<String> getBlackListedStepsSyncingApps() {

        Set<String> setString = prefs.getStringSet("blackListedStepsSyncingApps", new HashSet<>());
        // Returns a new list on each call, so callers may change it freely. Element order is not
        // defined.
        return new ArrayList<>(setString);
    }

    public Boolean getHelperScreensStatus() {
        boolean helperScreensStatus = prefs.getBoolean("helperScreensStatus", false);

        return helperScreensStatus;
    }

    public void setUserInstalledBlackListedApps(boolean value) {
        editor.putBoolean("userInstalledBlackListedApps", value).commit();
    }

    public boolean getHealthLockerFlag() {
        boolean ret = prefs.getBoolean("healthLockerFlag", false);
        return ret;
    }

    public void setHealthLockerFlag(boolean value) {
        editor.putBoolean("healthLockerFlag", value).commit();
    }


    public boolean getHealthWalletSponsor() {
        boolean ret = prefs.getBoolean("healthWalletSponsor", false);
        return ret;
    }

    public void setHealthWalletSponsor(boolean value) {
        editor.putBoolean("healthWalletSponsor", value).commit();
    }

    public void setTicketingEnabled(boolean value) {
        editor.putBoolean("ticketingEnabled", value).commit();
    }

    public String getBaseUrl() {
        // Falls back to "samplehost" when no base URL has been stored.
        String baseURL = prefs.getString("baseURL", "samplehost");
        return baseURL;
    }

    public void setBaseUrl(String baseURL) {
        editor.putString("baseURL", baseURL).commit();
    }

    /**
     * Get endUrl
     */

    public String getEndUrl() {
        // Falls back to "v3" when unset. The local name does not match the key; the value is the
        // end URL.
        String sponsorName = prefs.getString("endUrl", "v3");
        return sponsorName;
    }

    public void setEndUrl(String sponsorName) {
        editor.putString("endUrl", sponsorName).commit();
    }


    public int getBigRewardCount() {
        int ret = prefs.getInt("bigRewardCount", 0);
        return ret;
    }

    public void setBigRewardCount(int value) {
        editor.putInt("bigRewardCount", value).commit();
    }

    public int getMealLogCount() {
        int ret = prefs.getInt("mealLogCount", 0);
        return ret;
    }

    public void setMealLogCount(int value) {
        editor.putInt("mealLogCount", value).commit();
    }

    public String getAppUserType() {
        return prefs.getString("appUserType", "");
    }

    public void setAppUserType(String value) {
        editor.putString("appUserType", value).commit();
    }

    public String getHospitalNumber() {
        String ret = prefs.getString("hospitalNumber", "1800-555-0199");
        return ret;
    }

    public void setHospitalNumber(String value) {
        editor.putString("hospitalNumber", value).commit();
    }

    public boolean getRewardIntroScreen() {
        boolean ret = prefs.getBoolean("rewardIntroScreen", false);
        return ret;
    }

    public void setRewardIntroScreen(boolean value) {
        editor.putBoolean("rewardIntroScreen", value).commit();
    }

    public String getSponsorName() {
        // Falls back to "B2C" when no sponsor name has been stored.
        String ret = prefs.getString("sponsorName", "B2C");
        return ret;
    }

    public void setSponsorName(String value) {
        editor.putString("sponsorName", value).commit();
    }

    public String getSponsorLogo() {
        String sponsorLogo = prefs.getString("sponsorLogo", "");
        return sponsorLogo;
    }

    public void setSponsorLogo(String sponsorLogo) {
        // Stays pending in the shared editor until the next commit() from another setter.
        editor.putString("sponsorLogo", sponsorLogo);
    }

    public void setDisableApp(boolean disableApp) {
        editor.putBoolean("disableApp", disableApp).commit();
    }

    public void setInviteCode(String inviteCode) {
        editor.putString("inviteCode", inviteCode).commit();
    }

    public void setGmcUser(boolean gmcUser) {
        editor.putBoolean("gmcUser", gmcUser).commit();
    }


    public boolean getGmcUser() {
        boolean ret = prefs.getBoolean("gmcUser", false);
        return ret;
    }

    public void setIsInsurancePartnerUser(boolean insurancePartnerUser) {
        // The stored key differs from the method name. Renaming the key would orphan values
        // already saved on devices.
        editor.putBoolean("tataAiaUser", insurancePartnerUser).commit();
    }


    public boolean getIsInsurancePartnerUser() {
        boolean ret = prefs.getBoolean("tataAiaUser", false);
        return ret;
    }

    public int getStreamId() {
        return prefs.getInt("streamId", 0);
    }

    public void setStreamId(int streamId) {
        editor.putInt("streamId", streamId).commit();
    }


    public boolean getShowOPD() {
        return prefs.getBoolean("showOPD", false);

    }

    public void setShowOPD(boolean showOPD) {
        editor.putBoolean("showOPD", showOPD).commit();
    }

    public boolean getShowReimbursement() {
        return prefs.getBoolean("showReimbursement", false);

    }

    public void setShowReimbursement(boolean showReimbursement) {
        editor.putBoolean("showReimbursement", showReimbursement).commit();
    }

    public boolean getShowSubscribe() {
        return prefs.getBoolean("showSubscribe", false);

    }

    public void setShowSubscribe(boolean showSubscribe) {
        editor.putBoolean("showSubscribe", showSubscribe).commit();
    }

    public boolean getShowPrescriptionDialog() {
        return prefs.getBoolean("showPrescriptionDialog", false);
    }

    public void setShowPrescriptionDialog(boolean value) {
        editor.putBoolean("showPrescriptionDialog", value).commit();
    }

    public void setShowOffline(boolean value) {
        editor.putBoolean("showOffline", value).commit();
    }

    public boolean getAdditionnalFaqFlag() {
        return prefs.getBoolean("showAdditionnalFaq", false);
    }

    public void setAdditionnalFaqFlag(boolean value) {
        editor.putBoolean("showAdditionnalFaq", value).commit();
    }

    public boolean isAmbulanceEnabled() {
        return prefs.getBoolean("ambulanceEnabled", false);
    }

    public void setAmbulanceEnabled(boolean value) {
        editor.putBoolean("ambulanceEnabled", value).commit();
    }

    public boolean getOneHealthFlag() {
        return prefs.getBoolean("showOneHealth", false);
    }

    public void setOneHealthFlag(boolean value) {
        editor.putBoolean("showOneHealth", value).commit();
    }

    public boolean getFitnessProgramFlag() {
        return prefs.getBoolean("showFitnessProgram", false);
    }

    public void setFitnessProgramFlag(boolean value) {
        editor.putBoolean("showFitnessProgram", value).commit();
    }

    public boolean getFitnessVideoFlag() {
        return prefs.getBoolean("showFitnessVideo", false);
    }

    public void setFitnessVideoFlag(boolean value) {
        editor.putBoolean("showFitnessVideo", value).commit();
    }

    public boolean getFeedFlag() {
        return prefs.getBoolean("showFeed", false);
    }

    public void setFeedFlag(boolean value) {
        editor.putBoolean("showFeed", value).commit();
    }

    public boolean getFitcoinFlag() {
        return prefs.getBoolean("showFitcoin", false);
    }

    public void setFitcoinFlag(boolean value) {
        editor.putBoolean("showFitcoin", value).commit();
    }

    public boolean isFitPermissionGranted() {
        return prefs.getBoolean("fitPermissionGranted", false);
    }

    public String getLanguage() {
        return prefs.getString("language", "");
    }

    public String getDynamicLandingPage() {
        return prefs.getString("dynamicLandingPage", "");
    }

    public String getContentDescriptionSuffix() {
        return prefs.getString("contentDescriptionSuffix", "");
    }

    public boolean getInsuranceFlag() {
        return prefs.getBoolean("insure", false);
    }

    public void setInsuranceFlag(boolean value) {
        editor.putBoolean("insure", value).commit();
    }

    public void setInsuranceTabText(String insuranceText) {
        editor.putString("insureTabText", insuranceText).commit();
    }

    public String getInsuranceURLFlag() {
        String insuranceUrl = prefs.getString("insuranceUrl", "");
        return insuranceUrl;
    }

    public void setInsuraanceURLFlag(String insuranceUrl) {
        editor.putString("insuranceUrl", insuranceUrl).commit();
    }

    public boolean getIntimationFlag() {
        return prefs.getBoolean("showIntimation", false);
    }

    public void setIntimationFlag(boolean value) {
        editor.putBoolean("showIntimation", value).commit();
    }

    public boolean getMetabolicProfile() {
        return prefs.getBoolean("metabolicProfile", false);
    }

    public void setMetabolicProfile(boolean value) {
        editor.putBoolean("metabolicProfile", value).commit();
    }

    public boolean getManageDependent() {
        return prefs.getBoolean("manageDependent", false);
    }

    public void setManageDependent(boolean value) {
        editor.putBoolean("manageDependent", value).commit();
    }

    public void setAdditionalFaqConfig(AdditionalFaqConfig additionalFaqConfig) {
        /*Here creating gson object to convert into String*/
        Gson gson = new Gson();
        // Stays pending in the shared editor until the next commit() from another setter. A null
        // config is serialized by Gson as the text "null".
        editor.putString("AdditionalFaqConfig", gson.toJson(additionalFaqConfig));
    }

    public AdditionalFaqConfig getAdditionalFaqConfig() {
        /*Retrieving string from shared preference and converting to AdditionalFaqConfig*/
        Gson gson = new Gson();
        // With nothing stored, the string is empty. Gson returns null for empty input, so callers
        // must handle a null config.
        String jsonString = prefs.getString("AdditionalFaqConfig", "");
        AdditionalFaqConfig additionalFaqConfig = gson.fromJson(jsonString, AdditionalFaqConfig.class);
        return additionalFaqConfig;
    }

    public void setOtherServicesList(String otherServicesList) {
        editor.putString("otherServicesList", otherServicesList).commit();
    }

    public boolean getIsLabsAhcDeepLink() {
        return prefs.getBoolean("labsAHCDeepLink", false);
    }

    public void setLabsAhcDeepLinkFlag(boolean value) {
        editor.putBoolean("labsAHCDeepLink", value).commit();
    }

    public boolean getIsHraDeepLink() {
        return prefs.getBoolean("hraDeepLink", false);
    }

    public void setHraDeepLinkFlag(boolean value) {
        editor.putBoolean("hraDeepLink", value).commit();
    }

    public void setChallengesDeepLinkFlag(boolean value) {
        editor.putBoolean("challengesDeepLink", value).commit();
    }

    public boolean getShowCareTab() {
        // Defaults to true, so the tab is shown until false is stored.
        return prefs.getBoolean("showCareTab", true);
    }

    public void setShowCareTabFlag(boolean value) {
        editor.putBoolean("showCareTab", value).commit();
    }

    public boolean isHourlySyncEnabled() {
        return prefs.getBoolean("hourlySyncEnabled", false);
    }

    public void setHourlySyncEnabled(boolean value) {
        editor.putBoolean("hourlySyncEnabled", value).commit();
    }

    public void setFbGmailLogin(boolean value) {
        editor.putBoolean("fbGmailLogin", value).commit();
    }

    public void setMagicLinkToken(String value) {
        editor.putString("magicLinkToken", value).commit();
    }

    public String getChatKey() {
        return prefs.getString("chatKey", null);
    }

    public void setGoToQ(boolean value) {
        editor.putBoolean("goToQ", value).commit();
    }

    public void setMagicLink(String magicLink) {
        editor.putString("visitMagicLink", magicLink).commit();
    }

    public void setLocationRequestShown(boolean shown) {
        editor.putBoolean("locationRequestShown", shown).commit();
    }

    public boolean isLocationPromptShown() {
        return prefs.getBoolean("locationRequestShown", false);
    }

    public boolean isTransactionRewardsEnabled() {
        return prefs.getBoolean("transactionRewardsEnabled", false);
    }

    public boolean isTransactionAndHealthRewardsEnabled() {
        return prefs.getBoolean("transactionAndHealthRewardsEnabled", false);
    }

    public boolean isTransactionEnabled() {
        return prefs.getBoolean("transactionEnabled", false);
    }

    public boolean isDefaultRewardsEnabled() {
        return prefs.getBoolean("defaultRewardsEnabled", true);
    }

    public String getSlugUrl() {
        return prefs.getString("slugUrl", "");
    }

    public String getHelpUrl() {
        return prefs.getString("helpUrl", "");
    }

    /** Whether the workout plan screen shows the doctor card; off unless stored. */
    public boolean getShowDoctorCard() {
        return prefs.getBoolean("showDoctorCard", false);
    }

    public void setHelpUrl(String value) {
        editor.putString("helpUrl", value).commit();
    }

    public void setStepGoal(int stepGoal) {
        editor.putInt("stepGoal", stepGoal).commit();
    }

    public int getStepGoal() {
        return prefs.getInt("stepGoal", 0);
    }

    /** Whether the step screen offers to change the step goal (on unless turned off). */
    public boolean isStepGoalEditable() {
        return prefs.getBoolean("stepGoalEditable", true);
    }

    public void setDistanceGoal(int distanceGoal) {
        editor.putInt("distanceGoal", distanceGoal).commit();
    }

    public int getDistanceGoal() {
        return prefs.getInt("distanceGoal", 0);
    }

    public boolean getRatingGiven(){
        return prefs.getBoolean("ratingGiven", false);
    }
    public void markRatingGiven(){
        editor.putBoolean("ratingGiven", true).commit();
    }


    public String getFaqsLink() {
        return prefs.getString("faqsLink", null);
    }

    public void setFaqsLink(String faqsLink) {
        editor.putString("faqsLink", faqsLink).commit();
    }

    public void setCity(String city) {
        // Stays pending in the shared editor until the next commit() from another setter.
        editor.putString("city", city);
    }

    //Subscribe

    public boolean getSubscribe() {
        return prefs.getBoolean("subscribe", false);
    }

    public void setSubscribe(boolean value) {
        editor.putBoolean("subscribe", value).commit();
    }

    public void setPotentialSponsorId(String potentialSponsorId) {
        editor.putString("potentialSponsorId", potentialSponsorId).commit();
    }

    public void setBasicProfileStatus(boolean value) {
        editor.putBoolean("basicProfileStatus", value).commit();
    }

    public void setDetailedProfileStatus(boolean value) {
        editor.putBoolean("detailedProfileStatus", value).commit();
    }

    public String getLoginQrCode() {
        return prefs.getString("LOGIN_QRCODE", null);
    }

    public void setVerifyOtpStatus(boolean value) {
        editor.putBoolean("verifyOtpStatus", value).commit();
    }

    public void setJenniferData(boolean value) {
        editor.putBoolean("jenniferData", value);
        editor.commit();
    }
}
