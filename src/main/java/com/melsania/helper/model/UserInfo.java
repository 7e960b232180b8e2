package com.melsania.helper.model;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable without a serialVersionUID, so adding or removing fields breaks reading copies
 * serialized earlier. Transient fields are skipped.
 */
@Keep
public class UserInfo implements Serializable {
    private static final String TAG = "UserInfo";
    public static final String DEFAULT_GENDER = null;
    public static final String DEFAULT_AGE = "0";
    public static final String B2C_SPONSOR_ID = "0";
    private String userAge;
    private String userChannelGroup;
    private String userEmail;
    private String userGender;
    private String userId;
    private String userName;
    private String userPhone;
    private String userUUID;
    private String userType;
    private String profileImage;
    private long signupDate;
    private String sponsorId;
    private String referralCode;
    private String inviteFitReward;
    private String inviteShareText;
    private boolean potentialSponsored;
    private String dateOfBirth;
    private boolean verifiedSponsor;
    private boolean emailVerified;
    private boolean otpVerified;
    private boolean isDiscounted;
    private int walletBalance;
    public boolean fitbitUser;
    /**
     * Transient, so it is not serialized and is null on a deserialized instance.
     */
    public transient MutableLiveData<Boolean> fitbitUserLiveData;

    private int streamId = 0;
    private String excludeChatElementsString;
    private String[] excludeChatElements;

    private String ftFeedLabel;
    private int holderId;
    private boolean ftAvailable;
    private String supportPhone;
    private String countryCode;
    private long gfStepsLastSync;
    private long gfCalorieLastSync;
    private long gfDistanceLastSync;
    private long gfSleepLastSync;
    private long gfHourlyLastSync;
    private long googleFitLastSync;

    /**
     * Joins the items with "__,__", for example {"a","b"} gives "a__,__b". An empty array gives
     * "", and a null array throws NullPointerException. An item that itself contains the separator
     * will not split back into the same items.
     */
    public static String convertListToString(String[] list) {
        final String LIST_SEPARATOR = "__,__";
        StringBuilder result = new StringBuilder();
        for (String str : list) {
            result.append(str);
            result.append(LIST_SEPARATOR);
        }
        // drop the trailing separator, if any was appended
        if (result.length() >= LIST_SEPARATOR.length()) {
            result.setLength(result.length() - LIST_SEPARATOR.length());
        }
        return result.toString();
    }

    /**
     * split treats this as a regular expression. It has no special characters, so it matches
     * literally, and it must stay equal to the local separator in convertListToString.
     */
    private static final String LIST_SEPARATOR = "__,__";

    /**
     * Null gives an empty, modifiable ArrayList. Otherwise the result is a fixed-size list, so add
     * or remove throws UnsupportedOperationException. split drops trailing empty items, and ""
     * gives a one-element list holding "".
     */
    public static List<String> convertStringToList(String data) {
        if (data != null)
            return Arrays.asList(data.split(LIST_SEPARATOR));
        else
            return new ArrayList<>();
    }

    public void convertExcludeChatElementsArrayToString(String[] excludeElements) {
        excludeChatElementsString = convertListToString(excludeElements);
    }

    /**
     * A null string gives an empty array, not null.
     */
    public void convertExcludeChatElementsStringToArray(String excludeElements) {
        List<String> tempRewardContainable =
                convertStringToList(excludeElements);
        if (tempRewardContainable != null) {
            String[] arrm = new String[tempRewardContainable.size()];
            for (int i = 0; i < tempRewardContainable.size(); ++i) {
                arrm[i] = tempRewardContainable.get(i);
            }
            setExcludeChatElements(arrm);
        }
    }

    String message = "";

    public String getProfile_pic_path() {
        return profile_pic_path;
    }

    public void setProfile_pic_path(String profile_pic_path) {
        this.profile_pic_path = profile_pic_path;
    }

    private String profile_pic_path;


    private boolean validateSponsor = false;

