package app.epoxy.models

import android.view.View
import android.widget.LinearLayout
import app.ui.listeners.ECardDownloadListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Button row that passes this model's url to the listener when tapped.
 */
@EpoxyModelClass
abstract class PolicyButtonModel : EpoxyModelWithHolder<PolicyButtonModel.PolicyButtonHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener: ECardDownloadListener

    @EpoxyAttribute
    @set:JvmName("assignUrl")

    lateinit var url: String

    override fun bind(holder: PolicyButtonHolder) {
        super.bind(holder)
        // The view does nothing with the url itself. Opening it is left to openPdfUrl.
        holder.parentLayout.setOnClickListener {
            this.listener.openPdfUrl(url)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_view_policy_btn

    class PolicyButtonHolder : EpoxyHolder() {

        lateinit var parentLayout: LinearLayout

        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }

}
