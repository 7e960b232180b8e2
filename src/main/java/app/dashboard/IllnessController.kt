package app.dashboard

import app.epoxy.models.OfflineConsultSubIssueEpoxyModel
import app.epoxy.models.OnlineSubIssueHeaderModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.Illness

class IllnessController(
    private var illnesses: List<Illness>,
    private var listener: IllnessSelectionListener,
    private var verticalName: String,
    private var subtitle: String?,
) : EpoxyAdapter() {
    /**
     * -1 means no row has been selected yet.
     */
    private var selectedIndex: Int = -1

    interface IllnessSelectionListener {
        fun onIllnessSelected(illness: Illness, position: Int)
    }

    fun addIllnessModels() {
        removeAllModels()
        addModel(
            OnlineSubIssueHeaderModel()
                .title(verticalName)
                .image(subtitle)
        )

        // The header sits at adapter position 0, so row i sits at position i + 1. Every row starts
        // unselected.
        illnesses.forEachIndexed { index, item ->
            addModel(
                OfflineConsultSubIssueEpoxyModel()
                    .subIssue(item)
                    .listener(listener)
                    .index(index + 1)
                    .selected(false)
            )
        }
    }

    /**
     * Sends a false payload to the old row unless it is the same row, then sends a true payload to
     * the new one. position is an adapter position, so it includes the header.
     */
    fun selectPosition(position: Int) {

        if (selectedIndex != -1 && selectedIndex != position)
            notifyItemChanged(selectedIndex, false)


        notifyItemChanged(position, true)
        selectedIndex = position
    }
}
