package com.ixbelio.android.activity

import android.util.Log
import org.json.JSONObject
import qx.k_2

/**
 * Only logs the response or prints the error; no UI.
 */
class FeedbackSubmitCallback : k_2<JSONObject>(){
    override fun a() {

    }

    override fun b(e: Throwable) {
        e.printStackTrace()
    }

    override fun d(t: JSONObject?) {
        Log.d("bew", t.toString())
    }
}
