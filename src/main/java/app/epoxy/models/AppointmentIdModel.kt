package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

//each item of the recyclerview shows appointment id and date of appointment
@EpoxyModelClass(layout = R.layout.available_tiiming_parent_layout)
abstract class AppointmentIdModel : EpoxyModelWithHolder<AppointmentIdModel.AppointmentHolder>(){

    /**
     * Shown as "Appointment ID: <id>"; it defaults to 0 if never set.
     */
    @EpoxyAttribute
    var appointmentId: Int = 0

    /**
     * Must be set before bind, or reading this lateinit property throws.
     */
    @EpoxyAttribute
    @set:JvmName("assignAppointmentDate")
    lateinit var appointmentDate: String

    override fun bind(holder: AppointmentHolder) {
        super.bind(holder)
        holder.appointment_id.text="Appointment ID: $appointmentId"
        holder.appointment_date.text=appointmentDate
    }
    class AppointmentHolder: EpoxyHolder(){
        lateinit var appointment_id: TextView
        lateinit var appointment_date: TextView
        override fun bindView(itemView: View) {
            appointment_id=itemView.findViewById(R.id.appointment_id_textview)
            appointment_date=itemView.findViewById(R.id.date_textview)
        }
    }
}
