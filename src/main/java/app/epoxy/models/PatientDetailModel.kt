package app.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.Relative
import app.dialogs2.IntimationChoosePatientDialog

@EpoxyModelClass
abstract class PatientDetailModel :
    EpoxyModelWithHolder<PatientDetailModel.PatientDetailHolder>() {
    @EpoxyAttribute
    lateinit var patientDetail : Relative

    @EpoxyAttribute
    lateinit var listener : IntimationChoosePatientDialog.IntimationPatientSelectionListener

    override fun bind(holder: PatientDetailHolder) {
        super.bind(holder)
        holder.name_textview.text = patientDetail.name
        // This builds "gender, phone" and skips whatever is missing. Gender "Female" with phone
        // "555" gives "Female, 555". A null gender gives "555". A null or blank phone gives
        // "Female". With neither, the result is "".
        var genderPhoneNumberString = ""
        if(patientDetail.gender != null) {
            genderPhoneNumberString += patientDetail.gender
        }
        if(patientDetail.phone != null && !patientDetail.phone.isBlank()){
            // The comma is added only if something precedes the phone. An empty, non-null gender
            // therefore yields just the phone.
            genderPhoneNumberString += if(genderPhoneNumberString.isEmpty()) {
                patientDetail.phone
            } else {
                ", ${patientDetail.phone}"
            }
        }
        holder.gender_phone_textview.text = genderPhoneNumberString

        // A tap passes the whole Relative to the listener, not only its name.
        holder.parentLayout.setOnClickListener {
            listener.onPatientSelected(patientDetail)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_consultation_for_new

    class PatientDetailHolder: EpoxyHolder() {
        lateinit var parentLayout: ConstraintLayout
        lateinit var name_textview: TextView
        lateinit var gender_phone_textview: TextView
        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(R.id.parentLayout)
            name_textview = itemView.findViewById(R.id.name_textview)
            gender_phone_textview = itemView.findViewById(R.id.gender_phone_textview)
        }
    }
}
