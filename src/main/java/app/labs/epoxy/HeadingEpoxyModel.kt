package app.labs.epoxy

import android.view.View
import android.widget.TextView
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class HeadingEpoxyModel : EpoxyModelWithHolder<HeadingEpoxyModel.HeadingHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var headingTitle: String // Attribute to hold the heading title

    override fun getDefaultLayout(): Int {
        return AppResourceIds.headingLayout // Reference to the layout file
    }

    override fun bind(holder: HeadingHolder) {
        super.bind(holder)
        holder.headingTextView.text = headingTitle // Bind the heading title to the TextView
    }

    inner class HeadingHolder : EpoxyHolder() {
        lateinit var headingTextView: TextView

        override fun bindView(itemView: View) {
           headingTextView=itemView.findViewById(ViewIds.headingText)
        }
    }
}
