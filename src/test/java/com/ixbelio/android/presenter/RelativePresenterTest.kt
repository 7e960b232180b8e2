package com.ixbelio.android.presenter

import android.os.Looper
import api.endpoints.ApiUrls
import backend.BackendServer
import com.ixbelio.android.pojo.UserRelatives
import com.ixbelio.android.services.ApiService
import network.RetrofitClientFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Profile, dependents: a signed-in user adds a dependent, sees it listed, then edits it. */
@RunWith(RobolectricTestRunner::class)
class RelativePresenterTest {

    private class Screen : RelativePresenter.DependentListener {
        val events = mutableListOf<String>()
        override fun onRelativesReceived(response: UserRelatives) {
            events += response.relatives.joinToString { "${it.name} (${it.relation})" }
        }
        override fun onSuccess() { events += "saved" }
        override fun onError(msg: String) { events += msg }
    }

    private fun post(path: String, json: String) = OkHttpClient().newCall(Request.Builder()
        .url("${ApiUrls.apiRoot}/$path").post(json.toRequestBody("application/json".toMediaType())).build()).execute()

    private fun await(screen: Screen, count: Int) = repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (screen.events.size >= count) return
        Thread.sleep(10)
    }

    @Test
    fun aDependentIsAddedListedAndEdited() {
        val backend = BackendServer.local()
        post("new-auth/login-phone", """{"phone":"9876500001"}""").close()
        val otp = backend.sms("9876500001").last().take(4)
        val token = post("new-auth/otp", """{"phone":"9876500001","otp":"$otp"}""").use { it.header("Authorization") }
        val api = RetrofitClientFactory.buildRetrofit("${ApiUrls.apiRoot}/", RuntimeEnvironment.getApplication(), token, false)
            .create(ApiService::class.java)
        val screen = Screen()
        val presenter = RelativePresenter(api, screen)

        presenter.addDependent(backend.user("9876500001").userId, "Asha", "1990-01-01", 9876500002, 1)
        await(screen, 2)
        assertEquals(listOf("saved", "Asha (Spouse)"), screen.events)

        presenter.updateRelative("Asha K", 1, "1990-01-01", 9876500002, 1)
        await(screen, 3)
        presenter.getDependents()
        await(screen, 4)
        assertEquals(listOf("saved", "Asha (Spouse)", "saved", "Asha K (Spouse)"), screen.events)
    }
}
