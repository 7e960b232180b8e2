package app.epoxy.models

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.ReimbursementCategoriesModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * The layout comes from the annotation, so this model needs no getDefaultLayout override.
 */
@EpoxyModelClass(layout = R.layout.counsellor_action_controller)
abstract class CounsellorActionModel : EpoxyModelWithHolder<CounsellorActionModel.CounsellorActionHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ReimbursementCategoriesModel.ReimbursementListener

    override fun bind(holder: CounsellorActionHolder) {
        super.bind(holder)
        // A tap anywhere on the card calls onAddClicked. Nothing from the model is passed along.
        holder.parentLayout.setOnClickListener {
            this.listener.onAddClicked()
        }
    }

    class CounsellorActionHolder : EpoxyHolder() {

        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(R.id.parent_layout)
        }
    }

}
