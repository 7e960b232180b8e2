package com.ixbelio.android.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialogs2.CancelConfirmDialog
import app.dialogs2.CancelReasonDialog2
import backend.BackendServer
import com.ixbelio.android.Visit
import com.ixbelio.android.presenter.awaitMain
import com.ixbelio.android.presenter.shownTexts
import com.ixbelio.android.presenter.signIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J18.2 dental appointment: its status shows, and cancelling it with a reason shows it cancelled. */
@RunWith(RobolectricTestRunner::class)
class DentalAppointmentTest {

    @Test
    fun aCancelledAppointmentShowsItsReason() {
        Visit.getInstance().userPrefs.setAuthToken(signIn(BackendServer.local(), "9876500086"))
        Visit.getInstance().location = Pair(12.97, 77.59)
        val activity = Robolectric.buildActivity(DentalAppointmentStatusActivity::class.java,
            DentalAppointmentStatusActivity.createIntent(Visit.getInstance(), 7001, false)).setup().get()
        val list = activity.binding.recyclerView
        awaitMain { shownTexts(list).contains("Cancel Appointment (No Charges)") }
        fun find(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), text) } }
        find(list, "Cancel Appointment (No Charges)")!!.performClick()
        awaitMain { activity.supportFragmentManager.fragments.any { it is CancelConfirmDialog } }
        (activity.supportFragmentManager.fragments.first { it is CancelConfirmDialog } as CancelConfirmDialog).binding.messageText.performClick()
        var reasons: CancelReasonDialog2? = null
        awaitMain { reasons = activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? CancelReasonDialog2 }; reasons?.view != null }
        shownTexts(reasons!!.binding.reasonList)
        generateSequence(find(reasons!!.binding.reasonList, "I changed my mind")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        reasons!!.binding.submitText.performClick()
        awaitMain { shownTexts(list).contains("Reason: I changed my mind") }
        assertTrue(shownTexts(list).containsAll(listOf("Your appointment has been cancelled", "Reason: I changed my mind")))
    }
}
