package network;

import android.content.Context;

import app.prefs.SessionManagerImpl;
import app.prefs.SharedPrefs;

public class ApiBaseUrls {

    public static String getBaseUrl(Context context) {

        SessionManagerImpl sessionManager = (SessionManagerImpl) SessionManagerImpl.getInstance(context);

        SharedPrefs pref = sessionManager;

        return "https://api." + pref.getBaseUrl() + ".com/" + pref.getEndUrl() + "/";
    }

}
