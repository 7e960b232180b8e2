package app.labs.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.labs.ui.CartController
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Shows a title and a time slot, with an optional edit icon that asks to reschedule.
 */
@EpoxyModelClass
abstract class TitleTimeSlotModel : EpoxyModelWithHolder<TitleTimeSlotModel.TitleTimeSlotHolder>() {
    @EpoxyAttribute
    @set:JvmSynthetic lateinit var labInvoiceInterface: CartController.CartActionListener

    @EpoxyAttribute
    var editVisible = false

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var title: String

    @EpoxyAttribute
    var timeSlot: String? = null

    override fun bind(holder: TitleTimeSlotHolder) {
        super.bind(holder)
        holder.title.text = title
        // A null timeSlot shows as empty text.
        holder.timeSlot.text = timeSlot

        // GONE rather than INVISIBLE, so the hidden icon takes no space.
        holder.editImageView.visibility = when (editVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        holder.editImageView.setOnClickListener(::onEditClicked)
    }

    private fun onEditClicked(view: View) {
        labInvoiceInterface.onRescheduleClicked()
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.titleTimeSlotLayout
    }

    class TitleTimeSlotHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var editImageView: ImageView
        lateinit var timeSlot: TextView
        /**
         * Lookup order does not matter. Each field takes its own id.
         */
        override fun bindView(itemView: View) {
            title = itemView.findViewById(ViewIds.titleText)
            timeSlot = itemView.findViewById(ViewIds.timeSlotText)
            editImageView = itemView.findViewById(ViewIds.editTimeSlotImage)
        }
    }
}
