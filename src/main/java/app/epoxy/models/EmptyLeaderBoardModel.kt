package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Simple empty epoxy model used when the leaderboard has no entries to display.
 */
@EpoxyModelClass
abstract class EmptyLeaderBoardModel : EpoxyModelWithHolder<EmptyLeaderBoardModel.EmptyLeaderBoardHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.leader_board_empty
    }

    /**
     * The holder binds no views because the empty-state layout is static and nothing in it changes
     * per item.
     */
    class EmptyLeaderBoardHolder : EpoxyHolder() {
        override fun bindView(v: View) {

        }
    }
}
