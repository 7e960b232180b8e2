package app.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.MajorIssueController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.MajorIssue

/**
 * One selectable issue tile. A tap passes the whole MajorIssue object back to the listener.
 */
@EpoxyModelClass
abstract class MajorIssueModel : EpoxyModelWithHolder<MajorIssueModel.MajorIssueHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignMajorIssue")
    lateinit var majorIssue: MajorIssue

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: MajorIssueController.MajorIssueListener

    override fun bind(holder: MajorIssueHolder) {
        super.bind(holder)
        holder.title.text = majorIssue.issueName
        // Glide.with(view) ties the request to the view's lifecycle. Loading into the same
        // ImageView cancels any request left over from an earlier bind.
        Glide.with(holder.imageView).load(majorIssue.logoUrl).into(holder.imageView)
        holder.parentLayout.setOnClickListener {
            listener.onMajorIssueSelected(majorIssue)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.online_issue_itemview

    class MajorIssueHolder : EpoxyHolder() {

        lateinit var title: TextView
        lateinit var imageView: ImageView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.titleTextView)
            imageView = itemView.findViewById(R.id.imageView)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }

}
