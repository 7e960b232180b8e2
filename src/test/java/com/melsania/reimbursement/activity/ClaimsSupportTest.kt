package com.melsania.reimbursement.activity

import androidx.lifecycle.ViewModelProvider
import app.prefs.SessionManager
import backend.BackendServer
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.signIn
import com.melsania.helper.network.NetworkResult
import com.melsania.reimbursement.viewmodels.WhatIssueYouAreFacingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J10.4 claims support: the screen loads the FAQs and the support desk's contact cards. */
@RunWith(RobolectricTestRunner::class)
class ClaimsSupportTest {

    @Test
    fun supportScreenLoadsFaqsAndContacts() {
        val backend = BackendServer.local()
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).setAuthToken(signIn(backend, "9876500011"))
        val activity = Robolectric.buildActivity(WhatIssueYouAreFacingActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[WhatIssueYouAreFacingViewModel::class.java]
        awaitMain { vm.getContactSupportState.value is NetworkResult.Value }
        assertEquals(listOf("How long does a claim take?", "Which documents do I need?", "My e-card does not open"),
            vm.getAllFaqState.value!!.data!!.map { it.title })
        assertEquals("Claims desk", vm.getContactSupportState.value!!.data!!.single().title)
    }
}
