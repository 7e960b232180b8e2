package app.epoxy.models

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.labs_packages.activity.LeadPackagesActivity
import com.ixbelio.android.R

@EpoxyModelClass
abstract class HeadingModel : EpoxyModelWithHolder<HeadingModel.HeadingHolder>() {
    @EpoxyAttribute
    @set:JvmName("assignHeadingTitle")
    lateinit var headingTitle: String

    /**
     * Only whether this is null matters to bind. null hides the view-all button, and any other
     * value shows it.
     */
    @EpoxyAttribute
    var viewAllLink: String? = null

    /**
     * This is an inner class, so each holder keeps a reference to the model instance that created
     * it.
     */
    inner class HeadingHolder : EpoxyHolder() {
        lateinit var headingTextView: TextView
        lateinit var viewAllButton: LinearLayout
        override fun bindView(itemView: View) {
            headingTextView = itemView.findViewById(R.id.head_text_view)
            viewAllButton = itemView.findViewById(R.id.viewAllButton)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.ahc_headers_layout

    override fun bind(holder: HeadingHolder) {
        super.bind(holder)
        holder.headingTextView.text = headingTitle

        if (viewAllLink == null) {
            holder.viewAllButton.visibility = View.GONE
        } else {
            holder.viewAllButton.visibility = View.VISIBLE
            holder.viewAllButton.setOnClickListener { this.onViewAllClicked(holder, it) }
        }
    }

    private fun onViewAllClicked(holder: HeadingHolder, view: View) {
        // The activity is started from the button's context and carries no extras.
        val intent = Intent(holder.viewAllButton.context, LeadPackagesActivity::class.java)
        holder.viewAllButton.context.startActivity(intent)
    }
}
