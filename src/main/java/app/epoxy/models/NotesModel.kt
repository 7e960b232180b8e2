package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class NotesModel : EpoxyModelWithHolder<NotesModel.NotesHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignNotes")

    lateinit var notes: List<String>

    /**
     * Joins the notes into one text with a blank line between items.
     */
    override fun bind(holder: NotesHolder) {
        super.bind(holder)

        val stringBuilder = StringBuilder()

        // ["a", "b"] gives "a \n\nb". Only the last item gets no separator, and an empty list
        // leaves the text empty.
        notes.forEachIndexed { index, item ->

            stringBuilder.append(item).also {
                if (index == notes.size - 1) {
                    stringBuilder.append("")
                } else {
                    stringBuilder.append(" \n\n")
                }
            }
        }

        holder.textView.text = stringBuilder.toString()

    }

    override fun getDefaultLayout(): Int = R.layout.mood_journal_notes_layout

    class NotesHolder : EpoxyHolder() {

        lateinit var textView: TextView

        override fun bindView(itemView: View) {
            textView = itemView.findViewById(R.id.textView144)
        }
    }
}
