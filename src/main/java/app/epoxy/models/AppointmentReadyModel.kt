package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class AppointmentReadyModel : EpoxyModelWithHolder<AppointmentReadyModel.AppointmentReadyHolder>() {

    @EpoxyAttribute
    lateinit var title : String

    @EpoxyAttribute
    lateinit var description : String

    /**
     * Both strings are lateinit and read on every bind, so they must be set before the model is
     * shown or bind throws.
     */
    override fun bind(holder: AppointmentReadyHolder) {
        super.bind(holder)

        holder.titleTextView.text = title
        holder.descrtiptionTextView.text = description
    }

    override fun getDefaultLayout(): Int {
        return R.layout.your_appointment_ready_layout
    }

    class AppointmentReadyHolder : EpoxyHolder() {
        lateinit var titleTextView : TextView
        lateinit var descrtiptionTextView : TextView

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
            // The view id is spelled exactly as in the layout and must keep matching it there.
            descrtiptionTextView = itemView.findViewById(R.id.descrtiptionTextView)
        }
    }
}
