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
 * Text row for message. The lateinit attribute must be set before bind, or reading it throws.
 */
@EpoxyModelClass
abstract class MessageItem : EpoxyModelWithHolder<MessageItem.MessageHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var message: String

    override fun getDefaultLayout(): Int = AppResourceIds.item_message

    override fun bind(holder: MessageHolder) {
        super.bind(holder)
        // holder.message is the TextView; the model's message is the string shown in it.
        holder.message.text = message
    }

    class MessageHolder : EpoxyHolder() {
        lateinit var message: TextView

        override fun bindView(itemView: View) {
            message = itemView.findViewById(ViewIds.message_text)
        }

    }
}
