package app.epoxy.models

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.LearnCardController
import app.ui3.IndicatorDecorationCentered
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.pojo.LearnSectionCard

@EpoxyModelClass()
abstract class LearnSectionsModel2 : EpoxyModelWithHolder<LearnSectionsModel2.LearnSectionsHolder>() {

    /**
     * This must be set before bind. The list is handed unchanged to the nested controller.
     */
    @EpoxyAttribute()
    lateinit var learnSectionCards: List<LearnSectionCard>

    override fun getDefaultLayout(): Int {
        return R.layout.eap_learn_small_item_layout
    }

    override fun bind(holder: LearnSectionsHolder) {
        super.bind(holder)

        // Every bind builds a fresh LearnCardController and attaches it as the nested adapter. No
        // controller state carries over from a previously bound item.
        val adapter = LearnCardController()
        holder.recyclerView.adapter = adapter
        if (holder.recyclerView.itemDecorationCount == 0) holder.recyclerView.addItemDecoration(IndicatorDecorationCentered())
        adapter.setLearnCards(learnSectionCards)

    }

    class LearnSectionsHolder : EpoxyHolder() {

        lateinit var recyclerView: RecyclerView

        override fun bindView(itemView: View) {
            recyclerView = itemView.findViewById(R.id.recyclerview)
        }
    }
}
