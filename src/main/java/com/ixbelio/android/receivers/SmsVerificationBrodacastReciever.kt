package com.ixbelio.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/** Reads the 4-digit code out of an SMS that the SMS Retriever hands over, and passes it to [onOtpReceived]. */
abstract class SmsVerificationBrodacastReciever : BroadcastReceiver() {

    abstract fun onOtpReceived(otp: String)

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        Regex("\\b\\d{4}\\b").find(message)?.let { onOtpReceived(it.value) }
    }
}
