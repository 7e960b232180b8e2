package com.ixbelio.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;

import com.ixbelio.android.Visit;

import java.util.concurrent.TimeUnit;

import app.prefs.SharedPrefs;

import rx.Observable;
import rx.functions.Func1;

/**
 * A {@link BroadcastReceiver} which receives the install referrer.
 */
public class InstallReceiver extends BroadcastReceiver {

    public InstallReceiver() { }

    @Override
    public void onReceive(Context context, Intent intent) {

        final Visit visit = Visit.getInstance();
        context.getApplicationContext();
        final SharedPrefs sharedPrefs = visit.getUserPrefs();


        BaseBundle bundle = intent.getExtras();
        // Without extras there is no referrer, and nothing is stored.
        if (bundle != null) {

            // Get the referrer.
            String referrerString = bundle.getString("referrer");

            Log.d("InstallReceiver", "onReceive: " + referrerString);

            // Saved before any check, even when the referrer is missing and null.
            sharedPrefs.setForInstallAttribution(referrerString);

            // Store the magic link.
            if (referrerString != null && referrerString.toLowerCase().contains("uml_umc".toLowerCase())) {
                // Both checks lower-case the referrer, so one referrer in any case can set both
                // the magic link and the invite code.
                sharedPrefs.setMagicLink(referrerString);

                // Log the magic link event after a short delay.
                Observable.just(referrerString)
                        .delay(1500L, TimeUnit.MILLISECONDS)
                        .flatMap(new Func1<String, Observable<Boolean>>() {
                            @Override
                            public Observable<Boolean> call(String mixpannelMagicLinkEvent) {
                                Visit.getInstance().getHelper().logMixpannelMagicLinkEvent(mixpannelMagicLinkEvent);
                                return Observable.just(true);
                            }
                        })
                        .subscribe();
            }

            if (referrerString != null && referrerString.toLowerCase().contains("invite_code".toLowerCase())) {

                // Everything after the separator is kept: "a=1&invite_code=XY&b=2" gives "XY&b=2".
                // A code at the very start has no & and is not saved.
                String[] referrerParts = referrerString.split("&invite_code=");
                if (referrerParts.length > 1) {
                    String inviteCode = referrerParts[1];
                    sharedPrefs.setInviteCode(inviteCode);
                }
            }
        }
    }
}
