package app.dashboard

import com.airbnb.epoxy.m_2
import com.ixbelio.android.epoxy.BookingNoteEpoxyModel2

class StringListController() : m_2() {

    /**
     * One note model per label, in list order; duplicate labels are kept.
     */
    fun setLabels(list: List<String>) {
        P()

        list.forEach { label ->
            L(BookingNoteEpoxyModel2().setNote(label))
        }
    }
}
