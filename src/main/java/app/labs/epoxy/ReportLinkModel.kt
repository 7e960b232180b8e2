package app.labs.epoxy

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Row with a report icon. Tapping the icon hands reportUrl to whichever app handles ACTION_VIEW
 * for that URI.
 */
@EpoxyModelClass
abstract class ReportLinkModel : EpoxyModelWithHolder<ReportLinkModel.ReportLinkHolder>() {
    @EpoxyAttribute
    @set:JvmSynthetic lateinit var reportUrl: String

    public override fun bind(holder: ReportLinkHolder) {
        super.bind(holder)
        // The listener is set again on every bind because holders are recycled. Capturing this
        // ties the click to the model currently shown.
        holder.imageView.setOnClickListener { v: View ->
            openReport(holder, this, v)
        }
    }

    private fun openReport(holder: ReportLinkHolder, model: ReportLinkModel, v: View) {
        holder.imageView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.reportUrl)))
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.report_link_item
    }

    class ReportLinkHolder : EpoxyHolder() {
        lateinit var imageView: ImageView
        override fun bindView(itemView: View) {
            imageView = itemView.findViewById<ImageView>(ViewIds.report_link_imageview)
        }
    }
}
