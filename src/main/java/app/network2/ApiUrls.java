package app.network2;

import android.content.Context;

import app.prefs.SessionManagerImpl;
import app.prefs.SharedPrefs;

public class ApiUrls {

    public static String baseUrl(Context context) {
        SharedPrefs prefs = (SessionManagerImpl) SessionManagerImpl.Companion.getInstance(context);
        // The "api.host" setting (see ApiUrls.host()) points the app at another backend.
        String host = System.getProperty("api.host");
        if (host != null) {
            return host + "/" + prefs.getEndUrl() + "/";
        }
        return "https://api." + prefs.getBaseUrl() + ".com/" + prefs.getEndUrl() + "/";
    }
}
