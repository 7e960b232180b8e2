package com.ixbelio.android.presenter

import app.ui.listeners.UserInfoCallback
import backend.BackendServer
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.ixbelio.android.Visit
import com.ixbelio.android.model.AxisUserInfo
import com.ixbelio.android.model.UserData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in, last step: with the OTP's session the user is loaded and kept as the chat's own identity. */
@RunWith(RobolectricTestRunner::class)
class LoginPresenterTest {

    @Test
    fun theSignedInUserIsLoadedAndStoredForTheChat() {
        val visit = Visit.getInstance()
        visit.userPrefs.setAuthToken(signIn(BackendServer.local(), "9000000001"))
        var loaded: UserData? = null
        val screen = object : UserInfoCallback {
            override fun onUserLoaded(userData: UserData, newUser: Boolean) { loaded = userData }
            override fun onAxisUserLoaded(axisUserInfo: AxisUserInfo?, accessToken: String?) {}
            override fun onUserCodeReceived(status: Int) {}
            override fun getUserJson(): JSONObject? = null
            override fun getGoogleUserJson(account: GoogleSignInAccount?): JSONObject? = null
        }
        LoginPresenter(screen, visit).setMode(5, false).login()
        awaitMain { loaded != null }
        assertEquals("9000000001", loaded!!.userInfo.userPhone)

        visit.userPrefs.setUserId(loaded!!.userInfo.userId)
        var stored: Any? = null
        // The chat's identity is written off the main thread: wait for it as for the user.
        awaitMain { visit.chatClient.fetchUserData { stored = it }; stored != null }
        assertEquals(loaded!!.userInfo.userId, (stored as UserData).userInfo.userId)
    }
}
