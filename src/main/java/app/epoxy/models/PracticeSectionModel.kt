package app.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.PractiseSectionController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.pojo.PractiseSectionCards

/**
 * Titled section whose cards appear in a nested RecyclerView.
 */
@EpoxyModelClass
abstract class PracticeSectionModel :
    EpoxyModelWithHolder<PracticeSectionModel.PracticeSectionHolder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var practiseSectionCards: List<PractiseSectionCards>

    override fun bind(holder: PracticeSectionHolder) {
        super.bind(holder)
        holder.titleTextView.text = title
        // A new controller is built and set as the adapter on every bind. A recycled holder
        // therefore shows only this model's cards, never the previous row's.
        val controller = PractiseSectionController()
        holder.recyclerView.adapter = controller
        controller.setPractiseSections(practiseSectionCards)
    }

    override fun getDefaultLayout(): Int = R.layout.eap_practice_large_item_layout

    class PracticeSectionHolder : EpoxyHolder() {
        lateinit var titleTextView: TextView
        lateinit var recyclerView: RecyclerView

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
            recyclerView = itemView.findViewById(R.id.recyclerview)
        }
    }
}
