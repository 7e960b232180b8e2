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
 * The layout must contain titleTextView and recyclerview, the ids PractiseSectionHolder looks up.
 */
@EpoxyModelClass(layout = R.layout.eap_practice_small_item_layout)
abstract class PractiseSectionModel : EpoxyModelWithHolder<PractiseSectionModel.PractiseSectionHolder>() {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var practiseSectionCards: List<PractiseSectionCards>

    override fun bind(holder: PractiseSectionHolder) {
        super.bind(holder)

        holder.titleTextView.text = title

        // recycler view adapter

        val practiseSectionController = PractiseSectionController()

        holder.recyclerView.adapter = practiseSectionController

        practiseSectionController.setPractiseSections(practiseSectionCards)


    }

    override fun getDefaultLayout(): Int {
        return R.layout.eap_practice_small_item_layout
    }

    class PractiseSectionHolder : EpoxyHolder() {
        lateinit var titleTextView: TextView
        lateinit var recyclerView: RecyclerView
        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
            recyclerView = itemView.findViewById(R.id.recyclerview)
        }

    }
}
