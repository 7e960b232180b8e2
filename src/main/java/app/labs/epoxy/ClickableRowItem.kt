package app.labs.epoxy

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.labs.ui.CartController.CartActionListener
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class ClickableRowItem : EpoxyModelWithHolder<ClickableRowItem.ClickableRowHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: CartActionListener

    @EpoxyAttribute
    var selected = false

    override fun getDefaultLayout(): Int = AppResourceIds.item_clickable_row

    override fun bind(holder: ClickableRowHolder) {
        super.bind(holder)
        // Passes the current selected value, not its inverse, so the listener decides the new
        // state. The whole parent layout is the tap target.
        holder.parent.setOnClickListener { listener.onCovidConsentChanged(selected) }
    }

    class ClickableRowHolder : EpoxyHolder() {
        lateinit var parent: ConstraintLayout

        override fun bindView(itemView: View) {
            parent = itemView.findViewById(ViewIds.parent_layout)
        }
    }


}
