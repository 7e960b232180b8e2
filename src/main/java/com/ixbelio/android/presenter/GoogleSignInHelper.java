package com.ixbelio.android.presenter;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.lang.ref.WeakReference;

public class GoogleSignInHelper {
    /**
     * Held weakly so the helper does not keep the activity alive; it is read only once, during
     * construction.
     */
    private WeakReference<Activity> activityRef;
    private String serverClientId;

    private GoogleSignInClient signInClient;

    public GoogleSignInHelper(Activity activity, String serverClientId) {
        this.serverClientId = serverClientId;
        activityRef = new WeakReference<>(activity);
        // serverClientId must be assigned before this call, because configureSignIn reads it.
        configureSignIn();

    }

    private void configureSignIn() {
        // serverClientId is used twice: for the server auth code and in the following builder
        // call.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("email"),
                        new Scope("profile"),
                        new Scope("https://www.googleapis.com/auth/plus.me"))

                .requestServerAuthCode(serverClientId, false)
                .requestIdToken(serverClientId)
                .build();

        signInClient = GoogleSignIn.getClient(activityRef.get(), gso);
    }

    public void signOut() {
        if (null != this.signInClient) {
            this.signInClient.signOut();
        }
    }
}
