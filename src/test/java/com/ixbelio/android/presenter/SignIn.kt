package com.ixbelio.android.presenter

import android.os.Looper
import api.endpoints.ApiUrls
import backend.BackendServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf

/** Signs a phone number in on the stand-in backend (OTP texted, then verified); returns the session token. */
fun signIn(backend: BackendServer, phone: String): String {
    fun post(path: String, json: String) = call(path, null, json)
    post("new-auth/login-phone", """{"phone":"$phone"}""").close()
    val otp = backend.sms(phone).last().take(4)
    return post("new-auth/otp", """{"phone":"$phone","otp":"$otp"}""").use { it.header("Authorization")!! }
}

/** Calls the stand-in backend as the signed-in user (token) the way a web view or another client would: GET, or POST of json. */
fun call(path: String, token: String?, json: String? = null): okhttp3.Response = OkHttpClient().newCall(Request.Builder()
    .url("${ApiUrls.apiRoot}/$path").apply { token?.let { header("Authorization", it) } }
    .apply { json?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()).execute()

/** Runs the main looper until done() holds (replies arrive on OkHttp's threads), for at most 20 s (a loaded machine is slow). */
fun awaitMain(done: () -> Boolean) = repeat(2000) {
    shadowOf(Looper.getMainLooper()).idle()
    if (done()) return
    Thread.sleep(10)
}
