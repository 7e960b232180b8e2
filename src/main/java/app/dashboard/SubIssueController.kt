package app.dashboard

import android.util.Log
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.SubIssue
import app.epoxy.models.OnlineSubIssueHeaderModel
import app.epoxy.models.OtherTextFieldEpoxyModel_

/**
 * Adapter for picking sub-issues: a header, then one row per sub-issue, plus a free-text field
 * shown while the last sub-issue is selected.
 */
class SubIssueController(
    private val subIssues: List<SubIssue>,
    private val listener: SubIssueListener,
    private val issueName: String,
    private val verticalName: String,
    private val subIssueCount: Int,
    private val subtitle: String?
) : EpoxyAdapter() {
    private var otherText: String? = null
    fun buildModels() {
        removeAllModels()
        // Counts above 10 are capped in the text: 12 gives "10+ <verticalName> Available", 7 gives
        // "7 <verticalName> Available".
        addModel(
            OnlineSubIssueHeaderModel().title(issueName)
                .description("${if (subIssueCount > 10) "10+" else subIssueCount} $verticalName Available")
                .image(subtitle)
        )
        subIssues.forEachIndexed { index, subIssue ->
            addModel(
                OnlineConsultSubIssueEpoxyModel().setSubIssue(subIssue).setListener(listener)
                    .setIndex(index + 1)
            )
        }
    }

    fun setOtherText(text: String?) {
        Log.d("mytag", "text: $text")
        otherText = text
    }

    // The last sub-issue toggles a text field model placed right after it (the header sits at position 0).
    fun onSubIssueChanged(position: Int, subIssue: SubIssue) {
        if (position == subIssues.size) {
            if (subIssue.isSelected) {
                notifyItemChanged(position, subIssue)
                val otherModel = OtherTextFieldEpoxyModel_().listener(listener)
                    .textFieldValue(otherText)
                // With 3 sub-issues the last one sits at position 3, so the field goes in at 4,
                // prefilled with any stored text.
                models.add(subIssues.size + 1, otherModel)
                notifyItemInserted(subIssues.size + 1)
            } else {
                models.removeAt(subIssues.size + 1)
                notifyItemRemoved(subIssues.size + 1)
                // Clears the stored text so the field starts empty when it is shown again.
                otherText = null
                notifyItemChanged(position, subIssue)
            }
        } else
            notifyItemChanged(position, subIssue)
    }

    interface SubIssueListener {
        fun onSubIssueSelected(subIssue: SubIssue, position: Int)
        fun onOtherTextChanged(text: String)
    }
}
