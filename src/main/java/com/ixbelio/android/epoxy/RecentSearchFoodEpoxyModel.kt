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
import com.melsania.helper.model.RecentSearchFood
import app.dashboard.OnValueSelectedListener

/**
 * Epoxy generates the concrete subclass. Both attributes must be set before bind, or reading the
 * lateinit fields throws.
 */
@EpoxyModelClass
abstract class RecentSearchFoodEpoxyModel : EpoxyModelWithHolder<RecentSearchFoodEpoxyModel.Holder>() {

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var recentSearchFood: RecentSearchFood

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var recentSearchFoodListener: OnValueSelectedListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.food_textview.text = recentSearchFood.keyWord

        // The listener gets the same keyword shown in the row, so a tap re-selects that exact
        // text.
        holder.parent_layout.setOnClickListener {
            recentSearchFoodListener.onValueSelected(recentSearchFood.keyWord)
        }

    }

    class Holder : EpoxyHolder() {

        @BindView(R.id.doc_name)
        lateinit var food_textview: TextView

        @BindView(R.id.parent_layout)
        lateinit var parent_layout: ConstraintLayout

        override fun bindView(itemView: View) {
            // ButterKnife fills the lateinit views here. Reading them before bindView throws.
            ButterKnife.bind(this, itemView)
        }
    }
}
