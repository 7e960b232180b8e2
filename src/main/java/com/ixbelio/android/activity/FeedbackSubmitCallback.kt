package com.ixbelio.android.activity

import android.util.Log
import org.json.JSONObject
import rx.Subscriber

/**
 * Only logs the response or prints the error; no UI.
 */
class FeedbackSubmitCallback : Subscriber<JSONObject>(){
    override fun onCompleted() {

    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }

    override fun onNext(t: JSONObject?) {
        Log.d("bew", t.toString())
    }
}
