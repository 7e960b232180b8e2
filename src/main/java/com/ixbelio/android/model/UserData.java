package com.ixbelio.android.model;

import android.util.Log;

import com.ixbelio.android.Visit;
import com.melsania.helper.model.ConnectedToInfo;
import com.melsania.helper.model.FeedbackInfo;
import com.melsania.helper.model.LabsFeedbackInfo;
import com.melsania.helper.model.SponsorInfo;
import com.melsania.helper.model.UserInfo;

import app.util2.SerializationUtils;
import app.util2.AppUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chat2.Evidence;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.chat3.ChatManager;
import app.chat3.ChatParticipant;

import rx.Observable;

import app.cards.ChatThreadTable;

/**
 * Profile and session state for the user. It is Serializable because insertUserIdentity stores its
 * serialized bytes with the user's chat participant row, so every field type must stay
 * serializable.
 */
public class UserData implements Serializable {
    public static final String TAG = "UserDataS";
    private UserInfo userInfo;
    private SponsorInfo sponsorInfo;
    private boolean infoInComplete;
    private Map<String, Boolean> infoNotAvailable;
    private String errorMessage;
    private int authenticationMethod;
    private boolean isSponsored;
    private ConnectedToInfo connectedToInfo;
    private FeedbackInfo feedbackInfo;
    private Evidence discountInfo;
    private List<LabsFeedbackInfo> labsFeedbackInfo;

    /**
     * Stores two chat participants, the user and the bot from connectedToInfo, and resolves to
     * userData. userInfo and connectedToInfo must be non-null, since both are read before anything
     * is inserted.
     */
    public static Observable<UserData> insertUserIdentity(final UserData userData, UserInfo userInfo, ConnectedToInfo connectedToInfo) {

        // If serialization fails, bytes stays null and the user row is stored without extra data
        // instead of aborting.
        byte[] bytes = null;
        try {
            bytes = SerializationUtils.serialize(userData);
        } catch (IOException e) {
            e.printStackTrace();
        }

        final ChatThreadTable.ValuesBuilder userValueBuilder = ChatThreadTable.newBuilder();
        userValueBuilder.withUserId(userInfo.getUserId());
        userValueBuilder.withFirstName(userInfo.getUserName());
        // Only a single user name is available, so the last name is stored empty.
        userValueBuilder.withLastName("");
        userValueBuilder.withEmailId(userInfo.getUserEmail());
        // Country code and phone are joined with no separator, e.g. "+91" and "9800000000" give
        // "+919800000000". A null part becomes the text "null".
        String formattedNumber = "" + userInfo.getCountryCode() + userInfo.getUserPhone();
        userValueBuilder.withPhoneNumber(formattedNumber);
        userValueBuilder.withParticipantType(AppUtils.participantRoleCode(ChatParticipant.ParticipantRole.PARTICIPANT_ME));
        userValueBuilder.withImageUrl(userInfo.getProfileImage());
        // The thread types "AuthUser" here and "bot" below tell the two rows apart.
        userValueBuilder.withThreadType("AuthUser");
        userValueBuilder.withChannelName(connectedToInfo.getConnectedToChannelName());
        userValueBuilder.withChannelGroup(userInfo.getUserChannelGroup());

        if (bytes != null) {
            userValueBuilder.withExtraData(bytes);
        }

        // Bot row; it takes the same channel name as the user row.
        final ChatThreadTable.ValuesBuilder banditValueBuilder = ChatThreadTable.newBuilder();
        banditValueBuilder.withUserId(connectedToInfo.getConnectedToUserId());
        banditValueBuilder.withFirstName(connectedToInfo.getFirstName());
        banditValueBuilder.withLastName(connectedToInfo.getLastName());
        banditValueBuilder.withEmailId("");
        banditValueBuilder.withThreadType("bot");
        banditValueBuilder.withImageUrl("https://cdn.server.example/android-bot-logo/drawable-xxhdpi/botlogo.png");
        banditValueBuilder.withChannelName(connectedToInfo.getConnectedToChannelName());
        banditValueBuilder.withParticipantType(AppUtils.participantRoleCode(ChatParticipant.ParticipantRole.PARTICIPANT_BOT));

        if (bytes != null) {
            userValueBuilder.withExtraData(bytes);
        }

        // emits userData only when both participants were stored
        return Observable.zip(ChatManager.getDatabase().insertIdentity(banditValueBuilder)
                , Visit.getInstance().getChatDatabase().insertIdentity(userValueBuilder)
                , new rx.functions.Func2<ChatParticipant, ChatParticipant, UserData>() {
                    @Override
                    public UserData call(ChatParticipant chatParticipant, ChatParticipant chatParticipant2) {

                        if (chatParticipant != null && chatParticipant2 != null) {
                            return userData;
                        } else {
                            return null;
                        }
                    }
                });
    }

