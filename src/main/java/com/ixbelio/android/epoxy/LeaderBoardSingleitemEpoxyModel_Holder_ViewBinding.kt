package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.Unbinder
import butterknife.internal.Utils
import com.ixbelio.android.R

/**
 * The class is named after Holder so ButterKnife can find it by name when bind is called for that
 * holder.
 */
class `LeaderBoardSingleitemEpoxyModel$Holder_ViewBinding`(target: LeaderBoardSingleitemEpoxyModel.Holder, view: View) : Unbinder {
    private var target: LeaderBoardSingleitemEpoxyModel.Holder?

    init {
        this.target = target

        // Each lookup throws if the id is absent from the layout or the view has another type. The
        // message names the field that failed.
        target.name_textview = Utils.findRequiredViewAsType(view, R.id.name_textview, "field 'name_textview'", TextView::class.java)
        target.position_textview = Utils.findRequiredViewAsType(view, R.id.position_textview, "field 'position_textview'", TextView::class.java)
        target.no_of_invites_textview = Utils.findRequiredViewAsType(view, R.id.no_of_invites_textview, "field 'no_of_invites_textview'", TextView::class.java)
        target.parent_layout = Utils.findRequiredViewAsType(view, R.id.parent_layout, "field 'parent_layout'", ConstraintLayout::class.java)
    }

    override fun unbind() {
        // A second unbind throws rather than doing nothing.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        // lateinit views can only be reset to null through their public fields
        LeaderBoardSingleitemEpoxyModel.Holder::class.java.getField("name_textview").set(target, null)
        LeaderBoardSingleitemEpoxyModel.Holder::class.java.getField("position_textview").set(target, null)
        LeaderBoardSingleitemEpoxyModel.Holder::class.java.getField("no_of_invites_textview").set(target, null)
        LeaderBoardSingleitemEpoxyModel.Holder::class.java.getField("parent_layout").set(target, null)

        // Dropping the reference stops this binding from holding on to the holder.
        this.target = null
    }
}
