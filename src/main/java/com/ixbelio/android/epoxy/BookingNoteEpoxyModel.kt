package com.ixbelio.android.epoxy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.pojo.Result
import app.dashboard.StringListController

/**
 * Lists result.remarks in a nested RecyclerView; result must be set before bind.
 */
abstract class BookingNoteEpoxyModel : EpoxyModelWithHolder<BookingNoteEpoxyModel.Holder>() {
    @set:JvmSynthetic
    lateinit var result: Result

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Each bind builds a fresh controller, so no labels carry over from a recycled holder.
        val controller = StringListController()
        holder.note_reyclerview.adapter = controller
        controller.setLabels(result.remarks)
    }

    class Holder : EpoxyHolder() {
        @BindView(R.id.note_reyclerview)
        lateinit var note_reyclerview: RecyclerView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
