package app.diagnosis

import com.airbnb.epoxy.EpoxyController
import com.melsania.reimbursement.model.RoomType
import reimbursement.epoxy.RoomTypeEpoxyModel

class RoomTypeController(private val listener: RoomTypeListener) : EpoxyController() {

    interface RoomTypeListener {

        fun onRoomTypeSelected(roomtype: RoomType)
    }

    /**
     * Adds one row per room type, in list order. Every row shares the listener given at
     * construction.
     */
    fun buildModels(list: MutableList<RoomType>) {
        P()
        for (item in list) {
            L(
                RoomTypeEpoxyModel()
                    .setRoomType(item)
                    .setListener(listener)
            )
        }
    }
}
