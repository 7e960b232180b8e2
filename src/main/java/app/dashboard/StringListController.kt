package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.epoxy.BookingNoteEpoxyModel2

class StringListController() : EpoxyAdapter() {

    /**
     * One note model per label, in list order; duplicate labels are kept.
     */
    fun setLabels(list: List<String>) {
        removeAllModels()

        list.forEach { label ->
            addModel(BookingNoteEpoxyModel2().setNote(label))
        }
    }
}
