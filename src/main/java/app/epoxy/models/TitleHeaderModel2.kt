package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class TitleHeaderModel2 : EpoxyModelWithHolder<TitleHeaderModel2.TitleHeaderHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignTitle")

    lateinit var title: String

    class TitleHeaderHolder : EpoxyHolder() {
        lateinit var title: TextView
        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.title)
        }

    }

    /**
     * The holder's title is the TextView, and the model's title is the string written into it.
     */
    override fun bind(holder: TitleHeaderHolder) {
        holder.title.text = title
    }
}
