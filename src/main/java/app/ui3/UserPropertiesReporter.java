package app.ui3;

import com.ixbelio.android.Visit;
import com.ixbelio.android.model.UserData;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import analytics.CleverTapTracker;
import com.clevertap.android.sdk.CleverTapAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPropertiesReporter {

    /**
     * Parses yyyy-MM-dd in the default time zone. Unparseable input returns 0, so DOB is then sent
     * as $D_0.
     */
    private static long parseDateMillis(String date) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date parse = simpleDateFormat.parse(date);
            return parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static void sendUserProperties(UserData userData, CleverTapAPI listener) throws JSONException {
        JSONObject properties = new JSONObject();

        properties.put("name", userData.getUserInfo().getUserName());
        properties.put("emailId", userData.getUserInfo().getUserEmail());
        if (userData.getSponsorInfo() != null) {
            properties.put("sponsorName", userData.getSponsorInfo().getSponsorName());
            properties.put("sponsorId", userData.getUserInfo().getSponsorId());
        } else {
            // Users without sponsor info are reported as sponsor B2C with id 1.
            properties.put("sponsorName", "B2C");
            properties.put("sponsorId", "1");
        }
        // Any value other than male, including null, is sent as F.
        if (userData.getUserInfo().getUserGender() != null && userData.getUserInfo().getUserGender().equalsIgnoreCase("male")) {
            properties.put("Gender", "M");
        }else {
            properties.put("Gender", "F");
        }
        properties.put("walletBalance",userData.getUserInfo().getWalletBalance());
        properties.put("signupDate","$D_" + userData.getUserInfo().getSignupDate());
        properties.put("userType", userData.getUserInfo().getUserType());
        properties.put("phoneNo", "+91" + userData.getUserInfo().getUserPhone());


        Gson gson = new Gson();
        // Gson reads all JSON numbers as Double, so a walletBalance of 50 comes back as 50.0 in
        // this map.
        HashMap attributes = gson.fromJson(properties.toString(), HashMap.class);

        // These keys go only to the profile updater. The analytics call below gets properties
        // without them.
        attributes.put("Identity",userData.getUserInfo().getUserId());

        attributes.put("userId",userData.getUserInfo().getUserId());
        attributes.put("Phone", "+91" + userData.getUserInfo().getUserPhone());
        attributes.put("Email", userData.getUserInfo().getUserEmail());
        attributes.put("DOB", "$D_" + parseDateMillis(Visit.getInstance().getUserPrefs().getDob()));


        // Booleans are sent as 1 or 0, not true or false.
        if (userData.getUserInfo().isOtpVerified()) {
            attributes.put("otpVerified", 1);
        } else {
            attributes.put("otpVerified", 0);
        }

        if (userData.getUserInfo().isEmailVerified()) {
            attributes.put("emailVerified", 1);
        } else {
            attributes.put("emailVerified", 0);
        }


        listener.pushProfile(attributes);

        CleverTapTracker.INSTANCE.sendProperties(properties, userData.getUserInfo().getUserId());
    }

}
