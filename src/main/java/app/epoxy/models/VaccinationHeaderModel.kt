package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class VaccinationHeaderModel : EpoxyModelWithHolder<VaccinationHeaderModel.VaccinationHeaderHolder>() {

    /**
     * As an Epoxy attribute, title takes part in model equality, so a changed title rebinds the
     * row.
     */
    @EpoxyAttribute
    lateinit var title: String


    override fun bind(holder: VaccinationHeaderHolder) {
        super.bind(holder)
        // The title is shown verbatim and must be set before binding.
        holder.titleTextView.text = title
    }

    override fun getDefaultLayout(): Int {
        return R.layout.vaccination_header_title_epoxy_layout
    }

    class VaccinationHeaderHolder : EpoxyHolder() {

        lateinit var titleTextView: TextView
        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
        }
    }
}
