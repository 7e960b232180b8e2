package app.network2;

import android.content.Context;

import app.prefs.SessionManagerImpl;
import app.prefs.SharedPrefs;

public class ApiUrls {

    public static String baseUrl(Context context) {
        SharedPrefs prefs = (SessionManagerImpl) SessionManagerImpl.Companion.getInstance(context);
        return "https://api." + prefs.getBaseUrl() + ".com/" + prefs.getEndUrl() + "/";
    }
}
