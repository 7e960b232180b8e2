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
 * Single text row. note is lateinit, so it must be set before binding, or the read throws
 * UninitializedPropertyAccessException.
 */
@EpoxyModelClass
abstract class NoteItem : EpoxyModelWithHolder<NoteItem.NoteHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var note: String

    override fun getDefaultLayout(): Int = AppResourceIds.item_note

    override fun bind(holder: NoteHolder) {
        super.bind(holder)
        holder.note_textview.text = note
    }

    class NoteHolder : EpoxyHolder() {
        lateinit var note_textview: TextView

        override fun bindView(itemView: View) {
            note_textview = itemView.findViewById(ViewIds.note_text)
        }


    }


}
