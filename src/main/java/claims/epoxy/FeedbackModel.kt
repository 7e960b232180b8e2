package claims.epoxy

import com.airbnb.epoxy.EpoxyController
import com.ixbelio.akzo_reimbursement.pojo.FeedbackInfo
import app.reimbursement.epoxy.RatingTagsReimbursementEpoxyModel

class FeedbackModel(private val listener: Listener) : EpoxyController() {

    fun addFeedbackItems(listFeedbackInfo: List<FeedbackInfo>) {
        P()
        // The mapped list is discarded. Each FeedbackInfo yields one
        // RatingTagsReimbursementEpoxyModel, passed to L in list order.
        listFeedbackInfo.map {
            L(
                RatingTagsReimbursementEpoxyModel()
                    .setFeedbackInfo(it)
                    .setListener(listener)
            )
        }
    }

    interface Listener {
        fun onFeedbackChecked(item: FeedbackInfo, isChecked: Boolean)
    }
}
