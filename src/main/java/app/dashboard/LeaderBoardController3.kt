package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.LeaderBoardData
import com.ixbelio.android.UsersPosition
import com.ixbelio.android.epoxy.LeaderBoardSingleitemEpoxyModelBuilder

class LeaderBoardController3 : EpoxyAdapter() {
    fun setLeaderBoard(list: List<LeaderBoardData>, userPosition: UsersPosition?) {

        // Positions passed to the model start at one, so the first entry gets 1. A null
        // userPosition passes a null position to every model.
        list.forEachIndexed { index, leaderBoardData ->
            addModel(LeaderBoardSingleitemEpoxyModelBuilder()
                .setLeaderBoardData(leaderBoardData)
                .setIndexPosition(index + 1)
                .setUserPosition(userPosition?.position)
                )
        }

    }

}
