package app.labs.epoxy

import android.view.View
import android.widget.LinearLayout
import app.labs.ui.CartController.CartActionListener
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class ButtonItem : EpoxyModelWithHolder<ButtonItem.ButtonHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: CartActionListener

    @EpoxyAttribute
    var visibilityState: Int = 0

    override fun getDefaultLayout(): Int = AppResourceIds.item_button

    override fun bind(holder: ButtonHolder) {
        super.bind(holder)
        // The listener is reattached on every bind and read only on click.
        holder.button.setOnClickListener { listener.onPickupClicked() }
        // Any non-zero visibilityState shows the line, and only 0 hides it. View.VISIBLE is 0, so
        // passing it hides the line.
        if(visibilityState != 0){
            holder.lineView.visibility = View.VISIBLE
        } else {
            holder.lineView.visibility = View.GONE
        }
    }

    class ButtonHolder : EpoxyHolder() {
        lateinit var button: LinearLayout
        lateinit var lineView: View

        override fun bindView(itemView: View) {
            button = itemView.findViewById(ViewIds.button)
            lineView = itemView.findViewById(ViewIds.line_view)
        }
    }
}
