package com.ixbelio.android.epoxy

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.LeaderBoardData
import com.ixbelio.android.R

@EpoxyModelClass
abstract class LeaderBoardSingleitemEpoxyModel : EpoxyModelWithHolder<LeaderBoardSingleitemEpoxyModel.Holder>() {

    @EpoxyAttribute
    var position: Int = 0

    /**
     * This must be set before bind runs, or reading it throws.
     */
    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var leaderBoardData: LeaderBoardData

    @EpoxyAttribute
    var currentPosition : Int ?= 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.position_textview.setText(position.toString())
        holder.name_textview.setText(leaderBoardData.name)
        holder.no_of_invites_textview.setText(leaderBoardData.invites.toString())


        // get the  shape from drawable...

        val drawable : Drawable? = ResourcesCompat.getDrawable(holder.parent_layout.resources,
            R.drawable.dark_grey_413e4a_8,holder.parent_layout.context.theme)
        // Both branches set the background because holders are recycled and would otherwise keep
        // the previous row's look. A null currentPosition never equals position, so then no row is
        // highlighted.
        if(currentPosition != position)
            holder.parent_layout.setBackgroundColor(Color.TRANSPARENT)
        else {
            holder.parent_layout.background = drawable
            // This replaces the name set above, but only on the matching row.
            holder.name_textview.setText("You")
        }

    }

    override fun getDefaultLayout(): Int = R.layout.leader_board_items

    class Holder : EpoxyHolder() {

        @BindView(R.id.name_textview)
        lateinit var name_textview: TextView

        @BindView(R.id.position_textview)
        lateinit var position_textview : TextView

        @BindView(R.id.no_of_invites_textview)
        lateinit var no_of_invites_textview : TextView

        @BindView(R.id.parent_layout)
        lateinit var parent_layout: ConstraintLayout


        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }

}