    public UserInfo() {

    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserAge() {
        return userAge;
    }


    public String getUserChannelGroup() {
        return userChannelGroup;
    }


    public String getUserEmail() {
        return userEmail;
    }


    public String getUserGender() {
        return userGender;
    }


    public String getUserId() {
        return userId;
    }


    public String getUserName() {
        return userName;
    }


    public String getUserPhone() {
        return userPhone;
    }


    public String getUserUUID() {
        return userUUID;
    }


    public String getUserType() {
        return userType;
    }


    public String getProfileImage() {
        return profileImage;
    }


    /**
     * Boxes the primitive, so the result is never null.
     */
    public Long getSignupDate() {
        return signupDate;
    }


    public String getSponsorId() {
        return sponsorId;
    }


    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public void setUserChannelGroup(String userChannelGroup) {
        this.userChannelGroup = userChannelGroup;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserUUID(String userUUID) {
        this.userUUID = userUUID;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    /**
     * Writes the same field as setProfileImage.
     */
    public void setImageUrl(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setSignupDate(long signupDate) {
        this.signupDate = signupDate;
    }

    public void setSponsorId(String sponsorId) {
        this.sponsorId = sponsorId;
    }


    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setValidateSponsor(boolean validateSponsor) {
        this.validateSponsor = validateSponsor;
    }

    public boolean isValidateSponsor() {
        return validateSponsor;
    }

    public void setPotentialSponsored(boolean potentialSponsored) {
        this.potentialSponsored = potentialSponsored;
    }

    public boolean isPotentialSponsored() {
        return potentialSponsored;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public boolean isVerifiedSponsor() {
        return verifiedSponsor;
    }

    public void setVerifiedSponsor(boolean verifiedSponsor) {
        this.verifiedSponsor = verifiedSponsor;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isOtpVerified() {
        return otpVerified;
    }

    public void setOtpVerified(boolean otpVerified) {
        this.otpVerified = otpVerified;
    }

    public boolean isDiscounted() {
        return isDiscounted;
    }

    public void setDiscounted(boolean discounted) {
        isDiscounted = discounted;
    }

    public int getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(int walletBalance) {
        this.walletBalance = walletBalance;
    }

    private boolean feedAvailable;

    public void setFitBitUser(boolean isFitBitUser) {
        this.fitbitUser = isFitBitUser;
    }

    public boolean isFitbitUser() {
        return fitbitUser;
    }

    public String getInviteFitReward() {
        return inviteFitReward;
    }

    public void setInviteFitReward(String inviteFitReward) {
        this.inviteFitReward = inviteFitReward;
    }

    public String getInviteShareText() {
        return inviteShareText;
    }

    public void setInviteShareText(String inviteShareText) {
        this.inviteShareText = inviteShareText;
    }


    public int getStreamId() {
        return streamId;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public String getExcludeChatElementsString() {
        return excludeChatElementsString;
    }

    public void setExcludeChatElementsString(String excludeChatElements) {
        this.excludeChatElementsString = excludeChatElements;
    }

    public String[] getExcludeChatElements() {
        return excludeChatElements;
    }

    public void setExcludeChatElements(String[] excludeChatElements) {
        this.excludeChatElements = excludeChatElements;
    }

    public String getFtFeedLabel() {
        return ftFeedLabel;
    }

    public void setFtFeedLabel(String ftFeedLabel) {
        this.ftFeedLabel = ftFeedLabel;
    }

    public boolean isFeedAvailable() {
        return feedAvailable;
    }

    public void setFeedAvailable(boolean feedAvailable) {
        this.feedAvailable = feedAvailable;
    }

    public int getHolderId() {
        return holderId;
    }

    public void setHolderId(int holderId) {
        this.holderId = holderId;
    }

    public boolean isFtAvailable() {
        return ftAvailable;
    }

    public void setFtAvailable(boolean ftAvailable) {
        this.ftAvailable = ftAvailable;
    }

    public String getSupportPhone() {
        return supportPhone;
    }

    public void setSupportPhone(String supportPhone) {
        this.supportPhone = supportPhone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Each getLong throws if its key is missing, and the catch ends parsing. Setters already
     * called keep their new values, and the fields after the failing key keep their old ones.
     */
    public void parseJsonObjectFit(JSONObject jsonObject) {
        try {
            setGfStepsLastSync(jsonObject.getLong("gfStepsLastSync"));
            setGfCalorieLastSync(jsonObject.getLong("gfCalorieLastSync"));
            setGfDistanceLastSync(jsonObject.getLong("gfDistanceLastSync"));
            setGfSleepLastSync(jsonObject.getLong("gfSleepLastSync"));
            setGoogleFitLastSync(jsonObject.getLong("googleFitLastSync"));
            setGfHourlyLastSync(jsonObject.getLong("googleFitLastSync"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies six of the seven FitSync values. gfActivityLastSync has no matching field here and is
     * dropped. A null fitSync throws NullPointerException.
     */
    public void setSyncData(FitSync fitSync) {
        setGfStepsLastSync(fitSync.gfStepsLastSync);
        setGfCalorieLastSync(fitSync.gfCalorieLastSync);
        setGfDistanceLastSync(fitSync.gfDistanceLastSync);
        setGfSleepLastSync(fitSync.gfSleepLastSync);
        setGoogleFitLastSync(fitSync.googleFitLastSync);
        setGfHourlyLastSync(fitSync.gfHourlyLastSync);

    }

    /**
     * Boxed Boolean that starts true but can be set to null. Unboxing a null result throws.
     */
    public Boolean getDataFresh() {
        return isDataFresh;
    }

    public void setDataFresh(Boolean dataFresh) {
        isDataFresh = dataFresh;
    }

    Boolean isDataFresh = true;
    public String getCountryCode() {
        return countryCode;
    }

    public void setGfStepsLastSync(long gfStepsLastSync) {
        this.gfStepsLastSync = gfStepsLastSync;
    }

    public void setGfCalorieLastSync(long gfCalorieLastSync) {
        this.gfCalorieLastSync = gfCalorieLastSync;
    }

    public void setGfDistanceLastSync(long gfDistanceLastSync) {
        this.gfDistanceLastSync = gfDistanceLastSync;
    }

    public void setGfSleepLastSync(long gfSleepLastSync) {
        this.gfSleepLastSync = gfSleepLastSync;
    }

    public void setGfHourlyLastSync(long gfHourlyLastSync) {
        this.gfHourlyLastSync = gfHourlyLastSync;
    }

    public void setGoogleFitLastSync(long googleFitLastSync) {
        this.googleFitLastSync = googleFitLastSync;
    }

    public long getGfStepsLastSync() {
        return gfStepsLastSync;
    }

    public long getGfCalorieLastSync() {
        return gfCalorieLastSync;
    }

    public long getGfDistanceLastSync() {
        return gfDistanceLastSync;
    }

    public long getGfSleepLastSync() {
        return gfSleepLastSync;
    }

    public long getGoogleFitLastSync() {
        return googleFitLastSync;
    }

    public long getGfHourlyLastSync() {
        return gfHourlyLastSync;
    }
}