    /**
     * Parses a user reply where each part is optional. A JSONException stops parsing at that point
     * and returns the partly filled object. For example, a non-array incompleteProfileFields stops
     * before userInfo is read.
     */
    public static UserData parseJsonObject(JSONObject jsonObject) {
        UserData userData = new UserData();
        try {
            if (jsonObject.has("incompleteProfile")) {
                userData.infoInComplete = jsonObject.getBoolean("incompleteProfile");
                if (userData.infoInComplete) {
                    // When incompleteProfile is true, this array is required. Each name becomes a
                    // key mapped to true, so duplicates collapse: ["name","age","name"] gives two
                    // keys.
                    JSONArray incompleteProfileFields = jsonObject.getJSONArray("incompleteProfileFields");
                    userData.infoNotAvailable = new HashMap<>();
                    for (int i = 0; i < incompleteProfileFields.length(); i++) {
                        userData.infoNotAvailable.put(incompleteProfileFields.getString(i), true);
                    }
                }
            } else {
                userData.infoInComplete = false;
            }

            if (jsonObject.has("userInfo")) {
                JSONObject userInfo = jsonObject.getJSONObject("userInfo");
                userData.userInfo = parseUserInfoJsonObject(userInfo);
            }

            // Must stay after the userInfo block, since it writes into the UserInfo built there.
            if (jsonObject.has("gFitSync")) {
                userData.getUserInfo().parseJsonObjectFit(jsonObject.getJSONObject("gFitSync"));
            }

            // Only an object counts as sponsor info; a JSON null or any other value leaves
            // isSponsored false.
            if (jsonObject.has("sponsorInfo") && jsonObject.get("sponsorInfo") instanceof JSONObject) {
                userData.sponsorInfo = SponsorInfo.parseJsonObject(jsonObject.getJSONObject("sponsorInfo"));
                userData.isSponsored = true;
            } else {
                userData.isSponsored = false;
            }
            if (jsonObject.has("gFitSyn")) {

            }
            if (jsonObject.has("feedbackInfo")) {
                Log.d(TAG, "parseJsonObject: feedbackInfo: " + jsonObject.getJSONObject("feedbackInfo").toString());
                // feedbackInfo is kept only when its status is false; a true status clears it to
                // null.
                if (!jsonObject.getJSONObject("feedbackInfo").getBoolean("status")) {

                    userData.feedbackInfo = Visit.gson.fromJson(String.valueOf(jsonObject.get("feedbackInfo")), FeedbackInfo.class);
                } else {
                    userData.feedbackInfo = null;
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return userData;
    }

    /**
     * Keys read without an isNull or has guard are required. Missing any of them throws, and the
     * catch returns the UserInfo with only the fields set before that point. isNull is also true
     * for an absent key, so guarded keys fall back to null or 0.
     */
    public static UserInfo parseUserInfoJsonObject(JSONObject userInfoJSON) {
        UserInfo userInfo = new UserInfo();

        try {
            userInfo.setUserId(userInfoJSON.getString("userId"));
            userInfo.setUserName(userInfoJSON.getString("userName"));
            if (userInfoJSON.has("streamId")) {
                userInfo.setStreamId(userInfoJSON.getInt("streamId"));
                // Side effect: the stream id goes into user prefs as soon as it is read.
                Visit.getInstance().getUserPrefs().setStreamId(userInfo.getStreamId());
            }
            userInfo.setUserEmail(userInfoJSON.isNull("userEmail") ? null : userInfoJSON.getString("userEmail"));
            // userAge and sponsorId arrive as ints and are stored as text, e.g. 34 becomes "34".
            userInfo.setUserAge(String.valueOf(userInfoJSON.getInt("userAge")));
            userInfo.setCountryCode(userInfoJSON.isNull("countryCode") ? null : userInfoJSON.getString("countryCode"));
            userInfo.setUserPhone(userInfoJSON.isNull("userPhone") ? null : userInfoJSON.getString("userPhone"));
            userInfo.setDateOfBirth(userInfoJSON.isNull("dateOfBirth") ? null : userInfoJSON.getString("dateOfBirth"));

            // Runs even when dateOfBirth is null, passing null on to prefs.
            Visit.getInstance().getUserPrefs().setDob(userInfo.getDateOfBirth());
            userInfo.setUserGender(userInfoJSON.isNull("userGender") ? null : userInfoJSON.getString("userGender"));
            userInfo.setOtpVerified(userInfoJSON.getBoolean("otpVerified"));
            userInfo.setUserUUID(userInfoJSON.isNull("userUUID") ? null : userInfoJSON.getString("userUUID"));
            userInfo.setEmailVerified(userInfoJSON.getBoolean("emailVerified"));
            userInfo.setReferralCode(userInfoJSON.isNull("referralCode") ? null : userInfoJSON.getString("referralCode"));
            // A sponsorId of "0" means no sponsor; the potential-sponsored check below compares
            // against that text.
            userInfo.setSponsorId(String.valueOf(userInfoJSON.getInt("sponsorId")));
            userInfo.setVerifiedSponsor(userInfoJSON.getBoolean("verifiedSponsor"));
            userInfo.setUserChannelGroup(userInfoJSON.isNull("userChannelGroup") ? null : userInfoJSON.getString("userChannelGroup"));
            // validateSponsor is optional and defaults to false when the key is absent.
            userInfo.setValidateSponsor(userInfoJSON.has("validateSponsor") ? userInfoJSON.getBoolean("validateSponsor") : false);
            // A missing or null walletBalance becomes 0; holderId below follows the same rule.
            userInfo.setWalletBalance(userInfoJSON.isNull("walletBalance") ? 0 : userInfoJSON.getInt("walletBalance"));
            userInfo.setSignupDate(userInfoJSON.getLong("signupDate"));
            userInfo.setUserType((userInfoJSON.isNull("userType") ? null : userInfoJSON.getString("userType")));
            userInfo.setHolderId((userInfoJSON.isNull("holderId") ? 0 : userInfoJSON.getInt("holderId")));

            // profileImage is touched only when the key is present, so an absent key leaves the
            // default.
            if (userInfoJSON.has("profileImage"))
                userInfo.setProfileImage(userInfoJSON.isNull("profileImage") ? null : userInfoJSON.getString("profileImage"));

            if (userInfoJSON.has("gfHourlyLastSync"))
                userInfo.setGfHourlyLastSync(userInfoJSON.getLong("gfHourlyLastSync"));

            userInfo.setFtAvailable(userInfoJSON.getBoolean("ftAvailable"));
            userInfo.setFeedAvailable(userInfoJSON.getBoolean("feedAvailable"));
            userInfo.setInviteShareText(userInfoJSON.getString("inviteShareText"));

            userInfo.setInviteFitReward(userInfoJSON.getString("inviteFitReward"));

            if (userInfoJSON.has("discountedUser")) {
                userInfo.setDiscounted(userInfoJSON.getBoolean("discountedUser"));
            } else {
                userInfo.setDiscounted(false);
            }

            // Potentially sponsored means a sponsor id other than "0" that is not yet verified.
            // For example, sponsorId "12" with verifiedSponsor false gives true; every other case
            // gives false.
            if (!userInfo.getSponsorId().equals("0") && !userInfo.isVerifiedSponsor()) {
                userInfo.setPotentialSponsored(true);
            } else if (!userInfo.getSponsorId().equals("0") && userInfo.isVerifiedSponsor()) {
                userInfo.setPotentialSponsored(false);
            } else {
                userInfo.setPotentialSponsored(false);
            }

            if (userInfoJSON.has("excludeChatElements")) {
                JSONArray excludeChatElements = userInfoJSON.getJSONArray("excludeChatElements");
                // The array is sized from the JSON length. Every element must be a JSON string,
                // because the cast does not convert numbers.
                userInfo.setExcludeChatElements(new String[excludeChatElements.length()]);
                for (int i = 0; i < excludeChatElements.length(); i++) {
                    userInfo.getExcludeChatElements()[i] = (String) excludeChatElements.get(i);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


    public boolean isInfoInComplete() {
        return infoInComplete;
    }


    public Map<String, Boolean> getInfoNotAvailable() {
        return infoNotAvailable;
    }


    public SponsorInfo getSponsorInfo() {
        return sponsorInfo;
    }

    public void setSponsorInfo(SponsorInfo sponsorInfo) {
        this.sponsorInfo = sponsorInfo;
    }

    public boolean isSponsored() {
        return isSponsored;
    }

    /**
     * Method 3 marks the profile incomplete and flags name, age and gender as missing, replacing
     * any earlier map. Other values only store the code.
     */
    public void setAuthenticationMethod(int authenticationMethod) {
        this.authenticationMethod = authenticationMethod;
        if (authenticationMethod == 3) {
            this.infoInComplete = true;
            infoNotAvailable = new HashMap<>();
            infoNotAvailable.put("name", true);
            infoNotAvailable.put("age", true);
            infoNotAvailable.put("gender", true);
        }
    }

    public int getAuthenticationMethod() {
        return authenticationMethod;
    }

    /**
     * Returns this so the call can be chained.
     */
    public UserData setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ConnectedToInfo getConnectedToInfo() {
        return connectedToInfo;
    }

    public void setConnectedToInfo(ConnectedToInfo connectedToInfo) {
        this.connectedToInfo = connectedToInfo;
    }

    public FeedbackInfo getFeedbackInfo() {

        return feedbackInfo;
    }

    public Evidence getDiscountInfo() {

        return null;
    }

}
