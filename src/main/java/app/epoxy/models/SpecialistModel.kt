package app.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.VaccinationCategoryListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.VaccinationCategory

/**
 * A single category row. The data is a VaccinationCategory, and the row shows its name.
 */
@EpoxyModelClass
abstract class SpecialistModel : EpoxyModelWithHolder<SpecialistModel.SpecialistHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignSpecialist")

    lateinit var specialist: VaccinationCategory

    @EpoxyAttribute
    @set:JvmName("assignListener")

    lateinit var listener: VaccinationCategoryListener

    override fun getDefaultLayout(): Int {
        return R.layout.item_choose_specialist
    }

    override fun bind(holder: SpecialistHolder) {
        super.bind(holder)

        holder.title.text = specialist.name

        // Set again on every bind so a recycled row passes its current category to
        // onCategorySelected.
        holder.parentLayout.setOnClickListener {
            listener.onCategorySelected(specialist)
        }
    }

    class SpecialistHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.title)
            parentLayout = itemView.findViewById(R.id.parent_layout)

        }
    }
}
