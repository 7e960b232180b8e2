package app.epoxy.models

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.LearnSectionController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.pojo.LearnSectionCard

@EpoxyModelClass
abstract class LearnSectionsModel: EpoxyModelWithHolder<LearnSectionsModel.LearnSectionsHolder>(){

    @EpoxyAttribute
    @set:JvmName("assignLearnSectionCards")
    lateinit var learnSectionCards :List<LearnSectionCard>

    override fun bind(holder: LearnSectionsHolder) {
        super.bind(holder)

        // Each bind creates its own controller for the nested list, so no state carries over when
        // a holder is reused for another row.
        val learnSectionController = LearnSectionController()
        holder.recyclerView.adapter = learnSectionController

        // The controller is attached as the adapter first, then given the cards to build its rows
        // from.
        learnSectionController.setLearnSectionCards(learnSectionCards)


    }

    override fun getDefaultLayout(): Int {
        return R.layout.eap_learn_large_item_layout
    }

    class LearnSectionsHolder :EpoxyHolder(){
        lateinit var recyclerView : RecyclerView
        override fun bindView(itemView: View) {
            recyclerView = itemView.findViewById(R.id.recyclerview)
        }
    }

}
