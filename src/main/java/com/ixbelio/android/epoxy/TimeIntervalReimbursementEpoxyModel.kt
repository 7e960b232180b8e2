package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class TimeIntervalReimbursementEpoxyModel : EpoxyModelWithHolder<TimeIntervalReimbursementEpoxyModel.Holder>() {
    /**
     * The layout is fixed in code, so every instance inflates time_interval_reimbursement.
     */
    override fun getDefaultLayout(): Int {
        return com.ixbelio.android.R.layout.time_interval_reimbursement
    }

    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var note: String


    override fun bind(holder: Holder) {
        super.bind(holder)
        // note must be set before bind, or reading the lateinit field throws.
        holder.noteTextView.text = note

    }

    class Holder : EpoxyHolder() {
        /**
         * textView97 is the view that shows the note text.
         */
        @BindView(R.id.textView97)
        lateinit var noteTextView: TextView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }

    }
}
