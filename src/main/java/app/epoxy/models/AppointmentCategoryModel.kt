package app.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.IntimationProcedure
import app.dashboard.ProcedureController

@EpoxyModelClass
abstract class AppointmentCategoryModel : EpoxyModelWithHolder<AppointmentCategoryModel.Holder>() {
    class Holder : EpoxyHolder() {
        lateinit var timingTextview: TextView
        lateinit var showSelectedImageView: ImageView
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            timingTextview = itemView.findViewById(R.id.timeTextView)
            showSelectedImageView = itemView.findViewById(R.id.showSelectedImageView)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }

    }

    @EpoxyAttribute
    @set:JvmName("assignProcedure")
    lateinit var procedure: IntimationProcedure

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: ProcedureController.ProcedureListener

    @EpoxyAttribute
    @get:JvmName("isSelected")
    var selected: Boolean = false

    /**
     * If position is not set it stays -1, and -1 is passed as is to onProcedureSelected.
     */
    @EpoxyAttribute
    var position = -1

    override fun getDefaultLayout(): Int = R.layout.appointment_category_layout

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.showSelectedImageView.visibility = View.GONE

        holder.timingTextview.text = procedure.procedure_name;

        // Both branches set visibility, so a recycled holder never keeps the tick from an earlier
        // row.
        if(selected) {
            holder.showSelectedImageView.visibility = View.VISIBLE
        } else {
            holder.showSelectedImageView.visibility = View.GONE
        }

        // A tap only reports procedure and position. It does not change selected, so the tick
        // moves only when the models are rebuilt with new selected values.
        holder.parentLayout.setOnClickListener{
            listener.onProcedureSelected(procedure, position)
        }
    }
}
