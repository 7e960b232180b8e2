package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import app.ui.listeners.SuggestionListener

/**
 * The layout comes from this annotation, so no getDefaultLayout override is needed.
 */
@EpoxyModelClass(layout = R.layout.new_recent_search_child_layout)
abstract class RecentSearchEpoxyModel : EpoxyModelWithHolder<RecentSearchEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var docName: String

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var listener: SuggestionListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.doc_name_tv.text = docName

        // The tapped row reports its own name, letting the listener rerun that search.
        holder.parent_layout.setOnClickListener { listener.onSuggestionSelected(docName) }
    }

    class Holder : EpoxyHolder() {
        @BindView(R.id.doc_name)
        lateinit var doc_name_tv: TextView

        @BindView(R.id.parent_layout)
        lateinit var parent_layout: ConstraintLayout

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
