package app.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.dashboard.GoodBadTagsModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class FeedbackTagModel : EpoxyModelWithHolder<FeedbackTagModel.FeedbackTagHolder>() {

    @EpoxyAttribute
    lateinit var tagName:String

    @EpoxyAttribute
    lateinit var listener: GoodBadTagsModel.ReasonListener

    /**
     * Selection is kept on the model, not on the view, and only a tap flips it.
     */
    private var selected:Boolean = false

    override fun bind(holder: FeedbackTagHolder) {
        super.bind(holder)

        val context = holder.parentLayout.context

        holder.tagTextView.text = tagName

        // Every bind first draws the look of the kept selection, before the tap handler is set:
        // unselected is a grey border with the tick hidden.
        holder.parentLayout.background = ResourcesCompat.getDrawable(
            context.resources,
            if (selected) R.drawable.purple_round_bg_hollow_12 else R.drawable.grey_round_bg_12_hollow_e3e3e3,
            context.theme
        )
        holder.tickImageView.visibility = if (selected) View.VISIBLE else View.GONE

        // Each tap toggles between the two looks, updates selected, and then reports the change.
        holder.parentLayout.setOnClickListener {
            if(selected){
                holder.parentLayout.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.grey_round_bg_12_hollow_e3e3e3,
                    context.theme
                )
                holder.tickImageView.visibility = View.GONE
                selected = false
                // A first argument of true means this tag was just deselected.
                listener.onReasonTagged(true,tagName)
            }else{
                holder.parentLayout.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.purple_round_bg_hollow_12,
                    context.theme
                )
                holder.tickImageView.visibility = View.VISIBLE
                selected = true
                // A first argument of false means this tag was just selected, and tagName
                // identifies which reason.
                listener.onReasonTagged(false,tagName)

            }
        }

    }

    override fun getDefaultLayout(): Int {
        return R.layout.feedack_list_item
    }

    class FeedbackTagHolder:EpoxyHolder(){
        lateinit var parentLayout : ConstraintLayout
        lateinit var tagTextView : TextView
        lateinit var tickImageView : ImageView
        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(R.id.parentLayout)
            tagTextView = itemView.findViewById(R.id.reason_textView)
            tickImageView = itemView.findViewById(R.id.tick_image_view)
        }

    }
}
