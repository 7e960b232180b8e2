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
abstract class NoConsultationsModel :EpoxyModelWithHolder<NoConsultationsModel.NoConsultationsHolder>(){

    @EpoxyAttribute
    lateinit var listner: ConsultationListener

    override fun bind(holder: NoConsultationsHolder) {
        super.bind(holder)

        // The listener is read only when the button is tapped. If it was never set on the model,
        // the tap throws instead of bind.
        holder.viewPastConsultations.setOnClickListener {
            listner.onViewPastConsultations()
        }

    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_no_consultations_found_online
    }

    class NoConsultationsHolder :EpoxyHolder(){
        lateinit var viewPastConsultations : AppCompatButton
        override fun bindView(itemView: View) {
            viewPastConsultations=itemView.findViewById(R.id.button5)
        }
    }


}
