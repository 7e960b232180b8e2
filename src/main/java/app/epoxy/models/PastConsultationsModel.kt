package app.epoxy.models

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.ui.listeners.ConsultationListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class PastConsultationsModel :
    EpoxyModelWithHolder<PastConsultationsModel.PastConsultationsHolder>() {

    @EpoxyAttribute
    lateinit var listner: ConsultationListener

    /**
     * The click listener is set again on every bind, so a recycled button always calls the
     * listener of the model now bound to it.
     */
    override fun bind(holder: PastConsultationsHolder) {
        super.bind(holder)
        holder.viewPastConsultations.setOnClickListener {
            listner.onViewPastConsultations()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_view_past_consultations
    }

    class PastConsultationsHolder : EpoxyHolder() {
        lateinit var viewPastConsultations: AppCompatButton

        override fun bindView(itemView: View) {
            // The button is looked up by the id button5 in layout_view_past_consultations.
            viewPastConsultations = itemView.findViewById(R.id.button5)
        }
    }
}
