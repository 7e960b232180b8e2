package app.epoxy.models

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dashboard.StringSelectionController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class RelationNameModel : EpoxyModelWithHolder<RelationNameModel.Holder>() {

    @EpoxyAttribute
    lateinit var relationName: String

    @EpoxyAttribute
    lateinit var onRelationSelected: StringSelectionController.StringSelectionListener

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var position: Int = -1

    override fun getDefaultLayout(): Int {
        return R.layout.item_relation_name
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The shown text is lowercased with only the first letter capitalized, so "FATHER" shows
        // as "Father"; the listener still gets relationName unchanged.
        holder.relationNameTextView.text =
            relationName.lowercase()
                .replaceFirstChar { it.uppercase() }

        Log.d("mytag", "selected: $selected, relationName:$relationName")
        holder.selectedIcon.setImageResource(R.drawable.ic_item_not_selected)
        // Both branches set the icon, so a recycled holder never keeps the previous item's
        // selection state.
        if (selected) {
            holder.selectedIcon.setImageResource(R.drawable.ic_item_selected_purple)
        } else {
            holder.selectedIcon.setImageResource(R.drawable.ic_item_not_selected)
        }

        // The listener gets the raw name and position; position stays -1 if the caller never sets
        // it.
        holder.parentLayout.setOnClickListener {
            onRelationSelected.onItemSelected(relationName, position)
        }

    }

    class Holder : EpoxyHolder() {
        lateinit var relationNameTextView: TextView
        lateinit var parentLayout: LinearLayout
        lateinit var selectedIcon: ImageView

        override fun bindView(itemView: View) {
            relationNameTextView = itemView.findViewById(R.id.relationNameTextView)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            selectedIcon = itemView.findViewById(R.id.selectedIcon)
        }
    }

}
