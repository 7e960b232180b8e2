package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Shows a single disclaimer text. description is lateinit, so binding before it is set throws
 * UninitializedPropertyAccessException.
 */
@EpoxyModelClass
abstract class PrescriptionDisclaimerModel: EpoxyModelWithHolder<PrescriptionDisclaimerModel.PrescriptionDisclaimerHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignDescription")

    lateinit var description: String

    override fun bind(holder: PrescriptionDisclaimerHolder) {
        super.bind(holder)

        // The text is assigned as given, with no formatting applied.
        holder.descriptionTextView.text = description
    }

    override fun getDefaultLayout() = R.layout.prescription_disclaimer_layout

    class PrescriptionDisclaimerHolder: EpoxyHolder() {

        lateinit var descriptionTextView: TextView

        override fun bindView(itemView: View) {
            with(itemView) {
                descriptionTextView = findViewById(R.id.textView185)
            }
        }
    }

}
