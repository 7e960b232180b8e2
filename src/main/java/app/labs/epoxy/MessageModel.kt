package app.labs.epoxy

import android.view.View
import android.widget.TextView
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Shows a single text message.
 */
@EpoxyModelClass
abstract class MessageModel : EpoxyModelWithHolder<MessageModel.MessageHolder>() {
    @EpoxyAttribute
    @set:JvmSynthetic lateinit var message: String

    override fun bind(holder: MessageHolder) {
        super.bind(holder)
        // Set on every bind, so a recycled row always shows this model's message.
        holder.message.text = message
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.messageLayout
    }

    class MessageHolder : EpoxyHolder() {
        lateinit var message: TextView
        override fun bindView(itemView: View) {
            message = itemView.findViewById(ViewIds.messageText)
        }
    }
}
