package com.ixbelio.android.presenter

import api.endpoints.ApiUrls
import backend.BackendServer
import com.ixbelio.android.pojo.UserRelatives
import com.ixbelio.android.services.ApiService
import network.RetrofitClientFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

    @Test
    fun aDependentIsAddedListedAndEdited() {
        val backend = BackendServer.local()
        val token = signIn(backend, "9876500001")
        val api = RetrofitClientFactory.buildRetrofit("${ApiUrls.apiRoot}/", RuntimeEnvironment.getApplication(), token, false)
            .create(ApiService::class.java)
        val screen = Screen()
        val presenter = RelativePresenter(api, screen)

        presenter.addDependent(backend.user("9876500001").userId, "Asha", "1990-01-01", 9876500002, 1)
        awaitMain { screen.events.size >= 2 }
        assertEquals(listOf("saved", "Asha (Spouse)"), screen.events)

        presenter.updateRelative("Asha K", 1, "1990-01-01", 9876500002, 1)
        awaitMain { screen.events.size >= 3 }
        presenter.getDependents()
        awaitMain { screen.events.size >= 4 }
        assertEquals(listOf("saved", "Asha (Spouse)", "saved", "Asha K (Spouse)"), screen.events)
    }
}
