package claims.epoxy

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.akzo_reimbursement.pojo.FeedbackInfo
import app.reimbursement.epoxy.RatingTagsReimbursementEpoxyModel

class FeedbackModel(private val listener: Listener) : EpoxyAdapter() {

    fun addFeedbackItems(listFeedbackInfo: List<FeedbackInfo>) {
        removeAllModels()
        // The mapped list is discarded. Each FeedbackInfo yields one
        // RatingTagsReimbursementEpoxyModel, passed to L in list order.
        listFeedbackInfo.map {
            addModel(
                RatingTagsReimbursementEpoxyModel()
                    .feedbackInfo(it)
                    .listener(listener)
            )
        }
    }

    interface Listener {
        fun onFeedbackOptionClick(item: FeedbackInfo, isChecked: Boolean)
    }
}
