package app.labs.epoxy

import android.view.View
import android.widget.TextView
import app.cart.FlagCallback
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class YesNoEpoxyModel : EpoxyModelWithHolder<YesNoEpoxyModel.YesNoHolder>() {

    lateinit var listerner:FlagCallback


    /**
     * The click listeners are replaced on every bind, so a reused holder never reports to a
     * previous model. listerner is read only at click time, so an unset value throws on the first
     * click.
     */
    override fun bind(holder: YesNoHolder) {
        super.bind(holder)

        holder.yes_button.setOnClickListener {
            listerner.onFlagChanged(true)
        }

        holder.no_button.setOnClickListener {
            listerner.onFlagChanged(false)
        }
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.yesNoLayout
    }

    class YesNoHolder : EpoxyHolder() {
         lateinit var questionTextView: TextView
         lateinit var yes_button:TextView
         lateinit var no_button:TextView

        override fun bindView(itemView: View) {
            questionTextView=itemView.findViewById(ViewIds.questionText)
            yes_button=itemView.findViewById(ViewIds.yesButton)
            no_button=itemView.findViewById(ViewIds.noButton)
        }
    }
}
