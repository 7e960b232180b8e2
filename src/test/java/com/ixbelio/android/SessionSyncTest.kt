package com.ixbelio.android

import api.endpoints.ApiUrls
import backend.BackendServer
import com.ixbelio.android.model.otpModel.OTP
import com.ixbelio.android.presenter.awaitMain
import com.melsania.helper.model.Config
import com.melsania.helper.model.UserInfo
import com.melsania.helper.room.RoomInstance
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start's session sync: once signed in with an OTP, the user's info and config come from the backend. */
@RunWith(RobolectricTestRunner::class)
class SessionSyncTest {

    @Test
    fun aSignedInUsersInfoAndConfigAreFetched() {
        val backend = BackendServer.local()
        val visit = Visit.getInstance()
        val api = app.otp.OtpPresenter.createApiService("${ApiUrls.apiRoot}/", visit, "", true)
        api.sendOtp(OTP("9123456780", 91, null)).execute()
        val otp = backend.sms("9123456780").last().take(4)
        val body = JSONObject(mapOf("phone" to "9123456780", "otp" to otp)).toString()
        val verified = api.newVerifyOtp("application/json", body.toRequestBody("application/json".toMediaType())).execute()
        visit.userPrefs.setAuthToken(verified.headers()["Authorization"])
        visit.initApiService()

        var loaded: Pair<UserInfo?, Config?>? = null
        visit.roomInstance.syncWithServer(visit.apiService, 1800009462, object : RoomInstance.UserInfoAndConfigListener {
            override fun onUserInfoAndConfigLoaded(userInfo: UserInfo?, config: Config?) {
                loaded = userInfo to config
            }
        })
        awaitMain { loaded != null }
        assertEquals("9123456780", loaded!!.first!!.userPhone)
        assertTrue(loaded!!.second!!.showLabs)
    }
}
