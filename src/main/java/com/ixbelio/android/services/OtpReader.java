package com.ixbelio.android.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * onReceive is empty, so every broadcast delivered here is ignored.
 */
public class OtpReader extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
