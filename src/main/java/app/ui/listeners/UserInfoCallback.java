package app.ui.listeners;

import com.ixbelio.android.model.AxisUserInfo;
import com.ixbelio.android.model.UserData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONObject;

public interface UserInfoCallback {

    void onUserLoaded(UserData userData, boolean newUser); // called when user data is loaded

    void onAxisUserLoaded(AxisUserInfo axisUserInfo, String accessToken); // called when axis user data is loaded

    void onUserCodeReceived(int status); // called when a user status code is received

    /**
     * Pulled by the caller; the returned JSON is built by the implementer.
     */
    JSONObject getUserJson(); // returns user data json

    /**
     * The account is passed in, so the JSON depends on it rather than on stored state.
     */
    JSONObject getGoogleUserJson(GoogleSignInAccount account); // returns google user data json
}
