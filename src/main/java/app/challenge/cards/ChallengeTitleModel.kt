package app.challenge.cards

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Row that only shows a title; the annotation and getDefaultLayout name the same layout and must
 * be changed together.
 */
@EpoxyModelClass(layout = R.layout.layout_challenge_title)
abstract class ChallengeTitleModel : EpoxyModelWithHolder<ChallengeTitleModel.TitleHolder>() {
    @EpoxyAttribute
    @set:JvmName("assignTitle")
    lateinit var title: String

    override fun bind(holder: TitleHolder) {
        super.bind(holder)
        holder.title.text = title
    }

    override fun getDefaultLayout(): Int = R.layout.layout_challenge_title

    class TitleHolder : EpoxyHolder() {

        lateinit var title: TextView

        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.title)
        }
    }
}
