package app.dashboard

import app.ui.listeners.IndexCallback
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.epoxy.ChooseEnrollmentDayModel
import com.ixbelio.android.epoxy.ChooseEnrollmentDayNaEpoxyModelBuilder
import com.ixbelio.android.epoxy.ChooseEnrollmentDaySelectedModel
import com.ixbelio.android.model.UpcominSession
import java.util.Calendar

/**
 * The day tabs above the enrolment programmes: one section per day from today (index 0). The
 * chosen day is marked, a day without sessions shows as not available, any other day can be
 * chosen and reports its index to the callback.
 */
class SessionTabAdapter : EpoxyAdapter() {

    fun addSection(sessions: List<UpcominSession>, index: Int, callback: IndexCallback, selectedTab: Int) {
        val day = Calendar.getInstance()
        day.add(Calendar.DATE, index)
        when {
            index == selectedTab -> addModel(ChooseEnrollmentDaySelectedModel().setCalendar(day))
            sessions.isEmpty() -> addModel(ChooseEnrollmentDayNaEpoxyModelBuilder().setCalendar(day))
            else -> addModel(ChooseEnrollmentDayModel().calendar(day).position(index).appoinmentDateAdapter(callback))
        }
    }

    fun clearSections() {
        removeAllModels()
    }
}
