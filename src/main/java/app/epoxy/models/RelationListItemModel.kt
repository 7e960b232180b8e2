package app.epoxy.models

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.dashboard.RelationListModel.RelationListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.Relation

/**
 * One row per Relation showing its title. relation and listener are lateinit and must be set
 * before bind.
 */
@EpoxyModelClass
abstract class RelationListItemModel :
    EpoxyModelWithHolder<RelationListItemModel.RelationListItemHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignRelation")
    lateinit var relation: Relation

    @EpoxyAttribute
    @set:JvmName("assignListener")
    lateinit var listener: RelationListener

    override fun bind(holder: RelationListItemHolder) {
        super.bind(holder)

        holder.nameTextView.text = relation.title
        // The listener is replaced on each bind, so a recycled row always reports the relation it
        // currently shows.
        holder.parentLayout.setOnClickListener {
            listener.onRelationSelected(relation)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.relation_list_item
    }

    class RelationListItemHolder : EpoxyHolder() {
         lateinit var nameTextView: TextView
         lateinit var parentLayout : LinearLayout

        override fun bindView(itemView: View) {
            with(itemView) {
                nameTextView = findViewById(R.id.nameTextView)
                parentLayout = findViewById(R.id.parentLayout)
            }
        }
    }
}
