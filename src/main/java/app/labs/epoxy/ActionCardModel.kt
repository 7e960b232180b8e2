package app.labs.epoxy

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.labs.listeners.SearchBarListener
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Card whose whole parentLayout acts as a search entry point. A click anywhere on it calls
 * onSearchBarClicked. The card carries no data attributes.
 */
@EpoxyModelClass
abstract class ActionCardModel : EpoxyModelWithHolder<ActionCardModel.ActionCardHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: SearchBarListener

    inner class ActionCardHolder : EpoxyHolder() {
        lateinit var parentLayout: ConstraintLayout

        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(ViewIds.parentLayout)
        }
    }

    override fun getDefaultLayout(): Int = AppResourceIds.actionCardItem

    override fun bind(holder: ActionCardHolder) {
        super.bind(holder)

        holder.parentLayout.setOnClickListener {
            listener.onSearchBarClicked()
        }

    }
}
