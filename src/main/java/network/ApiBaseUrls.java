package network;

import android.content.Context;

import app.prefs.SessionManagerImpl;
import app.prefs.SharedPrefs;

public class ApiBaseUrls {

    public static String getBaseUrl(Context context) {

        SessionManagerImpl sessionManager = (SessionManagerImpl) SessionManagerImpl.getInstance(context);

        SharedPrefs pref = sessionManager;

        // The "api.host" setting (see ApiUrls.host()) points the app at another backend.
        String host = System.getProperty("api.host");
        if (host != null) {
            return host + "/" + pref.getEndUrl() + "/";
        }
        return "https://api." + pref.getBaseUrl() + ".com/" + pref.getEndUrl() + "/";
    }

}
