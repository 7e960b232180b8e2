package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Shows a single note line; note must be set before bind or the lateinit read throws.
 */
abstract class BookingNoteSingleEpoxyModel : EpoxyModelWithHolder<BookingNoteSingleEpoxyModel.Holder>(){
    @set:JvmSynthetic
    lateinit var note: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.note.text = note
    }
    class Holder: EpoxyHolder() {
        @BindView(R.id.note)
        lateinit var note: TextView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
