package app.reimbursement.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.pojo.FeedbackInfo
import claims.epoxy.FeedbackModel
import helperresources.DrawableIds
import helperresources.IncludeIds
import helperresources.ItemViewIds

/**
 * One selectable feedback reason. Each tap toggles its highlighted look and reports the change to
 * the listener.
 */
@EpoxyModelClass
abstract class FeedbackOptionModel(

): EpoxyModelWithHolder<FeedbackOptionModel.FeedbackOptionHolder>() {

    @EpoxyAttribute
    lateinit var feedbackInfo: FeedbackInfo

    @EpoxyAttribute
    lateinit var listener: FeedbackModel.Listener

    /**
     * This is plain model state, not an Epoxy attribute, so it takes no part in model equality.
     * Bind always draws the unselected look, whatever this holds.
     */
    private var expanded: Boolean = false

    override fun bind(holder: FeedbackOptionHolder) {
        super.bind(holder)

        val context = holder.parentLayout.context

        holder.tagTextView.text = feedbackInfo.reason
        holder.parentLayout.background = ResourcesCompat.getDrawable(
            context.resources,
            DrawableIds.optionBackground,
            context.theme
        )
        holder.tickImageView.visibility = View.GONE

        holder.parentLayout.setOnClickListener {

            // A tap on a selected option clears it and passes true to the listener. A tap on an
            // unselected one selects it and passes false.
            if (expanded) {

                holder.parentLayout.background = ResourcesCompat.getDrawable(
                    context.resources,
                    DrawableIds.optionBackground,
                    context.theme
                )
                holder.tickImageView.visibility = View.GONE
                expanded = false

                listener.onFeedbackOptionClick(feedbackInfo, true)
            } else {

                holder.parentLayout.background = ResourcesCompat.getDrawable(
                    context.resources,
                    DrawableIds.selectedOptionBackground,
                    context.theme
                )

                holder.tickImageView.visibility = View.VISIBLE
                expanded = true

                listener.onFeedbackOptionClick(feedbackInfo, false)
            }

        }
    }

    override fun getDefaultLayout(): Int {
        return IncludeIds.feedbackOption
    }

    class FeedbackOptionHolder: EpoxyHolder() {

        lateinit var parentLayout: ConstraintLayout

        lateinit var tagTextView: TextView

        lateinit var tickImageView: ImageView
        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(app.resource2.ViewIds.parentLayout)

            tagTextView = itemView.findViewById(ItemViewIds.tagText)

            tickImageView = itemView.findViewById(ItemViewIds.tickImage)
        }

    }
}
