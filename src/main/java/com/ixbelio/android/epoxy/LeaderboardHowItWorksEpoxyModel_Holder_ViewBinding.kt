package com.ixbelio.android.epoxy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R

class `LeaderboardHowItWorksEpoxyModel$Holder_ViewBinding`(target: LeaderboardHowItWorksEpoxyModel.Holder, view: View) : Unbinder {
    private var target: LeaderboardHowItWorksEpoxyModel.Holder?

    init {
        this.target = target

        // This throws if R.id.recyclerView is missing or is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView::class.java)
    }

    override fun unbind() {
        // Calling unbind twice throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        // lateinit views can only be reset to null through their public fields
        LeaderboardHowItWorksEpoxyModel.Holder::class.java.getField("recyclerView").set(target, null)

        // This drops the holder reference.
        this.target = null
    }
}
