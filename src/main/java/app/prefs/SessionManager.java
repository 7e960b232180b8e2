package app.prefs;

import android.content.Context;

/**
 * The session store as the screens and workers see it: the app's shared preferences
 * (SharedPrefs), one instance for the app (SessionManagerImpl).
 */
public abstract class SessionManager extends SharedPrefs {

    public SessionManager(Context context) {
        super(context);
    }

    /** The signed-in user's token, as the network calls send it. */
    public String getToken() {
        return getAuthToken();
    }

    public String getSessionToken() {
        return getAuthToken();
    }

    /** Whether claim cards show the short field labels; no screen of the app turns them on. */
    public boolean useShortLabels() {
        return false;
    }

    /** A user whom no employer sponsors (the sponsorship the login details store). */
    public boolean isIndividualUser() {
        return !getPatientSponsored();
    }

    public static SessionManager getInstance(Context context) {
        return SessionManagerImpl.Companion.getInstance(context);
    }
}
