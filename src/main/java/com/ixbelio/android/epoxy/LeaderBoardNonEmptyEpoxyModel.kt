package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.LeaderboardResponse
import com.ixbelio.android.R
import app.dashboard.LeaderBoardController3

@EpoxyModelClass
abstract class LeaderBoardNonEmptyEpoxyModel : EpoxyModelWithHolder<LeaderBoardNonEmptyEpoxyModel.Holder>() {


    @set:JvmSynthetic
    @EpoxyAttribute
    lateinit var leaderboardResponse: LeaderboardResponse


    override fun bind(holder: Holder) {
        super.bind(holder)

        // A fresh controller replaces the recycler's adapter on every bind, so no rows carry over
        // from a leaderboard previously bound to this recycled holder.
        val leaderBoardController = LeaderBoardController3()
        holder.recyclerView.adapter = leaderBoardController
        leaderBoardController.setLeaderBoard(
            leaderboardResponse.leaderBoardData,
            leaderboardResponse.usersPosition)


        // The list shows the top entries; a user ranked further down gets an extra row below it.
        if (leaderboardResponse.usersPosition != null && leaderboardResponse.usersPosition.position > 5) {
            // The row appears only for ranks above 5. Position 6 shows it, position 5 does not; a
            // null usersPosition hides it.
            holder.extra_layout.visibility = View.VISIBLE

            // The label is fixed. The numbers are shown as plain digits, so position 12 displays
            // "12".
            holder.name_textview.text = "You"
            holder.position_textview.text = leaderboardResponse.usersPosition.position.toString()
            holder.invites_textview.text = leaderboardResponse.usersPosition.invites.toString()
        } else {

            // Recycled holders may still show the row from an earlier bind, so it is hidden
            // explicitly.
            holder.extra_layout.visibility = View.GONE
        }

    }

    override fun getDefaultLayout(): Int {
        return R.layout.leader_board_parent
    }


    class Holder : EpoxyHolder() {
        @BindView(R.id.recyclerView)
        lateinit var recyclerView: RecyclerView

        @BindView(R.id.position_textview)
        lateinit var position_textview: TextView

        @BindView(R.id.name_textview)
        lateinit var name_textview: TextView

        @BindView(R.id.invites_textview)
        lateinit var invites_textview: TextView

        @BindView(R.id.extra_layout)
        lateinit var extra_layout: ConstraintLayout

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
